/*
 * Runs a withdrawal form in two server steps: requesting a verification code creates an order for
 * the entered card and amount, and submitting the code confirms that order. init registers the
 * action on the bus, binds views, builds the card picker, injects route values and requests
 * balance data. The balance data returns through showBalanceCard, which fills the picker and the
 * balance labels. Tapping get code records the amount and calls withdrawCash, and showWithCash
 * stores the order number and pins that amount. Submit checks the form against that order and the
 * available balance, then calls surePay, whose result comes back in showSurePay.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ApplyBalanceAction;
import com.selrolin.aiyingdao.module_mine.entity.BalanceCardDto;
import com.selrolin.aiyingdao.module_mine.entity.BalanceDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.entity.WithCashDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ApplyBalanceView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请提现
 */

@Route(path = "/module_mine/ui/activity/ApplyWithdrawalActivity")
public class ApplyWithdrawalActivity extends UserBaseActivity<ApplyBalanceAction> implements View.OnClickListener, ApplyBalanceView {

    public Toolbar toolbar;
    public TextView titleTv;
    /**
     * Filled in showBalanceCard as a label string followed by the value from the balance response.
     */
    public TextView allAmountTv;//账户总额
    public TextView freezenAmountTv;//冻结
    public TextView availableBalanceTv;//可用余额

    public EditText amountEt;//提现金额
    /**
     * In this class it is set only by the picker, from the card number at the chosen position, and
     * its text is what withdrawCash receives.
     */
    public TextView cardNumberTv;//银行卡尾号
    public EditText payCodeEt;//验证码
    public TextView changeTv, getCodeTv;//提交/获取验证码


    /**
     * The latest balance response. Its bank card order matches the picker entries, so a picker
     * index can read a card from it.
     */
    public BalanceCardDto cardDto;

    /**
     * Overwritten by each successful code request, so a submit confirms the newest order.
     */
    public String bizOrderNo;   //订单号

    /**
     * The amount text sent with the pending code request; a successful showWithCash moves it to
     * orderAmount, the amount bizOrderNo was created for. Submit refuses any other amount.
     */
    private String requestedAmount, orderAmount;

    /**
     * Filled from the route extras by the ARouter inject call in init.
     */
    @Autowired
    public BalanceDto balanceDto;

    public OptionsPickerView optionsPicker;//选择器

    /**
     * 找控件
     */
    public final void findViews() {
        toolbar = ($(R.id.toolbar));
        titleTv = (($(R.id.f_title_tv)));
        allAmountTv = (($(R.id.mine_allAmount_tv)));
        freezenAmountTv = (($(R.id.balance_freezenAmount_tv)));
        availableBalanceTv = (($(R.id.balance_availableBalance_tv)));
        amountEt = (($(R.id.et_amount)));
        cardNumberTv = (($(R.id.et_card_number)));
        payCodeEt = (($(R.id.pay_code_et)));
        changeTv = (($(R.id.tv_change)));
        getCodeTv = (($(R.id.pay_getcode_tv)));
        cardNumberTv.setOnClickListener(this);//银行卡
        changeTv.setOnClickListener(this);//提交
        getCodeTv.setOnClickListener(this);//获取验证码

    }


    @Override
    public void finish() {
        super.finish();
        // Removes the bus registration made in init as the screen closes.
        baseAction.cancelTimer();
        baseAction.unregisterBus();
        hideInput();
    }

