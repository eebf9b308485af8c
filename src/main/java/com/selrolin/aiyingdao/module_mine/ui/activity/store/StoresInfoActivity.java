/*
 * Shows a store's profile as a column of formatted text rows and two images, and opens
 * NaturalActivity so the profile can be completed. init binds the views and subscribes the action
 * to events. When the network check passes, init also shows a loading dialog and requests the
 * store info, and onResume repeats the request. The action answers through showStoresInfo, which
 * resets the row list and container, keeps the dto and lets fillDataList build the rows that
 * addDataViews inflates. finish unsubscribes the events that init subscribed.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.store;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.StoresInfoAction;
import com.selrolin.aiyingdao.module_mine.entity.StoresInfoDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.StoresInfoView;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * DESCRIPTION：店铺信息
 */
@Route(path = "/module_mine/ui/activity/store/StoresInfoActivity")
public class StoresInfoActivity extends UserBaseActivity<StoresInfoAction> implements StoresInfoView, View.OnClickListener {

    public Toolbar toolbar;
    public TextView titleText;
    public LinearLayout dataLayout;
    /**
     * Replaced with a fresh list on every response in showStoresInfo, so it is null until the
     * first response arrives.
     */
    public List<String> dataList;//数据填充
    public TextView perfectText;//完善信息
    public ImageView regist_add_one;
    public ImageView regist_add_two;
    /**
     * Null until the first showStoresInfo call; onClick checks for that before navigating, and
     * fillDataList reads every row from it.
     */
    public StoresInfoDto dto;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_stores_info;
    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.module_mine_tip_10));
        // The toolbar's navigation icon closes the screen, and that goes through the finish
        // override below.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // Paired with unsubscribeEvents in finish.
        baseAction.subscribeEvents();
        bindViews();

        // With no network there is no request and no loading dialog, so the rows stay empty until
        // a later onResume finds a connection.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, getString(R.string.lib_common_main_loading));
            baseAction.requestStoresInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads without a loading dialog each time the screen returns to the foreground, such as
        // after coming back from NaturalActivity, so edits made there show up here.
        if (CheckNetwork.checkNetwork2(this)) {
            baseAction.requestStoresInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // The tap does nothing until the store info has arrived: NaturalActivity needs the dto.
        if (v.getId() == R.id.tv_stores_info_perfect && dto != null) {
            // This passes whatever dto was last loaded.
            ARouter.getInstance().build("/module_mine/ui/activity/store/NaturalActivity")
                    .withSerializable("storesInfoDto", dto)
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds only a weak reference, so registering here does not keep a finished
        // activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true,0.2f)
                .addTag("StoresInfoActivity")
                .init();
    }

    public final void bindViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        dataLayout = $(R.id.ll_data);//数据填充布局
        perfectText = $(R.id.tv_stores_info_perfect);//完善信息
        // Routes taps on the complete-info text to onClick, which ignores them until dto is set.
        perfectText.setOnClickListener(this);
        regist_add_one = $(R.id.regist_add_one);
        regist_add_two = $(R.id.regist_add_two);
    }

    @Override
    public void onError(int code, String message) {
        // Closes the loading dialog and shows the message; any rows from an earlier response stay
        // on screen.
        loadDiss();
        showNormalToast(message);
    }

    /**
     * 填充数据list
     */
    public final void fillDataList() {
        // Requires dto and dataList to be set, which showStoresInfo does first; rows appear on
        // screen in exactly the order they are added here.
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_1, dto.getStoreName()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_2, dto.getTrueName()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_3, dto.getMobile()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_4, dto.getAreaName()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_5, dto.getAddress()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_6, dto.getConsigneeName()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_7, dto.getConsigneePhone()));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_9, dto.getConsigneeAddress()));

        // Defaults to the same text as "0", so any store type other than "1" or "2" is shown as
        // type "0".
        String storesType = ResUtil.getString(R.string.module_mine_stores_info_16);
        switch (dto.getStoreType()) {
            case "0":
                storesType = ResUtil.getString(R.string.module_mine_stores_info_16);
                break;
            case "1":
                storesType = ResUtil.getString(R.string.module_mine_stores_info_17);
                break;
            case "2":
                storesType = ResUtil.getString(R.string.module_mine_stores_info_18);
                break;
        }
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_10, storesType));

        //页面显示：未填写时使用另一种显示格式
        if (dto.getStoreArea().length() == 0) {
            dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_11_1, dto.getStoreArea()));
        }else {
            dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_11, dto.getStoreArea()));
        }

        //营业额：为 0 时使用另一种显示格式
        if (dto.getTurnOver() == 0) {
            dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_12_1, dto.getTurnOver()));
        }else {
            dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_12, dto.getTurnOver()));
        }
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_13, dto.getCorporation()));
        // The phone and ID card values pass through Utils.replace before formatting, unlike the
        // other rows.
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_14, Utils.replace(dto.getCorporationPhone())));
        dataList.add(ResUtil.getFormatString(R.string.module_mine_stores_info_15, Utils.replace(dto.getCorporationCard())));
        //填充view
        addDataViews();
        // Images load after the rows, with test01 and test03 as the drawables handed to GlideUtil
        // for the two images.
        loadImage(regist_add_one, dto.getStorePhotoFront(), R.drawable.test01);
        loadImage(regist_add_two, dto.getBusinessLicence(), R.drawable.test03);
    }

    /**
     * Appends rows without clearing the container, so it relies on showStoresInfo calling
     * removeAllViews first.
     */
    public final void addDataViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < dataList.size(); i++) {
            // Inflating with a null parent means the root's layout_* attributes are not applied
            // when the view is added to dataLayout.
            View view = layoutInflater.inflate(R.layout.mine_layout_txt_all_2, null);
            TextView textView = view.findViewById(R.id.mine_type_item_name);
            textView.setText(dataList.get(i));
            textView.setEnabled(true);
            L.e("APP_DATA", "dataList.get(i)   = " + dataList.get(i));
            //填充data info数据
            dataLayout.addView(view);
        }
    }

    @Override
    public StoresInfoAction initAction() {
        // The activity is passed both as the context and as the StoresInfoView that receives
        // showStoresInfo and onError.
        return new StoresInfoAction(this, this);
    }

    @Override
    public void loadView() {

    }

    @Override
    public void finish() {
        super.finish();
        // Runs for both the toolbar back icon and any other finish call, undoing the subscription
        // made in init.
        baseAction.unsubscribeEvents();
    }

    public final void loadImage(ImageView view, String url, int mipmap) {
        // Only the text after the last "/" is kept and appended to a fixed upload path;
        // "a/b/c.jpg" becomes "c.jpg", and a value with no "/" is used whole because lastIndexOf
        // gives -1 and -1 + 1 is 0.
        String imgUrl = "https://203.0.113.10/img/upload/register/" + (url.substring(url.lastIndexOf("/") + 1));
        GlideUtil.setImage(this, imgUrl, view, mipmap);
    }

    @Override
    public void showStoresInfo(StoresInfoDto data) {
        // The order matters: the list and container are reset and dto is stored before
        // fillDataList reads them, so a repeated response from init and onResume replaces the rows
        // instead of stacking them.
        loadDiss();
        dataList = new ArrayList<>();
        dataLayout.removeAllViews();//避免数据重复添加
        this.dto = data;
        fillDataList();
    }
}
