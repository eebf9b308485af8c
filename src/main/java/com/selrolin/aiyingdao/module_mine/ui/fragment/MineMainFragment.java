/*
 * Builds the personal home screen: it binds the header, order-status and shortcut views and turns
 * each tap into an ARouter navigation by path, opening the order screen on a tab chosen by the
 * "Position" extra. It also registers a name listener and a role listener in the shared
 * RootMainListener; the name listener writes into nameText and the role listener swaps the
 * function grid between two item lists. init must run first, since it binds every view that
 * onClick, the listeners and onFragmentVisble use; onDestroy removes the listeners only while they
 * are still this instance's. Each time the screen becomes visible it resets the status bar and
 * reloads the store name from MySp.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.MineHomeFunctionAdapter;
import com.selrolin.aiyingdao.module_mine.entity.MineFunctionType;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.listener.NameListener;
import com.syrator.garylianglib.util.listener.RoleListener;
import com.syrator.garylianglib.util.listener.RootMainListener;
import com.syrator.garylianglib.util.sp.MySp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineMainFragment extends BaseLazyFragment implements View.OnClickListener{

    public RecyclerView functionList;
    public MineHomeFunctionAdapter functionAdapter;
    /**
     * Set by the role listener: 2 when the role is exactly "2.0", 1 for any other role; it stays 1
     * until a role arrives.
     */
    public int type = 1;

    public Toolbar toolbar;
    public TextView titleText;
    public SmartRefreshLayout refreshLayout;

    //头部栏
    public LinearLayout storesInfoLayout; //我的门店
    public LinearLayout usingHelpLayout;  //使用帮助
    public LinearLayout settingLayout;   //设置
    public LinearLayout payLayout;       //支付信息
    public LinearLayout balanceLayout;   //余额管理
    public LinearLayout returnGoodLayout;//退/换货
    public LinearLayout bankLayout;      //银行卡包
    public LinearLayout exitLayout;      //退出登录
    /**
     * Bound together with the order-status views; its tap opens the order screen on tab 6.
     */
    public LinearLayout cancelLayout;    //已取消
    /**
     * Its tap opens the order screen on tab 2.
     */
    public LinearLayout examineLayout;

    public ImageView avatarImage; //头像
    public TextView nameText;     //名称
    public ImageView messageImage;//消息

    //订单状态
    public LinearLayout obligationLayout; //待付款
    public LinearLayout waitDeliveryLayout;//待发货
    public LinearLayout waitReceivingLayout;//待收货
    public LinearLayout completedLayout; //已完成
    public TextView allOrderText;        //全部订单

    // Kept so onDestroy can tell whether the shared RootMainListener still holds this instance's
    // listeners.
    public NameListener nameListener;
    public RoleListener roleListener;

    @Override
    public BaseAction createPresenter() {
        // No presenter is created; every action in this fragment is local navigation.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_main;
    }

    @Override
    public void init(View rootView) {

        //顶部状态栏
        ImmersionBar.b(getActivity(), $(R.id.top_view));

        //toolbar
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);

        refreshLayout = (SmartRefreshLayout) $(R.id.refreshlayout);

        //头部
        storesInfoLayout = (LinearLayout) $(R.id.ll_stores_info);
        usingHelpLayout = (LinearLayout) $(R.id.ll_usinghelp);
        settingLayout = (LinearLayout) $(R.id.ll_setting);
        payLayout = (LinearLayout) $(R.id.ll_pay);
        balanceLayout = (LinearLayout) $(R.id.ll_balance);
        returnGoodLayout = (LinearLayout) $(R.id.ll_tuih);
        bankLayout = (LinearLayout) $(R.id.ll_bank);
        exitLayout = (LinearLayout) $(R.id.ll_exit);
        examineLayout = (LinearLayout) $(R.id.ll_examine);

        avatarImage = (ImageView) $(R.id.iv_avatar);
        nameText = (TextView) $(R.id.tv_name);
        messageImage = (ImageView) $(R.id.iv_message);

        //订单状态
        obligationLayout = (LinearLayout) $(R.id.ll_obligation);
        waitDeliveryLayout = (LinearLayout) $(R.id.ll_wait_delivery);
        waitReceivingLayout = (LinearLayout) $(R.id.ll_wait_for_receiving);
        completedLayout = (LinearLayout) $(R.id.ll_completed);
        allOrderText = (TextView) $(R.id.tv_mine_all_order);
        cancelLayout = (LinearLayout) $(R.id.ll_cancel);

        //常用功能
        functionList = (RecyclerView) $(R.id.rv_function);

        //头部
        storesInfoLayout.setOnClickListener(this);
        usingHelpLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        returnGoodLayout.setOnClickListener(this);
        bankLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        examineLayout.setOnClickListener(this);

        avatarImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        messageImage.setOnClickListener(this);

        //订单状态
        obligationLayout.setOnClickListener(this);
        waitDeliveryLayout.setOnClickListener(this);
        waitReceivingLayout.setOnClickListener(this);
        completedLayout.setOnClickListener(this);
        allOrderText.setOnClickListener(this);
        // These three views are not kept in fields; onClick matches them by id alone.
        $(R.id.rl_mine_integral).setOnClickListener(this);
        $(R.id.rl_mine_card_holder).setOnClickListener(this);
        $(R.id.ll_claim).setOnClickListener(this);

        // Assigning inside the call keeps the very object that was registered, which onDestroy
        // later compares by reference.
        RootMainListener.getInstance().setNameListener(nameListener = new NameListener() {
            @Override
            public void onUpdateName(String name) {
                nameText.setText(name);
            }
        });

        // Must follow the lookup of functionList above, because initFunctionList sets its layout
        // manager and adapter.
        initFunctionList();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // A tap is acted on only when IsFastClick.isFastClick() returns true; otherwise the click
        // is dropped and nothing navigates.
        if (IsFastClick.isFastClick()){

            /*头部*/
            if (id == R.id.ll_stores_info){ //我的门店
                // Header taps are tested here; the order chain below is a separate if, so every
                // tap is tested against both chains, but since each view has its own id at most
                // one route runs.
                ARouter.getInstance().build("/module_mine/ui/activity/store/StoresInfoActivity").navigation();
            }else if (id == R.id.ll_usinghelp){ //使用帮助
                ARouter.getInstance().build("/module_mine/ui/activity/UsingHelpActivity").navigation();
            }else if (id == R.id.ll_setting){   //设置
                ARouter.getInstance().build("/module_mine/ui/activity/SettingNewActivity").navigation();
            }else if (id == R.id.ll_pay){       //支付信息
                ARouter.getInstance().build("/module_mine/ui/activity/balance/PayInfoActivity").navigation();
            }else if (id == R.id.ll_balance){       //余额管理
                ARouter.getInstance().build("/module_mine/ui/activity/BalanceManagementActivity").navigation();
            }else if (id == R.id.ll_tuih){      //退/换货
                ARouter.getInstance().build("/module_mine/ui/activity/returngood/ReturnGoodActivty").navigation();
            }else if (id == R.id.iv_message){    //消息
                ARouter.getInstance().build("/module_mine/ui/activity/message/MessageActivity").navigation();
            }

            /*订单状态*/
            if (id == R.id.tv_mine_all_order){   //全部订单
                // The Position extra picks the order tab: 0 all, 1 awaiting payment, 2 review
                // (from ll_examine below), 3 awaiting delivery, 4 awaiting receipt, 5 completed, 6
                // cancelled.
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 0)
                        .navigation();
            }else if (id == R.id.ll_obligation){    //待付款
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 1)
                        .navigation();
            }else if (id == R.id.ll_wait_delivery){ //待发货
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 3)
                        .navigation();
            }else if (id == R.id.ll_wait_for_receiving){    //待收货
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 4)
                        .navigation();
            }else if (id == R.id.ll_completed){     //已完成
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 5)
                        .navigation();
            }else if (id == R.id.ll_cancel){     //已取消
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 6)
                        .navigation();
            } else if (id == R.id.ll_bank) { //银行卡包
                // Bank, logout and the shortcut rows sit in this second chain although they are
                // not order states; the result is the same as if they were in the first chain.
                ARouter.getInstance().build("/module_mine/ui/activity/bank/BankListActivity").navigation();
            } else if (id == R.id.ll_exit) {//退出登录
                // This branch only navigates to the login screen; it clears no stored data itself.
                ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
            } else if (id == R.id.rl_mine_integral) { //积分
                ARouter.getInstance().build("/module_mine/ui/activity/integral/MineIntegralActivity").navigation();
            } else if (id == R.id.rl_mine_card_holder) { //卡包
                ARouter.getInstance().build("/module_mine/ui/activity/coupon/MineCardHolderActivity").navigation();
            } else if (id == R.id.ll_claim) { // 领券中心
                ARouter.getInstance().build("/module_mine/ui/activity/ClaimActivity").navigation();
            } else if (id == R.id.ll_examine) { //审核
                ARouter.getInstance().build("/module_mine/ui/activity/order/OrderActivty")
                        .withInt("Position", 2)
                        .navigation();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners stay registered when only the view is destroyed; they are released in
        // onDestroy.
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // init sets the listeners once per instance, as the view is kept and reused, so they are
        // released here. A listener another instance has set since is left in place.
        RootMainListener root = RootMainListener.getInstance();
        // If init never ran, both fields are null, so only a slot that already holds null matches
        // and nothing registered is removed.
        if (root.getNameListener() == nameListener) root.setNameListener(null);
        if (root.getRoleListener() == roleListener) root.setRoleListener(null);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Only logs on the first showing; all setup happens in init.
        L.e("MineMainFragment", "-----> 子fragment进行初始化操作");
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        L.e("MineMainFragment", "-----> 子fragment每次不可见时的操作");

    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        L.e("MineMainFragment", "-----> 子fragment每次可见时的操作");

        // Runs on every showing, so the light status-bar text is set again whenever this screen
        // returns, and the store name is read from MySp again so it is current even if no
        // name-listener call arrived while the screen was hidden.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();

        //名称
        nameText.setText(MySp.getStoreName(mContext));
    }

    public final void initFunctionList(){
        // Four columns: e.g. ten items fill two full rows and two cells of a third.
        GridLayoutManager functionGridLayout = new GridLayoutManager(mActivity, 4);
        functionList.setLayoutManager(functionGridLayout);
        // Each grid cell uses item_mine_common_function; the grid gets its items only through the
        // refresh calls below.
        functionAdapter = new MineHomeFunctionAdapter(R.layout.item_mine_common_function);
        functionList.setAdapter(functionAdapter);

        // single-element holder so the listener can replace the list
        final List[] functionTypeList = {new ArrayList<MineFunctionType>()};

        // Registered in the shared RootMainListener and kept in roleListener for onDestroy; the
        // grid stays empty until this is called.
        RootMainListener.getInstance().setRoleListener(roleListener = new RoleListener() {
            @Override
            public void onUpdateRole(String role) { //根据不同的上级进行修改
                // "2.0".equals(role) is false for null, so a null role selects type 1 and the
                // first list.
                type = "2.0".equals(role) ? 2 : 1;

                // The holder's current list is emptied before its reference is replaced; on the
                // first call that is the initial empty ArrayList, on later calls the list last
                // returned by MineFunctionType.
                functionTypeList[0].clear();
                functionTypeList[0] = "2.0".equals(role) ? MineFunctionType.getMineFunctionTypeRoleList2()  : MineFunctionType.getMineFunctionTypeRoleList1();
                functionAdapter.notifyDataSetChanged();
                // The new list reaches the adapter only through refresh, after
                // notifyDataSetChanged has already run.
                functionAdapter.refresh(functionTypeList[0]);
            }
        });

        // Starts the grid with the empty holder list; items appear only once onUpdateRole is
        // called.
        functionAdapter.refresh(functionTypeList[0]);
        functionAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are MineFunctionType values; a null item would throw in the switch, and
                // any value with no case below falls through and does nothing. Unlike onClick,
                // these taps are not gated by IsFastClick.
                MineFunctionType itemType = (MineFunctionType) functionAdapter.getItem(position);
                switch (itemType){
                    case MINE_HOME:     //我的门店
                        ARouter.getInstance().build("/module_mine/ui/activity/store/StoresInfoActivity").navigation();
                        break;
                    // This case and MINE_BRANCH_STORE are the only routes here that onClick has no
                    // branch for.
                    case MINE_DHH:    //订货会
                        ARouter.getInstance().build("/module_mine/ui/activity/OderMeetingActivity").navigation();
                        break;
                    case MINE_BRANCH_STORE:     //分店管理
                        ARouter.getInstance().build("/module_mine/ui/activity/branch/MineBranchStoreListActivity").navigation();
                        break;
                    case MINE_HELP:     //使用帮助
                        ARouter.getInstance().build("/module_mine/ui/activity/UsingHelpActivity").navigation();
                        break;
                    case MINE_SET:     //设置
                        ARouter.getInstance().build("/module_mine/ui/activity/SettingNewActivity").navigation();
                        break;
                    case MINE_PAY_INFO:     //支付信息
                        ARouter.getInstance().build("/module_mine/ui/activity/balance/PayInfoActivity").navigation();
                        break;
                    case MINE_BALANCE:     //余额管理
                        ARouter.getInstance().build("/module_mine/ui/activity/BalanceManagementActivity").navigation();
                        break;
                    case MINE_BANK:     //银行卡包
                        ARouter.getInstance().build("/module_mine/ui/activity/bank/BankListActivity").navigation();
                        break;
                    case MINE_TUIH:     //退/换货
                        ARouter.getInstance().build("/module_mine/ui/activity/returngood/ReturnGoodActivty").navigation();
                        break;
                    case MINE_EXIT:     //退出登录
                        ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        break;

                }
            }
        });

    }
}
