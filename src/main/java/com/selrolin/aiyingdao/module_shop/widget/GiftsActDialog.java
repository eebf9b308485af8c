/*
 * Bottom-sheet dialog for a spend-and-get-a-gift offer: it shows a headline text and a two-column
 * grid of gift goods. The constructor stores the text and list, onCreate sizes the panel, sets up
 * the RecyclerView with GiftsGoodsAdapter and hands it the list, and the adapter binds each gift's
 * image, activity name and goods name. The window is placed at the bottom at full width in
 * onAttachedToWindow.
 */
package com.selrolin.aiyingdao.module_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.entity.ShopInfoDto;
import com.selrolin.aiyingdao.module_shop.utils.sku.AppUtils;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.cusview.Margin2Decoratio;

import java.util.List;

/**
 * 描述： 满赠活动
 */
public class GiftsActDialog extends Dialog {
    public Context context;
    public String content;
    public List<ShopInfoDto.GiveBean> data;

    public GiftsActDialog(@NonNull Context context, String content, List<ShopInfoDto.GiveBean> data) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context = context;
        this.content = content;
        this.data = data;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // 软键盘弹出时平移窗口内容
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(-1, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_dialog_gifts_act);
        setCanceledOnTouchOutside(true);

        LinearLayout llParent = findViewById(R.id.ll_parent);
        ViewGroup.LayoutParams layoutParams = llParent.getLayoutParams();
        // The panel height comes from the screen width rather than the height: on a 1080 px wide
        // screen, 1080 / 0.89 ≈ 1213.48, which the int cast cuts to 1213 px. The params object is
        // changed in place before the first layout pass.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(context) / 0.89);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ((TextView) findViewById(R.id.tv_gift_goods_name)).setText(content);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Adds a 20-unit margin decoration between grid cells.
        Margin2Decoratio decoratio = new Margin2Decoratio(context, 20);
        recyclerView.addItemDecoration(decoratio);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        BaseAdapter adapter = new GiftsGoodsAdapter();
        recyclerView.setAdapter(adapter);

        // Items are handed over only when the list is non-empty, so a null or empty list leaves
        // the grid blank instead of passing null to the adapter.
        if (CollectionsUtils.isNotEmpty(data)) {
            adapter.setItems(data);
        }

    }

    /**
     * Inner rather than static, because convert reads the enclosing dialog's context to load
     * images.
     */
    public class GiftsGoodsAdapter extends BaseAdapter<ShopInfoDto.GiveBean> {

        public GiftsGoodsAdapter() {
            super(R.layout.item_dialog_gifts_act);
        }

        @Override
        public void convert(AdapterHolder holder, ShopInfoDto.GiveBean giveBean) {
            ImageView im_cover = (ImageView) holder.getView(R.id.iv_cover);
            // Loads the gift's default image into the cover, with icon_cat_index_nor as the
            // placeholder image.
            GlideUtil.setImage(context, giveBean.getDefaultImage(), im_cover, R.drawable.icon_cat_index_nor);
            holder.setText(R.id.tv_condition, giveBean.getActivityName())
                    .setText(R.id.tv_name, giveBean.getGoodsName());
        }
    }
}
