/*
 * Runs a store registration screen. It collects account, password, SMS code, store, contact and
 * receiving-address fields plus two photos, checks them in checkInput, and hands the filled
 * RegistPost to RegistAction. RegistAction acts as a presenter and answers through the RegistView
 * callbacks, which close the loading dialog and update the screen. For photos, a dialog records
 * which slot is being filled, the ImagePicker result is uploaded, and the returned file name is
 * stored in imagePaths. The region picker reads three parallel lists that loadAreaData builds from
 * an asset JSON file.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.RegistAction;
import com.selrolin.aiyingdao.module_mine.entity.AreaBean;
import com.selrolin.aiyingdao.module_mine.entity.JsonBean;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.entity.post.RegistPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.RegistView;
import com.selrolin.aiyingdao.module_mine.utils.GlideImageLoader;
import com.selrolin.aiyingdao.module_mine.utils.dialog.PicturesDialog;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.GetJsonDataUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * ARouter route path. Other screens open this activity by this exact string, so changing it breaks
 * their navigation.
 */
@Route(path = "/module_mine/ui/activity/RegisterActivity")
public class RegisterActivity extends UserBaseActivity<RegistAction> implements RegistView {

    public TextView titleText, getCodeButton, storeAddressText,
            registButton, receiveAddressText;
    /**
     * Input fields assigned in bindViews. checkInput reads them in the same order it validates
     * them.
     */
    public EditText accountInput, passwordInput, confirmPasswordInput, smsCodeInput,
            storeNameInput, usernameInput, detailAddressInput, receiveDetailInput,
            receiveNameInput, receivePhoneInput, receiveAddressInput, businessInput;
    public Toolbar toolbar;
    public ImageView agreementCheckImage, addOneImage, addTwoImage, addOneDeleteImage, addTwoDeleteImage;
    public RadioButton singleRadio, linkRadio;
    //上传选择照片
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Result list from the latest picker return, replaced on each return. selectedImages instead
     * keeps adding gallery picks.
     */
    public ArrayList<ImageItem> images = null;
    public static boolean isPickAllowed = true;
    /**
     * Static, so it is shared by every instance of this screen. openCamera sets it to 102 and
     * openGallery to 103, and onActivityResult branches on that value.
     */
    public static int pickRequestCode = -1;
    /**
     * Photo slot the current pick and upload belong to: 1 is the door photo (imagePaths[0]) and
     * any other value is the business licence (imagePaths[1]). It stays -1 until showPictureDialog
     * sets it.
     */
    public int pickTarget = -1;
    /**
     * Uploaded file names for the two photo slots. An entry is null until an upload succeeds, and
     * becomes null again after its delete button is tapped.
     */
    public String[] imagePaths = new String[2];
    /**
     * Agreement checkbox state, toggled by tapping its image. checkInput refuses to submit while
     * it is false.
     */
    public boolean isSelect = false;
    /**
     * Created once in init and refilled by every successful checkInput, so values from an earlier
     * attempt are overwritten rather than cleared.
     */
    public RegistPost registPost;

    public ArrayList<JsonBean> provinceList = new ArrayList<>();
    /**
     * Top level of the region tree read from area.json. Index i here lines up with
     * cityNames.get(i) and districtNames.get(i).
     */
    public ArrayList<AreaBean> areaList = new ArrayList<>();
    public ArrayList<ArrayList<String>> provinceCityNames = new ArrayList<>();
    /**
     * cityNames.get(i) holds the city names of province i in areaList.
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//地区
    public ArrayList<ArrayList<ArrayList<String>>> cityDistrictLists = new ArrayList<>();
    /**
     * districtNames.get(i).get(c) holds the district names of city c in province i. A city with no
     * districts gets a single empty string.
     */
    public ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();//地区

    /**
     * Role sent with registration: 0 for the single-store radio and 2 for the linked radio.
     * checkInput re-derives it from the checked radio before sending.
     */
    public int storeRole = 0;
    /**
     * True while an upload reports progress below 100. uploadImage refuses to start another upload
     * while it is set, and dismissing the loading dialog during an upload cuts the connection.
     */
    public boolean isUploading = false;

