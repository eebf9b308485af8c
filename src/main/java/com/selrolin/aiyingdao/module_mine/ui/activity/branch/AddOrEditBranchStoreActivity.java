/*
 * Shows one branch store's form, either read-only or editable, depending on the integer "type"
 * extra read in init. For types 1 and 3, init asks the action for the store, and the reply arrives
 * in showStoreDetail, which fills every field and the licence image. A licence photo goes through
 * showPicturesDialog, the picker result in onActivityResult and uploadLicence; the stored file
 * name comes back in showStoreNotice and is kept in licenceName. save checks every field in order
 * and hands a key/value map to the action. showDetailNotice then reports the reply to the caller
 * and closes the page.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.branch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.BranchStoreDetailAction;
import com.selrolin.aiyingdao.module_mine.entity.BranchStoreDetailDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.BranchStoreDetailView;
import com.selrolin.aiyingdao.module_mine.utils.GlideImageLoader;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.selrolin.aiyingdao.module_mine.utils.dialog.PicturesDialog;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ARouter route path; init reads the "type" and "storeId" extras from the launching intent.
 */
@Route(path = "/module_mine/ui/activity/branch/AddOrEditBranchStoreActivity")
public class AddOrEditBranchStoreActivity extends UserBaseActivity<BranchStoreDetailAction> implements BranchStoreDetailView {

    public LinearLayout containerLayout;
    public EditText applyEdit;
    public EditText contactPhoneEdit;
    public EditText storeNumberEdit;
    public EditText storeNameEdit;
    public EditText detailAddressEdit;
    public EditText receiverNameEdit;
    public EditText storePhoneEdit;
    public EditText receiverAddressEdit;
    public ImageView licenseImage;
    public Button confirmButton;
    public ImageView deleteImage;
    /**
     * Key of the store being shown: passed to the detail load and the history page, and sent by
     * save as "id" when non-empty.
     */
    public String storeId;
    // page mode: 1 shows a read-only detail, 3 edits an existing store
    public int mType;

    /**
     * One request code serves both camera and gallery picks; pickMode, not this code, tells the
     * two apart.
     */
    private static final int IMAGE_PICKER = 100;

    /**
     * Static, so every instance shares it: set to IMAGE_PICKER + 2 (102) for the camera or + 3
     * (103) for the gallery before the picker starts, and read back in onActivityResult; -1 means
     * no pick has started.
     */
    public static int pickMode = -1;

    /**
     * Stored file name of the licence image: filled by the detail load or an upload, cleared to
     * empty by the delete icon; save refuses to submit while it is empty.
     */
    public String licenceName; // 营业执照

    public Toolbar toolbar;
    public TextView titleText;

    /**
     * Items from the latest picker result; only the first one is ever uploaded.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void init() {
        super.init();
        baseAction.registerEventBus();
        // Falls back to 1, the read-only mode, when the extra is missing.
        mType = getIntent().getIntExtra("type", 1);
        storeId = getIntent().getStringExtra("storeId");
        initViews();
        // Type 2 skips the load and starts with empty fields; the load also runs only if the
        // network check passes, otherwise no dialog is shown and the form stays empty.
        if ((mType == 3 || mType == 1)) {
            if (CheckNetwork.checkNetwork2(this)) {
                loadDialog(this, getString(R.string.lib_common_main_loading));
                baseAction.loadStoreDetails(storeId);
            }
        }
    }

    public final void initViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
        containerLayout = $(R.id.ll_store_container);
        // Each LinearLayout child of the container is treated as a form row whose first child is
        // the label. In read-only mode a row with exactly two children has its second child
        // disabled; rows with more children keep theirs enabled.
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            if (containerLayout.getChildAt(i) instanceof LinearLayout) {
                LinearLayout layout = (LinearLayout) containerLayout.getChildAt(i);
                if (layout.getChildCount() > 0) {
                    Utils.adjustLabel((TextView) layout.getChildAt(0));
                    if (mType == 1) {
                        if (layout.getChildCount() == 2) {
                            layout.getChildAt(1).setEnabled(false);
                        }
                    }
                }
            }
        }
        applyEdit = (EditText) $(R.id.et_apply);
        contactPhoneEdit = (EditText) $(R.id.et_contact_phone);
        storeNumberEdit = (EditText) $(R.id.et_store_number);
        storeNameEdit = (EditText) $(R.id.et_store_name);
        detailAddressEdit = (EditText) $(R.id.et_detail_address);
        receiverNameEdit = (EditText) $(R.id.et_receiver_people);
        storePhoneEdit = (EditText) $(R.id.et_store_phone);
        receiverAddressEdit = (EditText) $(R.id.et_receiver_address);
        licenseImage = (ImageView) $(R.id.iv_business_license);
        confirmButton = (Button) $(R.id.btn_confirm);
        // Read-only mode hides the button, so save can only be reached in the other modes.
        if (mType == 1) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(v -> save());
        }

        // Tapping the image opens the camera/gallery choice, except in read-only mode.
        licenseImage.setOnClickListener(v -> {
            if (mType != 1) {
                showPicturesDialog();
            }
        });

        deleteImage = $(R.id.iv_delete);
        // Clearing licenceName makes the next save stop at the licence check until a new image is
        // uploaded; the view falls back to the add icon.
        deleteImage.setOnClickListener((v) -> {
            licenceName = "";
            deleteImage.setVisibility(View.INVISIBLE);
            licenseImage.setImageResource(R.drawable.icon_user_add);
        });

        // Only read-only mode shows the toolbar menu item, which opens this store's order history
        // with the same storeId.
        if (mType == 1) {
            $(R.id.f_menu_tv).setVisibility(View.VISIBLE);
            $(R.id.f_menu_tv).setOnClickListener((v) -> {
                ARouter.getInstance().build("/module_mine/ui/activity/branch/HistoryOrderListActivity").withString("storeId", storeId).navigation();
            });
        }

        // When editing, the store number stays visible but locked; save still sends the loaded
        // value as "storeNo".
        if (mType == 3) {
            storeNumberEdit.setEnabled(false);
        }
    }


    /**
     * 保存或修改门店
     */
    public final void save() {
        // Fields are checked top to bottom, and the first empty one shows its own toast and ends
        // the save, so nothing is sent until all eight text fields and the licence are filled.
        // Example: name filled but contact phone blank shows tips_2 and discards the map.
        Map<String, String> map = new HashMap<>();

        String apply = Utils.getContent(applyEdit);
        if (TextUtils.isEmpty(apply)) {
            ToastUtils.show(R.string.branch_store_tips_1);
            return;
        }
        // An id is added only when storeId is non-empty, so the same call serves a store with or
        // without a known id.
        if (!TextUtils.isEmpty(storeId)) {
            map.put("id", storeId);
        }
        map.put("trueName", apply);

        String contactPhone = Utils.getContent(contactPhoneEdit);
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.show(R.string.branch_store_tips_2);
            return;
        }
        map.put("mobile", contactPhone);

