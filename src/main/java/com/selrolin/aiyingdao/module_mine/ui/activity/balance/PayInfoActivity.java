/*
 * Shows the user's payment account status and sends them to the setup screens it still lacks. Each
 * onResume asks PayInfoAction for the status when the network is up, and showPayInfo fills the
 * rows and caches three flags in fields that onClick reads to decide whether to open the signing,
 * phone-binding or certification screen. Tapping the account row calls createMember, and its
 * result comes back through showPayStatusResult. Event-bus registration in init is paired with
 * unregistering in finish, and every result or error callback closes the loading dialog with
 * loadDiss.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.PayInfoAction;
import com.selrolin.aiyingdao.module_mine.entity.PayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.PayInfoView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * This path is the key under which ARouter navigation opens this screen, so it must match the
 * string callers pass to build.
 */
@Route(path = "/module_mine/ui/activity/balance/PayInfoActivity")
public class PayInfoActivity extends UserBaseActivity<PayInfoAction> implements PayInfoView, View.OnClickListener {

    public Toolbar toolbar;
    public TextView titleText;
    public LinearLayout dataLayout;
    public TextView signingText;
    public TextView hasUserText;
    public TextView phoneText;
    public TextView registerTimeText;
    public TextView identityText;
    public TextView nameText;
    public TextView realNameTimeText;
    public LinearLayout identityLayout;

    /**
     * All three flags start false, so until showPayInfo has run, taps on the signing, phone and
     * identity rows always open their setup screens.
     */
    public boolean signContracted = false;     //是否签署协议
    public boolean phoneChecked = false;       //是否绑定手机号
    public boolean identityChecked = false;    //是否实名认证

    /**
     * The status is reloaded on every resume, so coming back from the signing, phone-binding or
     * certification screen shows the updated rows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CheckNetwork.checkNetwork(this)) {
            baseAction.getPayInfo();
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_pay_info;
    }

    /**
     * Unregistering happens only on this finish path, which also covers the toolbar navigation
     * button.
     */
    @Override
    public void finish() {
        super.finish();
        baseAction.unregisterEventBus();
    }

