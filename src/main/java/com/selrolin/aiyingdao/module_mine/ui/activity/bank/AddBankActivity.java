/*
 * Collects a card number, holder name, ID number and phone, checks them, then binds the card in
 * two requests. The code button sends an apply request carrying bankPost. A "0" reply copies the
 * bank name and transaction fields into that same object, and the bind button then sends it again
 * with the typed verification code. requestedCardNo and appliedCardNo tie the bind to the card
 * number the apply succeeded for. Server replies come back through the BankView callbacks, and a
 * successful bind sets MineConstanst.isUpdate and closes the page after 1200 ms.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.bank;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.BankAction;
import com.selrolin.aiyingdao.module_mine.entity.BankInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BankListDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.post.BankPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.BankView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 添加银行卡界面
 */
@Route(path = "/module_mine/ui/activity/bank/AddBankActivity")
public class AddBankActivity extends UserBaseActivity<BankAction> implements View.OnClickListener, BankView {

    public Toolbar toolbar;
    public TextView titleTv;
    public EditText etCardNo, etName, etIdentityNo, etPhone, etVerificationCode;
    public TextView getBankCodeTv, btnBind, btnCancel;
    /**
     * Created in init and reused by both requests. doInputValidator rewrites the user fields on
     * each pass, while the bank name and transaction fields set by showBankInfo stay until the
     * next successful apply reply.
     */
    public BankPost bankPost;

    /**
     * The card number sent with the pending code request; a successful showBankInfo moves it to
     * appliedCardNo, the card the server binds with that code. Bind refuses any other number.
     */
    private String requestedCardNo, appliedCardNo;

    /**
     * Called from init. The card number, name, ID number, phone and code come from et_value_1, 2,
     * 4, 5 and 7, and all three buttons are routed to onClick.
     */
    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleTv=$(R.id.f_title_tv);
        etCardNo = $(R.id.et_value_1);
        etName = $(R.id.et_value_2);
        etIdentityNo = $(R.id.et_value_4);
        etPhone = $(R.id.et_value_5);
        etVerificationCode = $(R.id.et_value_7);
        getBankCodeTv = $(R.id.getbankcode_tv);
        btnBind = $(R.id.btn_bind);
        btnCancel = $(R.id.btn_cancel);

        getBankCodeTv.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void showBankInfo(BankInfoDto bankInfoDto) {
        loadDiss();
        // Any status other than "0" shows the server's message and leaves appliedCardNo unchanged,
        // so an earlier successful card stays the only one bind accepts.
        if (bankInfoDto.getStatus().equals("0")) {
            showNormalToast(getString(R.string.mine_login_regist_pwd_tip_2));
            bankPost.setBankName(bankInfoDto.getBankName());
            bankPost.setTranceNum(bankInfoDto.getTranceNum());
            bankPost.setTransDate(bankInfoDto.getTransDate());
            // The number recorded when the request was sent becomes bindable only here, once the
            // server has accepted it.
            appliedCardNo = requestedCardNo;
            baseAction.getTime();
        } else {
            showNormalToast(bankInfoDto.getErrorMsg());
        }
    }

    @Override
    public void showBankStatus(BaseStatusDto baseStatusDto) {

    }