        String storeNumber = Utils.getContent(storeNumberEdit);
        if (TextUtils.isEmpty(storeNumber)) {
            ToastUtils.show(R.string.branch_store_tips_3);
            return;
        }
        map.put("storeNo", storeNumber);

        String storeName = Utils.getContent(storeNameEdit);
        if (TextUtils.isEmpty(storeName)) {
            ToastUtils.show(R.string.branch_store_tips_4);
            return;
        }
        map.put("storeName", storeName);

        String detailAddress = Utils.getContent(detailAddressEdit);
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.show(R.string.branch_store_tips_5);
            return;
        }
        map.put("address", detailAddress);

        String receiverName = Utils.getContent(receiverNameEdit);
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtils.show(R.string.branch_store_tips_6);
            return;
        }
        map.put("consigneeName", receiverName);

        String storePhone = Utils.getContent(storePhoneEdit);
        if (TextUtils.isEmpty(storePhone)) {
            ToastUtils.show(R.string.branch_store_tips_7);
            return;
        }
        map.put("consigneePhone", storePhone);

        String receiverAddress = Utils.getContent(receiverAddressEdit);
        if (TextUtils.isEmpty(receiverAddress)) {
            ToastUtils.show(R.string.branch_store_tips_8);
            return;
        }
        map.put("consigneeAddress", receiverAddress);

        if (TextUtils.isEmpty(licenceName)) {
            ToastUtils.show(R.string.branch_store_tips_9);
            return;
        }
        map.put("businessLicenceName", licenceName);

        baseAction.saveOrUpdateStore(map);

    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("AddOrEditBranchStoreActivity")
                .init();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // While the soft keyboard is up, the confirm button is collapsed to zero height. It goes
        // back to 48dp only when the keyboard closes and reports a height of 0.
        ImmersionBar.with(this).
                setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (isPopup) {
                            confirmButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                        } else {
                            if (keyboardHeight == 0) {
                                confirmButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(48f)));
                            }
                        }
                    }
                }).keyboardEnable(true).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held in the activity stack through a weak reference, so the stack alone does not keep a
        // finished page in memory.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Ends the action's subscription when the page finishes, pairing the registerEventBus call
        // in init.
        baseAction.unregister();
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {
        configImagePicker();
        // Title by mode: 1 read-only, 2 the empty form, any other value (3 included) the third
        // title.
        titleText.setText(mType == 1 ? getResources().getString(R.string.module_mine_tip_22) :
                mType == 2 ? getResources().getString(R.string.module_mine_tip_23) : getResources().getString(R.string.module_mine_tip_24));
        toolbar.setNavigationOnClickListener(v -> finish());
    }


    @Override
    public int intiLayout() {
        return R.layout.mine_activity_add_or_edit_branch_store;
    }

    public final void showPicturesDialog() {
        PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MY_AlertDialog);
        picturesDialog.setOnClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCamera() {
                takePhoto();
            }

            @Override
            public void onPhoto() {
                pickFromGallery();
            }
        });
        picturesDialog.show();
    }

    public final void takePhoto() {
        // Recorded before launch so onActivityResult treats the result as a camera pick; the
        // selection is limited to one image.
        pickMode = IMAGE_PICKER + 2;
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // This extra tells the picker to open the camera straight away instead of the image grid.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        startActivityForResult(intent, IMAGE_PICKER);
    }

    public final void pickFromGallery() {
        pickMode = IMAGE_PICKER + 3;
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, IMAGE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's own result code counts; any other code, such as a cancel, leaves the
        // form unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            L.e("xx", "添加图片返回....");
            if (data != null && requestCode == IMAGE_PICKER) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                L.e("xx", pickMode + "返回的图片 数量 " + images.size());
                // Both branches upload the first picked file; the gallery branch also requires a
                // non-null list and a working network.
                switch (pickMode) {
                    case IMAGE_PICKER + 2:
                        uploadLicence(new File(images.get(0).path));
                        break;
                    case IMAGE_PICKER + 3:
                        if (images != null && CheckNetwork.checkNetwork2(mContext)) {
                            uploadLicence(new File(images.get(0).path));
                        }

                        break;
                }
            }
        }
    }

    /**
     * True while the upload reports progress below 100 percent; uploadLicence ignores new calls
     * while it is set, and dismissing the dialog in this state disconnects the transfer.
     */
    public boolean uploading = false;

    public final void uploadLicence(File file) {
        if (uploading) {
            return;
        }
        loadDialog(this, getString(R.string.school_push_tip_14));
        // Closing the progress dialog before the upload reaches 100 percent cancels the transfer
        // through UploadUtil.disConnect.
        tipDialog.setOnDismissListener((dialog) -> {
                    L.e("xx", "setOnDismissListener..." + uploading);
                    if (uploading) {
                        UploadUtil.disConnect();
                    }
                }
        );
        baseAction.uploadImage(file.getAbsolutePath(), new ProgressListener() {
            @Override
            public void progress(int percent) {
                // The flag is written on the UI thread: any percent below 100 marks the upload as
                // running, and 100 clears it. Example: reports of 40 then 100 leave uploading
                // false.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (percent == 100) {
                            uploading = false;
                        } else {
                            uploading = true;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onError(int model, String exception) {
        loadDiss();
        showNormalToast(exception);
    }

    /**
     * Shared picker settings: a single image, camera tile shown, cropping off; the crop shape, 800
     * focus size and 400 output size are set alongside.
     */
    public final void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度
        imagePicker.setFocusHeight(800);//裁剪框的高度
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }

    @Override
    public BranchStoreDetailAction initAction() {
        return new BranchStoreDetailAction(this, this);
    }

    @Override
    public void showDetailNotice(String message) {
        showNormalToast(message);
        // After an edit, the caller gets RESULT_OK with the id, the current store name and the
        // contact phone. Other modes set the static MineConstanst.isUpdate flag instead; either
        // way the page then closes.
        if (mType == 3) {
            Intent intent = new Intent();
            intent.putExtra("storeId", storeId);
            intent.putExtra("storeName", storeNameEdit.getText().toString());
            intent.putExtra("phone", contactPhoneEdit.getText().toString());
            this.setResult(RESULT_OK, intent);
        } else {
            MineConstanst.isUpdate = true;
        }
        finish();
    }

    @Override
    public void showStoreDetail(BranchStoreDetailDto detail) {
        loadDiss();
        if (detail != null) {
            applyEdit.setText(detail.getTrueName());
            contactPhoneEdit.setText(detail.getMobile());
            storeNameEdit.setText(detail.getStoreName());
            storeNumberEdit.setText(detail.getStoreNo());
            storePhoneEdit.setText(detail.getConsigneePhone());
            detailAddressEdit.setText(detail.getAddress());
            receiverAddressEdit.setText(detail.getConsigneeAddress());
            receiverNameEdit.setText(detail.getConsigneeName());
            // Keeping the loaded name lets an edit be saved without uploading a new image.
            licenceName = detail.getBusinessLicenceName();

            // The delete icon appears only when editing; read-only mode hides it completely.
            if (mType == 3) {
                deleteImage.setVisibility(View.VISIBLE);
            } else {
                deleteImage.setVisibility(View.GONE);
            }

            // Builds the image address by appending the stored file name to the server's upload
            // folder.
            GlideUtil.setImage(this,"https://203.0.113.1/img/upload/register/" + detail.getBusinessLicenceName(),licenseImage);
        }
    }

    @Override
    public void showStoreNotice(final String licenceName) {
        loadDiss();
        // Runs on the UI thread because it touches views and licenceName.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed upload comes back as this text, not as a file name: nothing is kept.
                if (UploadUtil.FAILURE.equals(licenceName)) {
                    showNormalToast(licenceName);
                    return;
                }
                // Qualified with the outer class because the parameter shadows the field of the
                // same name.
                AddOrEditBranchStoreActivity.this.licenceName = licenceName;
                deleteImage.setVisibility(View.VISIBLE);
                GlideUtil.setImage(mContext, "https://203.0.113.1/img/upload/register/" + licenceName, licenseImage);
            }
        });
    }
}