    @Override
    public void init() {
        super.init();
        mContext = this;
        mActicity = this;
        baseAction.registerBus();
        findViews();
        // The picker is built before any balance data exists, and showBalanceCard supplies its
        // entries later.
        initPicker();
        ARouter.getInstance().inject(this);//绑定路由
        // Balance data arrives in showBalanceCard. Until then cardDto is null and the card picker
        // cannot be opened.
        baseAction.loadBalanceIndex();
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
    public ApplyBalanceAction initAction() {
        return new ApplyBalanceAction(this, this);
    }

    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.module_mine_apply_withdrawal));
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_apply_withdrawal;
    }

    @Override
    public void loadView() {


    }

    @Override
    public void onClick(View view) {

        // The click is handled only when isFastClick returns true, and is dropped otherwise.
        if (IsFastClick.isFastClick()) {
            if (view.getId() == R.id.et_card_number) {
                hideInput();
                // When there is no balance data or no card, a toast is shown and the picker stays
                // closed.
                if (cardDto == null || cardDto.getBankCards().size() == 0) {
                    showNormalToast(mContext.getString(R.string.mine_balance_10));
                    return;
                }
                optionsPicker.show();
            } else if (view.getId() == R.id.tv_change) {
                // Checks run in order: card, amount, code, then an order number made for this
                // amount. The first failure shows its toast and stops.
                if (cardNumberTv.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.mine_balance_8));
                    return;
                }
                if (amountEt.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.mine_balance_12));
                    return;
                }
                if (payCodeEt.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.module_mine_register_code_hint));
                    return;
                }
                // The amount must match, as text, the one the current order was created for.
                // Example: after a code is requested for "50", submitting "60" or "50.0" shows
                // this toast, and a new code must be requested.
                if (bizOrderNo == null || !amountEt.getText().toString().trim().equals(orderAmount)) {
                    showNormalToast(mContext.getString(R.string.module_mine_register_code_hint_2));
                    return;
                }
                // The trimmed text is parsed, so " 50 " becomes 50.0. Text that is not a number
                // is refused with the same toast as an empty amount.
                double amount;
                try {
                    amount = Double.parseDouble(amountEt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showNormalToast(mContext.getString(R.string.mine_balance_12));
                    return;
                }
                L.e("xx", "data  " + amount);
                // Compared with the available balance from the latest balance response. Example:
                // with 100 available, 120 is refused with a toast and 100 goes through.
                if (amount > cardDto.getAvailableBalance()) {
                    showNormalToast(getString(R.string.mine_balance_11));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    // The dialog is closed by loadDiss in the result and error callbacks.
                    loadDialog(this, getString(R.string.lib_common_main_process));
                    // The code text is sent untrimmed, together with the order number stored by
                    // showWithCash.
                    baseAction.surePay(payCodeEt.getText().toString(), bizOrderNo);
                }
            } else if (view.getId() == R.id.pay_getcode_tv) {
                // Only the amount and the card are checked here, so the code field can still be
                // empty.
                if (amountEt.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.mine_balance_12));
                    return;
                }
                if (cardNumberTv.getText().toString().trim().length() == 0) {
                    showNormalToast(mContext.getString(R.string.mine_balance_8));
                    return;
                }
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext, mContext.getString(R.string.lib_common_main_process));
                    // Recorded before the request so that showWithCash can tie the new order to
                    // this amount. The request itself sends the untrimmed amount text.
                    requestedAmount = amountEt.getText().toString().trim();
                    baseAction.withdrawCash(cardNumberTv.getText().toString(), amountEt.getText().toString());

                }
            }
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
    }

    @Override
    public void onError(int status, String msg) {
        loadDiss();
        showNormalToast(msg);
    }

    @Override
    public void showFailure(int status, String msg) {
        loadDiss();
        showNormalToast(msg);
    }

    @Override
    public void showBalanceCard(BalanceCardDto dto) {
        loadDiss();
        this.cardDto = dto;
        List<String> cardList = new ArrayList<>();
        // The list follows the order of dto.getBankCards(), which lets onOptionsSelect use
        // options1 as an index into that list.
        for (BalanceCardDto.BankCardsBean bean : dto.getBankCards()) {
            cardList.add(bean.getBankCardNo());
        }
        optionsPicker.setPicker(cardList);
        allAmountTv.setText(getString(R.string.mine_balance_1_1) + dto.getAllAmount());
        freezenAmountTv.setText(getString(R.string.mine_balance_2_1) + dto.getFreezenAmount());
        availableBalanceTv.setText(getString(R.string.mine_balance_3) + dto.getAvailableBalance());

    }

    public final void initPicker() {
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen row, an index into the card list passed to setPicker in
                // showBalanceCard.
                cardNumberTv.setText(cardDto.getBankCards().get(options1).getBankCardNo());
            }
        }).setLayoutRes(R.layout.mine_bank_options, new CustomListener() {
            @Override
            public void customLayout(View view) {
                TextView tv_finish = (TextView) view.findViewById(R.id.tv_finish);
                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only confirm calls returnData before dismissing. Cancel just dismisses and
                        // leaves cardNumberTv as it was.
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.dismiss();
                    }
                });
            }
        }).J(false)
                .K(true)
                .build();
    }

    @Override
    public void showCashEmpty() {//提现——无验证码  状态 设置
        // Restores the code button: enabled, with the normal background and the default label.
        getCodeTv.setBackgroundResource(R.drawable.shape_btn_login);
        getCodeTv.setEnabled(true);
        getCodeTv.setText(R.string.mine_balance_card_add_8);
    }

    @Override
    public void showCashNotice(String message) {//设置获取验证码的按钮状态
        // Disables the code button and shows the given message on it, with the disabled
        // background.
        getCodeTv.setBackgroundResource(R.drawable.shape_btn_login_enable);
        getCodeTv.setEnabled(false);
        getCodeTv.setText(message);
    }

    @Override
    public void showCashError(int code, String msg) {
        loadDiss();
        showNormalToast(msg);
    }

    @Override
    public void showSurePay(SurePayDto dto) {//确定提现
        loadDiss();
        // Only the exact status "error" counts as failure, and any other status is treated as
        // success.
        if (dto.getStatus().equals("error")) {
            showNormalToast(dto.getMessage());
        } else {
            // Raises the static reload flag on BalanceManagementActivity before this screen
            // closes.
            BalanceManagementActivity.isNeedReload =true;
            showNormalToast(mContext.getString(R.string.mine_pay_12));
            // finish runs 1200 ms after the success toast, on the thread that created this
            // Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1200);
        }
    }

    @Override
    public void showWithCash(WithCashDto dto) {//申请提现 获取验证码
        loadDiss();
        // Any status containing "OK" counts as success. On failure, bizOrderNo and orderAmount
        // keep their earlier values, so an earlier order can still be submitted for its own
        // amount.
        if (dto.getStatus().contains("OK")) {
            bizOrderNo = dto.getReturnValue().getBizOrderNo();
            orderAmount = requestedAmount;
            // getTime is called only after a successful code request.
            baseAction.getTime();
            showNormalToast(mContext.getString(R.string.mine_order_sendcode) + " " + dto.getBindedPhone());
        } else {
            showNormalToast(dto.getMessage());
        }
    }
}