    @Override
    public void showBankOperationStatus(BaseStatusDto baseStatusDto) {
        loadDiss();
        if (baseStatusDto.getStatus().equals("0")) {
            // BankListActivity.onResume reads this flag, clears it and reloads its card list.
            MineConstanst.isUpdate = true;
            showNormalToast(getString(R.string.mine_balance_card_bindsuccess));
            // Closing waits 1200 ms, so the success toast is shown over this page before finish
            // runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //关闭页面
                    AddBankActivity.this.finish();

                }
            }, 1200);
        } else {
            showNormalToast(baseStatusDto.getMessage());
        }
    }

    /**
     * Disables the code button, gives it the disabled background and shows the given text in it;
     * showBankEmpty restores the clickable state and the default label.
     */
    @Override
    public void showBankNotice(String time) {
        getBankCodeTv.setBackgroundResource(R.drawable.shape_btn_login_enable);
        getBankCodeTv.setEnabled(false);
        getBankCodeTv.setText(time);
    }

    @Override
    public void showBankEmpty() {
        getBankCodeTv.setBackgroundResource(R.drawable.shape_btn_login);
        getBankCodeTv.setEnabled(true);
        getBankCodeTv.setText(R.string.mine_balance_card_add_8);
    }

    @Override
    public void showBankList(List<BankListDto> bankInfo) {

    }

    @Override
    public void loadView() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.getbankcode_tv) {
            //申请绑卡
            if (doInputValidator() && CheckNetwork.checkNetwork2(mContext)) {
                loadDialog(mContext, getString(R.string.lib_common_main_process));
                // Example: a code requested for card A succeeds, the user edits the field to B and
                // presses bind; B differs from appliedCardNo A, so bind is refused.
                requestedCardNo = etCardNo.getText().toString();
                baseAction.applyBindBankCard(bankPost);
            }
        } else if (v.getId() == R.id.btn_bind) {
            if (doInputValidator()) {
                // The verification code is checked after every other field has passed, then the
                // card number against the one the code was sent for.
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                    showNormalToast(getString(R.string.mine_balance_card_add_7_1));
                    return;
                }
                // appliedCardNo is null until an apply succeeds, and equals(null) is false, so
                // bind is refused before any code has been issued.
                if (!etCardNo.getText().toString().equals(appliedCardNo)) {
                    showNormalToast(getString(R.string.module_mine_register_code_hint_2));
                    return;
                }
                // The code is written into bankPost only after both checks pass, just before the
                // bind request.
                bankPost.setVerificationCode(etVerificationCode.getText().toString());
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext, getString(R.string.lib_common_main_process));
                    baseAction.bindBankCard(bankPost);
                }
            }
        } else if (v.getId() == R.id.btn_cancel) {
            AddBankActivity.this.finish();
        }
    }


    /**
     * Checks run in order and stop at the first failure with a single toast. The card number must
     * be 16 to 19 characters inclusive: 15 fails and 19 passes. Only when all checks pass are the
     * fields copied into bankPost, with card type fixed to "1".
     */
    public final boolean doInputValidator() {
        if (TextUtils.isEmpty(etCardNo.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_card_add_2_1));
            return false;
        }
        if (etCardNo.getText().toString().length() < 16 || etCardNo.getText().toString().length() > 19) {
            showNormalToast(getString(R.string.mine_balance_card_add_2_2));
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_card_add_3_1));
            return false;
        }
        if (TextUtils.isEmpty(etIdentityNo.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_card_add_5_1));

            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_card_add_6_1));
            return false;
        }


        bankPost.setName(etName.getText().toString());
        bankPost.setBankCardNo(etCardNo.getText().toString());
        bankPost.setCardType("1");
        bankPost.setPhone(etPhone.getText().toString());
        bankPost.setIdentityNo(etIdentityNo.getText().toString());

        return true;
    }


    @Override
    public void finish() {
        super.finish();
        // The cancel button, the toolbar arrow and the delayed runnable all end here. Each of them
        // releases the action's timer and bus registration.
        baseAction.cancelTimer();
        baseAction.unregisterBus();
        hideInput();
    }

    @Override
    public BankAction initAction() {
        return new BankAction(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack gets a weak reference, so this entry alone does not keep a finished page in
        // memory.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        loadView();
    }

    @Override
    public void init() {
        super.init();
        bankPost = new BankPost();
        this.mActicity = this;
        this.mContext = this;
        initViews();
        // Paired with unregisterBus in finish.
        baseAction.registerBus();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarDarkFont(true, 0.2f).addTag("BalanceManagementActivity").init();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_bank_add;
    }


    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.mine_balance_card_add_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError(int code, final String error) {
        loadDiss();
        showNormalToast(error);
    }
}