    /**
     * The loading dialog is opened here, but the request that closes it is issued in onResume.
     */
    @Override
    public void init() {
        super.init();
        baseAction.registerEventBus();
        bindViews();
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, getString(R.string.lib_common_main_loading));
        }
    }

    /**
     * Looks up every view and makes this activity the click listener; the register-time, name and
     * real-name-time rows get the listener too, but onClick has no branch for their ids, so their
     * taps do nothing.
     */
    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
        dataLayout = (LinearLayout) $(R.id.ll_data);
        signingText = (TextView) $(R.id.tv_signing);
        hasUserText = (TextView) $(R.id.tv_pay_info_hasUser);
        phoneText = (TextView) $(R.id.tv_pay_info_phone);
        registerTimeText = (TextView) $(R.id.tv_pay_info_register_time);
        identityText = (TextView) $(R.id.tv_pay_info_is_identity);
        nameText = (TextView) $(R.id.tv_pay_info_name);
        realNameTimeText = (TextView) $(R.id.tv_pay_info_real_name_time);
        identityLayout = (LinearLayout) $(R.id.ll_pay_info_is_identity);

        signingText.setOnClickListener(this);
        hasUserText.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        registerTimeText.setOnClickListener(this);
        identityText.setOnClickListener(this);
        realNameTimeText.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(PayInfoActivity.class.getSimpleName())
                .init();

    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.module_mine_tip_17));
        // Uses the overridden finish, so leaving by the navigation icon also unregisters the event
        // bus.
        toolbar.setNavigationOnClickListener((view) -> finish());
    }

    @Override
    public PayInfoAction initAction() {
        return new PayInfoAction(this, this);
    }

    @Override
    public void loadView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference keeps the shared ActivityStack from holding this activity alive after
        // it is gone.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    /**
     * Clears the loading dialog and then drives each row from the DTO, storing the flags that
     * onClick checks later.
     */
    @Override
    public void showPayInfo(PayInfoDto payInfoDto) {
        loadDiss();
        // Once an account exists, the row stops taking taps, so createMember cannot be sent again;
        // it is never set back to clickable here.
        if (payInfoDto.isHasUser()) {
            hasUserText.setClickable(false);
        }
        hasUserText.setText(ResUtil.getString(payInfoDto.isHasUser() ?
                R.string.mine_balance_pay_info_2 : R.string.mine_balance_pay_info_8));
        // The flag is saved before the text branch because onClick uses it to block navigation to
        // the phone-binding screen once a phone is bound.
        phoneChecked = payInfoDto.isPhoneChecked();
        if (payInfoDto.isPhoneChecked()) {
            phoneText.setText(ResUtil.getFormatString(R.string.mine_balance_pay_info_3, payInfoDto.getPhone()));
            phoneText.setTextColor(ResUtil.getColor(R.color.module_mine_color_3));
        } else {
            phoneText.setText(ResUtil.getString(R.string.mine_balance_pay_info_9));
            phoneText.setTextColor(ResUtil.getColor(R.color.module_mine_color_60));
        }
        registerTimeText.setText(ResUtil.getFormatString(R.string.mine_balance_pay_info_4, payInfoDto.getRegisterTime()));
        identityChecked = payInfoDto.isIdentityChecked();
        // With identity verified, the name and real-name-time rows are filled and their container
        // shown; otherwise the container is hidden, so stale name text is never visible.
        if (payInfoDto.isIdentityChecked()) {
            identityText.setText(ResUtil.getString(R.string.mine_balance_pay_info_5));
            identityText.setTextColor(ResUtil.getColor(R.color.module_mine_color_3));
            nameText.setText(ResUtil.getFormatString(R.string.mine_balance_pay_info_6, payInfoDto.getName()));
            realNameTimeText.setText(ResUtil.getFormatString(R.string.mine_balance_pay_info_7, payInfoDto.getRealNameTime()));
            identityLayout.setVisibility(View.VISIBLE);
        } else {
            identityText.setText(ResUtil.getString(R.string.mine_balance_pay_info_10));
            identityText.setTextColor(ResUtil.getColor(R.color.module_mine_color_60));
            identityLayout.setVisibility(View.GONE);
        }
        // A signed contract both changes the row text and stops onClick from opening the signing
        // screen.
        signContracted = payInfoDto.isSignContract();
        signingText.setText(ResUtil.getString(signContracted ? R.string.mine_balance_pay_info_12 :
                R.string.mine_balance_pay_info_1));

    }

    @Override
    public void onError(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }

    /**
     * Each setup row navigates only while its flag is false; after a status load marks it done,
     * the tap is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_signing) {
            if (!signContracted) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/balance/SigningActivity")
                        .navigation();
            }
        } else if (id == R.id.tv_pay_info_phone) {
            if (!phoneChecked) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/balance/BindMobileActivity")
                        .navigation();
            }
        } else if (id == R.id.tv_pay_info_is_identity) {
            if (!identityChecked) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/balance/CertificationActivity")
                        .navigation();
            }
        } else if (id == R.id.tv_pay_info_hasUser) {
            // The account row has no flag check here; repeat calls are prevented only by the
            // setClickable(false) calls in showPayInfo and showPayStatusResult.
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog(mContext);
                baseAction.createMember();
            }
        }
    }

    /**
     * Closes the dialog opened before createMember and treats status "1" as success; any other
     * value only shows the failure toast.
     */
    @Override
    public void showPayStatusResult(BaseStatusDto statusDto) {
        loadDiss();
        if (statusDto.getStatus().equals("1")) {
            showNormalToast(getString(R.string.mine_balance_pay_info_14));
            // Locks the row and shows the existing-account text directly, without reloading the
            // whole status.
            hasUserText.setClickable(false);
            hasUserText.setText(ResUtil.getString(R.string.mine_balance_pay_info_2));
        } else {
            showNormalToast(getString(R.string.mine_balance_pay_info_15));
        }
    }
}
