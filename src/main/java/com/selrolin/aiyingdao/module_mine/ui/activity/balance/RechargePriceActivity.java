/*
 * Lets the user type a recharge amount and submit it to RechangeAction. A tap on the submit text
 * is debounced by IsFastClick and blank input is rejected with a toast. Otherwise a processing
 * dialog opens and onlineRecharge is called. The result comes back through showRechargeInfo or
 * onError, and both close the dialog.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.RechangeAction;
import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.RechangeView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/RechargePriceActivity")
public class RechargePriceActivity extends UserBaseActivity<RechangeAction> implements View.OnClickListener, RechangeView {

    public Toolbar toolbar;
    public TextView titleText;
    public EditText amountEdit;
    public TextView changeText;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_rechangepricel;
    }

    /**
     * Besides unregistering the event bus, it hides the soft keyboard so it does not stay open
     * after the amount field goes away.
     */
    @Override
    public void finish() {
        super.finish();
        baseAction.unregisterEventBus();
        hideInput();
    }

    @Override
    public void init() {
        super.init();
        // The context fields are set to this activity before onClick uses mContext for toasts and
        // the dialog.
        mContext = this;
        mActicity = this;
        baseAction.registerEventBus();
        bindViews();
        ARouter.getInstance().inject(this);
    }

    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
        amountEdit = (EditText) $(R.id.et_amount);
        changeText = (TextView) $(R.id.tv_change);

        changeText.setOnClickListener(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ChangePasswordActivity")
                .init();

    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.mine_balance_5));
        toolbar.setNavigationOnClickListener((view) -> finish());
    }

    @Override
    public RechangeAction initAction() {
        return new RechangeAction(this, this);
    }

    @Override
    public void loadView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_change) {
            // Handles the tap only when IsFastClick allows it, which keeps rapid double taps from
            // sending two recharge requests.
            if (IsFastClick.isFastClick()) {
                // Trimming is used only for the emptiness test: "   " is rejected, but " 10 "
                // passes and is sent untrimmed at the call below.
                if (amountEdit.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.mine_rechange_2));
                    return;
                }

                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext, getString(R.string.lib_common_main_process));
                    baseAction.onlineRecharge(amountEdit.getText().toString());
                }
            }
        }
    }

    /**
     * Only a status of "error" produces a message; any other status just closes the dialog without
     * feedback.
     */
    @Override
    public void showRechargeInfo(OnlinePayInfoDto dto) {
        loadDiss();
        if (dto.getStatus().equals("error")) {
            showNormalToast(dto.getMessage());
        }
    }

    @Override
    public void onError(int code, String message) {
        loadDiss();
        showNormalToast(message);
    }
}
