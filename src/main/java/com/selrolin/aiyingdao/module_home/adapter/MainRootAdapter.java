/*
 * Binds each home-page floor to a title and a nested two-column grid of its adverts. Each bind
 * builds a fresh MainFlootAdapter for that grid. Tapping a grid item opens the shop details
 * screen, using the goods id parsed from the item's info string. The "more" view opens the search
 * screen, filtered by the floor title.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.MainFloorDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.cusview.GridSpacingItemDecoration;

/**
 * 商品详情Item 适配器
 *
 */
public class MainRootAdapter extends BaseRecyclerAdapter<MainFloorDto> {

    public Context mContext;
    /**
     * This field is overwritten on every bind, so it only ever refers to the nested list of the
     * most recently bound row.
     */
    public RecyclerView recyclerView;


    public MainRootAdapter(int itemLayoutId, Context context) {
        super(itemLayoutId);
        mContext = context;
    }


    @Override
    public void onBindViewHolder(SmartViewHolder holder, final MainFloorDto model, int position) {
        holder.text(R.id.home_hot_title_tv, model.getTitle() + "");
        recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.rv_hot);
        // Row views are recycled, so a reused row already has its grid manager and spacing. Adding
        // the decoration again would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {//防止重复渲染
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10), false));
        }
        // A new inner adapter replaces any previous one on every bind, so a recycled row never
        // keeps the old floor's adverts or listener.
        final MainFlootAdapter adapter = new MainFlootAdapter(R.layout.home_item_two_content, mContext);
        recyclerView.setAdapter(adapter);
        adapter.refresh(model.getFloorsAdvert());

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {//快速点击拦截  防止重复点击
                    try {
                        // The info string is split on "&" and its first piece is sent as goodsId,
                        // e.g. "881&x" gives "881". If info is null, or the position is out of
                        // range, the catch block is reached and no screen opens.
                        String info = adapter.getAllData().get(position).getInfo();
                        String[] strings = info.split("&");
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                                .withString("goodsId", strings[0])
                                .navigation();
                    } catch (Exception ex) {

                    }
                }
            }
        });

        holder.itemView.findViewById(R.id.home_hot_more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs only when IsFastClick.isFastClick() returns true.
                if (IsFastClick.isFastClick()) {//快速点击拦截  防止重复点击
                    // The floor title is sent as the class name. The keyword and the two sub-class
                    // values are sent as empty strings.
                    ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                            .withString("keyWord", "")//搜索的关键字
                            .withString("goodsClassName", model.getTitle())
                            .withString("goodsClassStr2", "")
                            .withString("goodsClassStr3", "")
                            .navigation();

                }
            }
        });

    }


}