    @Override
    public void finish() {
        // Cleanup runs after super.finish: it hides the keyboard, stops RegistAction's code timer
        // and removes the event-bus registration made in init.
        super.finish();
        hideInput();
        baseAction.cancelTimer();
        baseAction.unregisterEventBus();
    }

    /**
     * 地址选择器
     */
    public int option1 = 0;
    public int option2 = 0;
    public int option3 = 0;

    /**
     * Opens the three-column region picker. Type 1 writes the choice to the store address text,
     * type 2 to the receiving address text, and other values only update the remembered position.
     * option1 to option3 are shared by both pickers, so picking province 3, city 1, district 0 for
     * the store makes the receiving picker open at that same position.
     */
    public void showAddressPicker(final int type) {
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {
                //返回的分别是三个级别的选中位置
                option1 = opt1;
                option2 = opt2;
                option3 = opt3;

                // Each column is looked up by index in the parallel lists, so areaList, cityNames
                // and districtNames must come from the same loadAreaData run. A city without
                // districts yields the empty padding string, which gives text ending in a trailing
                // space.
                String opt1tx = areaList.get(opt1).getPickerViewText();
                String opt2tx = cityNames.get(opt1).get(opt2);
                String opt3tx = districtNames.get(opt1).get(opt2).get(opt3);

                if (type == 1) {
                    storeAddressText.setText(opt1tx + " " + opt2tx + " " + opt3tx);
                } else if (type == 2) {
                    receiveAddressText.setText(opt1tx + " " + opt2tx + " " + opt3tx);
                }
            }
        });

        // The last confirmed position is set on the builder, so the view built below opens there.
        optionsPickerBuilder.setSelectOptions(option1, option2, option3);

        optionsPickerBuilder.setDividerColor(Color.BLACK);
        optionsPickerBuilder.setCancelColor(getResources().getColor(R.color.textcolor_2));
        optionsPickerBuilder.setSubmitColor(Color.BLACK);
        optionsPickerBuilder.setTextColorCenter(Color.BLACK);
        optionsPickerBuilder.setContentTextSize(20);
        OptionsPickerView pvCustomOptions = optionsPickerBuilder.build();

        // The lists are nested, so each column's choices depend on the item selected in the column
        // before it.
        pvCustomOptions.setPicker(areaList, cityNames, districtNames);//三级选择器
        pvCustomOptions.show();
    }

    /**
     * 显示图片选择对话框
     */
    public final void showPictureDialog(int type) {
        // Both dialog choices record the slot before launching, so the later upload result is
        // written to the slot chosen here.
        PicturesDialog dialog = new PicturesDialog(RegisterActivity.this, R.style.MY_AlertDialog);
        dialog.setOnClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCamera() {
                isPickAllowed = true;
                pickTarget = type;
                openCamera();
            }

            @Override
            public void onPhoto() {
                isPickAllowed = true;
                pickTarget = type;
                openGallery();
            }
        });
        dialog.show();
    }

    @Override
    public RegistAction initAction() {
        // RegistAction receives this screen both as its context and as the RegistView it reports
        // to.
        return new RegistAction(this, this);
    }

    /**
     * Looks up every widget by id into fields. Listeners, callbacks and checkInput all assume
     * these fields are set, so this must run before any of them touch a view.
     */
    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);

        accountInput = (EditText) $(R.id.et_register_account);
        passwordInput = (EditText) $(R.id.et_register_password);
        confirmPasswordInput = (EditText) $(R.id.et_register_confirmpwd);
        smsCodeInput = (EditText) $(R.id.et_value_7);
        getCodeButton = (TextView) $(R.id.getbankcode_tv);

        storeNameInput = (EditText) $(R.id.et_register_stores_name);
        usernameInput = (EditText) $(R.id.et_register_username);
        storeAddressText = (TextView) $(R.id.tv_register_stores_address);
        detailAddressInput = (EditText) $(R.id.et_register_detailed_address);
        agreementCheckImage = (ImageView) $(R.id.iv_register_user_agreement);

        registButton = (TextView) $(R.id.tv_register);

        addOneImage = (ImageView) $(R.id.regist_add_one);
        addOneDeleteImage = (ImageView) $(R.id.regist_add_one_delete);
        addTwoImage = (ImageView) $(R.id.regist_add_two);
        addTwoDeleteImage = (ImageView) $(R.id.regist_add_two_delete);

        singleRadio = (RadioButton) $(R.id.rb_single);
        linkRadio = (RadioButton) $(R.id.rb_link);

        receiveAddressText = (TextView) $(R.id.tv_register_receive_address);
        receiveDetailInput = (EditText) $(R.id.et_receive_detailed_address);

        businessInput = (EditText) $(R.id.et_business);

        receiveNameInput = (EditText) $(R.id.et_register_receive_name);
        receivePhoneInput = (EditText) $(R.id.et_register_receive_phone);
        receiveAddressInput = (EditText) $(R.id.et_register_receive_address);

    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_register;
    }

    @Override
    public void init() {
        // Base init runs first. bindViews follows so the widget fields exist before the rest of
        // the screen uses them.
        super.init();
        //绑定控件
        bindViews();

        mActicity = this;
        mContext = this;
        // Registered here and unregistered in finish, so each opened screen pairs one registration
        // with one removal.
        baseAction.registerEventBus();
        registPost = new RegistPost();

        // Configures the shared ImagePicker singleton before this screen launches any picker.
        initImagePicker();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("RegisterActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        //解析地址数据
        loadProvinceData(this);
        // The region picker reads the lists built here. Both loads run synchronously on the
        // calling thread, before the listeners below are attached.
        loadAreaData(this);

        //地址选择器
        $(R.id.tv_register_stores_address).setOnClickListener(v -> {
            hideInput();
            showAddressPicker(1);
        });

        //添加门店照片
        $(R.id.regist_add_one).setOnClickListener(v -> showPictureDialog(1));
        $(R.id.regist_add_two).setOnClickListener(v -> showPictureDialog(2));

        //用户协议
        $(R.id.iv_register_user_agreement).setOnClickListener(v -> {
            isSelect = !isSelect;
            agreementCheckImage.setImageResource(isSelect ? R.drawable.icon_check_sl : R.drawable.icon_check_nor);
        });

        //注册按钮
        $(R.id.tv_register).setOnClickListener(v -> {
            // Network is checked before validation, so with no network no field messages appear.
            // checkInput both validates the form and fills registPost. The loading dialog stays
            // open until a RegistView callback calls loadDiss.
            if (CheckNetwork.checkNetwork2(mContext) && checkInput()) {
                loadDialog(mContext, getString(R.string.lib_common_main_submit));
                baseAction.saveRegister(registPost);
            }
        });

        //获取验证码
        $(R.id.getbankcode_tv).setOnClickListener(v -> {
            if (CheckNetwork.checkNetwork2(mContext)) {
                // The code is requested for the account field's text. checkInput later sends that
                // same text as the mobile number.
                if (TextUtils.isEmpty(accountInput.getText().toString())) {
                    showNormalToast(getString(R.string.module_mine_register_account_hint));
                    return;
                }
                loadDialog(mContext, getString(R.string.lib_common_main_submit));
                baseAction.getCode(accountInput.getText().toString());
            }
        });

        //删除门头照片
        $(R.id.regist_add_one_delete).setOnClickListener(v -> {
            // Clearing the path means checkInput sends null for this photo slot.
            imagePaths[0] = null;
            addOneImage.setImageResource(R.drawable.icon_user_add);
            addOneDeleteImage.setVisibility(View.INVISIBLE);
        });
        //删除营业执照
        $(R.id.regist_add_two_delete).setOnClickListener(v -> {
            imagePaths[1] = null;
            addTwoImage.setImageResource(R.drawable.icon_user_add);
            addTwoDeleteImage.setVisibility(View.INVISIBLE);
        });

        //标题
        titleText.setText(getResources().getString(R.string.module_mine_register_title));
        // The back arrow goes through finish, so the same cleanup as any other finish runs.
        toolbar.setNavigationOnClickListener(v -> finish());

        //用户使用协议
        $(R.id.tv_register_agreement).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/WebHelpActivity")
                        .withString("webUrl", "file:///android_asset/useragreement.html")
                        .navigation();
            }
        });

        //选择身份
        $(R.id.rb_single).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                storeRole = 0;
            }
        });
        $(R.id.rb_link).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                storeRole = 2;
            }
        });

        //收货地址选择
        $(R.id.tv_register_receive_address).setOnClickListener(v -> {
            hideInput();
            showAddressPicker(2);
        });
    }

    @Override
    public void loadView() {

    }

    /**
     * 图片选择返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1004 with request code 100, the code both openCamera and openGallery
        // use, is handled. The picked items come under the extra_result_items key. Because the
        // select limit is 1, the first item is the one uploaded.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            //添加图片返回
            L.e("xx","添加图片返回....");
            if (data != null && requestCode == 100) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                L.e("xx", pickRequestCode + "返回的图片 数量 " + images.size());
                // pickRequestCode tells which launcher ran. Camera results are uploaded without
                // the network check that gallery results get.
                if (pickRequestCode == 102) {
                    //拍照
                    uploadImage(new File(images.get(0).path));
                } else if (pickRequestCode == 103) {
                    //获取相册图片
                    if (images != null) {
                        // Gallery picks keep adding to selectedImages across returns, while only
                        // the newest image is uploaded.
                        selectedImages.addAll(images);
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            uploadImage(new File(images.get(0).path));
                        }
                    }
                }
            }
        } else if (resultCode == 1005) {
            L.e("xx","预览图片返回....");
        }
    }

    /**
     * init
     */
    public final void initImagePicker() {
        // ImagePicker is a singleton, so these settings remain for any other user of it until
        // changed. Multi mode with a limit of 1 still returns a list, which onActivityResult
        // reads.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);//裁剪框的宽度
        imagePicker.setFocusHeight(800);//裁剪框的高度
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);

    }

    public final void openCamera() {
        // Set before launching because onActivityResult reads it to choose a branch. The limit is
        // set to 1 again because the picker instance is shared.
        pickRequestCode = 102;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 直接调起相机
        startActivityForResult(intent, 100);
    }

    public final void openGallery() {
        pickRequestCode = 103;
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
    }

    @Override
    public void showRegistResult(HttpResult result) {
        loadDiss();
        // Status 0 means success: isNeedAnim is cleared, the success screen opens and this one
        // finishes. Any other status shows the server message and keeps the form filled.
        if (result.getStatus() == 0) {
            isNeedAnim = false;
            ARouter.getInstance().build("/module_mine/ui/activity/RegisterSuccessActivity").navigation();
            finish();
        } else {
            showNormalToast(result.getMessage());
        }
    }

    @Override
    public void showRegistError(String msg) {
        // Carries the upload outcome. The fixed failure text only shows a toast; any other string
        // is taken as the uploaded file name. Either way the upload flag is cleared.
        loadDiss();
        isUploading = false;
        if (msg.equals("上传失败")) {
            showNormalToast(msg);
            return;
        }
        // runOnUiThread runs the block on the main thread, so views can be touched whatever thread
        // called this. pickTarget 1 fills the door-photo slot and any other value fills the
        // licence slot. The preview loads from the upload folder URL with the name appended.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pickTarget == 1) {
                    imagePaths[0] = msg;
                    addOneDeleteImage.setVisibility(View.VISIBLE);
                    GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + msg, addOneImage);
                } else {
                    imagePaths[1] = msg;
                    addTwoDeleteImage.setVisibility(View.VISIBLE);
                    GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + msg, addTwoImage);
                }
            }
        });
    }

    @Override
    public void showRegistHint(String code) {
        loadDiss();
        // The code arrives as a number string and is parsed through double, so "200" and "200.0"
        // both give 200. A value of 200 starts the countdown via getTime, 510 and 400 each have
        // their own message, and any other value gets a general message. A non-numeric string
        // throws NumberFormatException.
        int error = (int) Double.parseDouble(code);
        if (error == 200) {
            //开启定时器
            showNormalToast(getString(R.string.mine_login_regist_pwd_tip_2));
            baseAction.getTime();
        } else if (error == 510) {
            showNormalToast(getString(R.string.mine_login_regist_pwd_tip_3));
        } else if (error == 400) {
            showNormalToast(getString(R.string.mine_login_regist_pwd_tip_7));
        } else {
            showNormalToast(getString(R.string.mine_login_regist_pwd_tip_8));
        }
    }


    @Override
    public void showRegistNotice(String msg) {
        // Disables the code button and shows the caller's text on the disabled background.
        getCodeButton.setBackgroundResource(R.drawable.shape_btn_login_enable);
        getCodeButton.setEnabled(false);
        getCodeButton.setText(msg);
    }

    @Override
    public void showRegistEmpty() {
        // Restores the button to enabled, with its default label and outlined background.
        getCodeButton.setBackgroundResource(R.drawable.shape_stroke_fa1a7e);
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.mine_balance_card_add_8);
    }

    /**
     * Checks fields top to bottom and stops at the first empty or mismatched one, showing its
     * toast and returning false. The photo paths are not checked. registPost is filled only when
     * every check passes, so a failed check leaves the previous values in it.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(accountInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_account_hint));
            return false;
        }
        if (TextUtils.isEmpty(passwordInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_pwd_1));
            return false;
        }
        if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_confirmpwd_1));
            return false;
        }
        // Exact string comparison: "abc" and "abc " differ and are rejected.
        if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_confirmpwd_2));
            return false;
        }
        if (TextUtils.isEmpty(smsCodeInput.getText().toString())) {
            showNormalToast("请输入手机验证码");
            return false;
        }
        if (TextUtils.isEmpty(storeNameInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_stores_name_hint));
            return false;
        }
        if (TextUtils.isEmpty(usernameInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_username_hint));
            return false;
        }
        if (TextUtils.isEmpty(storeAddressText.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_stores_address_1));
            return false;
        }
        if (TextUtils.isEmpty(detailAddressInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_detailed_address_hint));
            return false;
        }
        //收货地址信息
        if (TextUtils.isEmpty(receiveNameInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_receive_address_5));
            return false;
        }
        if (TextUtils.isEmpty(receivePhoneInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_receive_address_6));
            return false;
        }
        if (TextUtils.isEmpty(receiveAddressText.getText().toString())) {
            showNormalToast("请选择收货地区");
            return false;
        }
        if (TextUtils.isEmpty(receiveDetailInput.getText().toString())) {
            showNormalToast("请输入收货详细地址");
            return false;
        }
        if (TextUtils.isEmpty(receiveAddressInput.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_receive_address_7));
            return false;
        }
        if (!isSelect) {
            showNormalToast(getString(R.string.module_mine_register_img_3));
            return false;
        }

        // The checked button decides: IsFastClick drops a quick second tap, and a rebuilt screen
        // keeps only the check.
        storeRole = linkRadio.isChecked() ? 2 : 0;
        registPost.setStoreRole(storeRole);
        registPost.setUserName(accountInput.getText().toString());
        // The confirm field is sent; after the check above it equals the password field.
        registPost.setPassword(confirmPasswordInput.getText().toString());
        // The same account text is sent both as the user name and as the real mobile number.
        registPost.setTrueMobile(accountInput.getText().toString());
        registPost.setTrueName(usernameInput.getText().toString());
        registPost.setPhonemessage(smsCodeInput.getText().toString());
        //店铺信息
        registPost.setStoreName(storeNameInput.getText().toString());
        registPost.setAddress(detailAddressInput.getText().toString());
        //收货地址
        registPost.setConsigneeName(receiveNameInput.getText().toString());
        registPost.setConsigneePhone(receivePhoneInput.getText().toString());
        // The picked receiving region and the detailed address lead the receiving address.
        registPost.setConsigneeAddress(receiveAddressText.getText() + " " + receiveDetailInput.getText() + " " + receiveAddressInput.getText());
        // Index 1 is the licence slot and index 0 the door photo, matching pickTarget values other
        // than 1 and 1 respectively. Either may be null.
        registPost.setStoreBusinessUrl(imagePaths[1]);
        registPost.setStorePositiveUrl(imagePaths[0]);

        // The picked store region text goes in setStr, separate from the detailed store address
        // set above.
        registPost.setStr(storeAddressText.getText().toString());

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onError(int code, String msg) {
        // Generic error path: closes the loading dialog and shows the message as a toast.
        loadDiss();
        showNormalToast(msg);
    }

    public final void uploadImage(File file) {
        // Returns silently while an upload is running, so a second pick made during an upload is
        // dropped.
        if (isUploading) return;
        loadDialog(RegisterActivity.this, getString(R.string.school_push_tip_14));
        // If the user dismisses the loading dialog mid-upload, the connection is cut. Once
        // progress has reached 100 the flag is false and dismissing does nothing.
        tipDialog.setOnDismissListener(dialog -> {
            L.e("xx", "setOnDismissListener..." + isUploading);
            if (isUploading) UploadUtil.disConnect();
        });
        baseAction.uploadImage(file.getAbsolutePath(), new ProgressListener() {
            @Override
            public void progress(final int percent) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (percent == 100) {
                            isUploading = false;
                        } else {
                            isUploading = true;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored as a weak reference, so the stack does not keep this screen alive by itself.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
    }


    /** ===============================城市选择器数据================================*/
    /**
     * 从 Assets 中读取数据 这里是存放在json格式文件
     */
    public final void loadProvinceData(Context mContext) {
        // Reads province.json from assets into provinceList. It then builds provinceCityNames and
        // cityDistrictLists with the same nesting that loadAreaData uses.
        String JsonData = new GetJsonDataUtil().getJson(mContext, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = new Gson().fromJson(JsonData, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());//用Gson 转成实体

        provinceList = jsonBean;//省集合

        /*添加二级数据*/
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();

                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A null or empty district list becomes one empty string, so every city has at
                // least one entry at the third level.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            provinceCityNames.add(cityList);
            cityDistrictLists.add(province_AreaList);
        }
    }

    public final void loadAreaData(Context mContext) {
        // Reads area.json into areaList and builds cityNames and districtNames in the same order.
        // For a province with city A (districts x, y) and city B (none), cityNames gets [A, B] and
        // districtNames gets [[x, y], [""]].
        String JsonData = new GetJsonDataUtil().getJson(mContext, "area.json");//获取assets目录下的json文件数据

        ArrayList<AreaBean> jsonBean = new Gson().fromJson(JsonData, new TypeToken<ArrayList<AreaBean>>() {
        }.getType());//用Gson 转成实体

        areaList = jsonBean;//省集合

        /*添加二级数据*/
        for (int i = 0; i < areaList.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < areaList.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String cityName = areaList.get(i).getChildren().get(c).getName();

                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The empty-string padding keeps index 0 valid in onOptionsSelect for cities with
                // no districts.
                if (areaList.get(i).getChildren().get(c).getChildren() == null || areaList.get(i).getChildren().get(c).getChildren().size() == 0) {
                    city_AreaList.add("");
                } else {
                    for (int j = 0; j < areaList.get(i).getChildren().get(c).getChildren().size(); j++) {

                        city_AreaList.add(areaList.get(i).getChildren().get(c).getChildren().get(j).getName());

                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            // Both lists are appended after the city loop, so index i matches areaList.get(i).
            cityNames.add(cityList);
            districtNames.add(province_AreaList);
        }
    }

}
