/*
 * Collects the applicant's name, a certificate type and a certificate number, and submits them for
 * certification. The type is picked from the certificate_type array in a picker, which stores the
 * chosen index in options and a numeric code in type. submitCertification checks the two text
 * fields, showing a PromptDialog for an empty one, then calls confirmCertification with type,
 * number and name. The reply arrives in showCertificationStatus. The event bus is registered in
 * init and unregistered in finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.CertificationAction;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.CertificationView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.selrolin.aiyingdao.module_mine.utils.dialog.PromptDialog;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

@Route(path = "/module_mine/ui/activity/balance/CertificationActivity")
public class CertificationActivity extends UserBaseActivity<CertificationAction> implements CertificationView,View.OnClickListener {

    //申请人姓名
    EditText nameEt;

    //证件类型
    TextView certificateTypeTv;

    //证件号码
    EditText idNumberEt;

    //确认认证
    TextView submitTv;

    //取消
    TextView cancelTv;

    //标题栏
    Toolbar toolbar;
    TextView titleTv;

    /**
     * Index of the last picker choice, passed to setSelectOptions so the picker reopens on it.
     */
    private int options = 0;
    /**
     * Code passed to confirmCertification. The default 1 matches index 0 before any choice is
     * made.
     */
    private int type = 1;

    @Override
    protected void init() {
        super.init();
        baseAction.registerEventBus();
        bindViews();
    }

    @Override
    protected CertificationAction initAction() {
        return new CertificationAction(this, this);
    }

    @Override
    protected void initTitlebar() {
        //设置
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("CertificationActivity")
                .init();
    }

    @Override
    protected void initView() {
        //标题栏
        titleTv.setText(getResources().getString(R.string.mine_balance_certification_title));
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int intiLayout() {
        return R.layout.mine_activity_certification;
    }

    @Override
    public void loadView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    private void bindViews() {
        //标题
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);

        nameEt = $(R.id.et_certification_name);
        certificateTypeTv = $(R.id.tv_certification_certificate_type);
        idNumberEt = $(R.id.et_certification_id_number);

        submitTv = $(R.id.tv_certification);
        cancelTv = $(R.id.tv_certification_cancel);

        submitTv.setOnClickListener(this);
        certificateTypeTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onError(int code, String errorMessage) {
        loadDiss();
        showNormalToast(errorMessage);
    }

    private void showPrompt(int resId) {
        PromptDialog promptDialog = new PromptDialog(this, R.style.MY_AlertDialog, resId);
        promptDialog.show();
    }

    private void submitCertification() {
        // Name is checked first, then the number; only emptiness is checked.
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            showPrompt(R.string.mine_balance_certification_8);
            return;
        }
        String username = nameEt.getText().toString();
        if (TextUtils.isEmpty(idNumberEt.getText().toString())) {
            showPrompt(R.string.mine_balance_certification_9);
            return;
        }
        String certificateNo = idNumberEt.getText().toString();
        //判断网络
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, ResUtil.getString(R.string.mine_balance_certification_10));
            // type is sent as its decimal string, for example 99 is sent as "99".
            baseAction.confirmCertification(String.valueOf(type), certificateNo, username);
        }
    }

    @Override
    public void showCertificationStatus(BaseStatusDto baseStatusDto) {
        loadDiss();
        String info;
        // A status containing "500" is split on "&" and its second part is shown. Example:
        // "500&text" shows "text" as a toast and sets the update flag. Plain "500" has no element
        // 1, so the index error is caught and prompt 12 is shown instead.
        if (baseStatusDto.getStatus().contains("500")) {
            String status[] = baseStatusDto.getStatus().split("&");
            //弹出消息
            try {
                info = status[1];
                showNormalToast(info);
                //需要更新用户信息
                MineConstanst.isUpdateUserCard = true;
            } catch (Exception e) {
                showPrompt(R.string.mine_balance_certification_12);
            }
        } else {
            // Any other status shows prompt 11 and leaves the flag unset.
            showPrompt(R.string.mine_balance_certification_11);
        }
    }

    void showCertificateTypePicker() {
        // The list is rebuilt from resources each time the picker opens.
        List<String> types = Arrays.asList(getResources().getStringArray(R.array.certificate_type));
        // 条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options = options1;
                // The last array entry maps to 99, and every other index i maps to i + 1. Example
                // with three entries: 0 gives 1, 1 gives 2, 2 gives 99.
                type = (options1 == types.size() - 1) ? 99 : (options1 + 1);
                certificateTypeTv.setText(types.get(options1));
            }
        }).setSelectOptions(options).setDividerColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.textcolor_2))
                .setSubmitColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(types);
        // 弹出选择器
        pvOptions.show();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_certification_certificate_type) {
            // The keyboard is hidden before the picker opens and before submitting.
            hideInput();
            showCertificateTypePicker();
        } else if (viewId == R.id.tv_certification) {
            hideInput();
            submitCertification();
        } else if (viewId == R.id.tv_certification_cancel) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Unregistered before super.finish, and hideInput runs after it.
        baseAction.unregisterEventBus();
        super.finish();
        hideInput();
    }
}
