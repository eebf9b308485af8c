/*
 * Shows a natural-person store registration form, prefilled from a StoresInfoDto passed in the
 * launching intent: fields that already hold a value are filled and locked, and empty ones stay
 * editable. Four document photos (storefront, license, ID card, bank card) are chosen through a
 * dialog and ImagePicker, then uploaded one at a time through the action. The file name the server
 * returns is stored in the field picked by pendingImageType. save gathers the text and the stored
 * file names into an UpdateStoreRegisterInfoPost, and showRegisterResult closes the screen when
 * the status is 0. loadView dereferences storeTypeAdapter, which initViews creates, so init must
 * already have run by the time onCreate reaches loadView.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.NaturalAction;
import com.selrolin.aiyingdao.module_mine.adapter.StoreTypeAdapter;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.StoresInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.post.UpdateStoreRegisterInfoPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.NaturalView;
import com.selrolin.aiyingdao.module_mine.utils.GlideImageLoader;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.selrolin.aiyingdao.module_mine.utils.dialog.PicturesDialog;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.StoreTypeDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description :自然人
 */
@Route(path = "/module_mine/ui/activity/store/NaturalActivity")
public class NaturalActivity extends UserBaseActivity<NaturalAction> implements NaturalView, View.OnClickListener {
    /**
     * These view fields stay null until initViews looks them up in the layout, so no method that
     * touches them may run before init.
     */
    public Toolbar toolbar;
    public TextView tvTitle;

    public EditText etLegalPerson;
    public EditText etMobile;
    public EditText etIdNumber;

    public EditText etConsigneeName;
    public EditText etConsigneePhone;
    public EditText etConsigneeAddress;

    public EditText etStoreArea;
    public EditText etTurnover;

    public LinearLayout llStoreType;
    public TextView tvStoreType;
    public RecyclerView rvStoreType;

    public EditText etMainSituation;

    public ImageView ivStoreInside;
    public ImageView ivAddStoreInside;
    public ImageView ivAddStoreInsideDelete;
    public RelativeLayout rlStoreInside;

    public ImageView ivStoreLicense;
    public ImageView ivAddStoreLicense;
    public ImageView ivAddStoreLicenseDelete;
    public RelativeLayout rlStoreLicense;

    public ImageView ivStoreCarrFile;
    public ImageView ivAddStoreCarrFile;
    public ImageView ivAddStoreCarrFileDelete;
    public RelativeLayout rlStoreCarrFile;

    public ImageView ivStoreCardSide;
    public ImageView ivAddStoreCardSide;
    public ImageView ivAddStoreCardSideDelete;
    public RelativeLayout rlStoreCardSide;

    public TextView tvPerfect;

    //商铺类型适配器
    public StoreTypeAdapter storeTypeAdapter;
    //门头照
    public String storeInside = "";
    //营业执照
    public String storeLicenseUrl = "";
    //法人身份证
    public String storeCarrFileUrl = "";
    //银行行卡
    public String storeCardSideUrl = "";
    //商铺类型
    public int storeType = 0;

    //店铺经营资料
    public StoresInfoDto storesInfo;
    //企业执照
    public String storeBusinessUrl;
    //企业法人电话
    public String corporationPhone;
    //企业法人身份证
    public String corporationCard;

    /**
     * This flag and pickMode are static, so every instance of this activity shares them and they
     * outlive any single instance.
     */
    public static boolean isPickingImage = true;
    //选择图片的模式 102 相机  103相册
    public static int pickMode = -1;
    //photopicker参数
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    //图片选择结果
    public ArrayList<ImageItem> images = null;

    //添加图片的类型 0 门头照  1营业执照   2法人身份证  3 银行卡正面
    public int pendingImageType = -1;
    //正在上传照片
    public boolean isUploading = false;

    /**
     * The activity is registered through a WeakReference, so the stack does not keep it alive.
     * Router injection runs before binding and loadView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void init() {
        // storesInfo must arrive non-null in the intent, because initViews ends with
        // fillStoreInfo, which reads it without a check. The bus registered here is unregistered
        // in finish.
        super.init();
        baseAction.registerBus();

        //获取店铺经营资料
        storesInfo = (StoresInfoDto) getIntent().getSerializableExtra("storesInfoDto");

        //初始化店铺相关控件并拼装数据
        initViews();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("NaturalActivity");
        mImmersionBar.init();
    }

    /**
     * The ImagePicker singleton is configured here, before any picture dialog can launch it.
     */
    @Override
    public void initView() {
        //初始化Picker【图片选择】
        configImagePicker();

        tvTitle.setText(getResources().getString(R.string.module_mine_stores_info_37));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_natural;
    }

    @Override
    public NaturalAction initAction() {
        return new NaturalAction(this, this);
    }

    /**
     * Selection is exclusive: only the tapped position is marked clicked and all others are
     * cleared. The position becomes storeType directly, so tapping the third of the three entries
     * from buildStoreTypes sets storeType to 2, which save sends as "2".
     */
    @Override
    public void loadView() {
        //item点击事件
        storeTypeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                for (int j = 0; j < storeTypeAdapter.mList.size(); j++) {
                    if (j == i) {
                        storeTypeAdapter.mList.get(j).setClick(true);
                    } else {
                        storeTypeAdapter.mList.get(j).setClick(false);
                    }
                }
                //选中的店铺类型
                storeType = i;

                storeTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化店铺相关控件
     */
    public final void initViews() {
        // Every lookup must come before the listener wiring, adapter setup and fillStoreInfo
        // below, all of which use these fields.
        toolbar = (Toolbar) $(R.id.toolbar);
        tvTitle = (TextView) $(R.id.f_title_tv);

        etLegalPerson = (EditText) $(R.id.et_natural_legal_person);
        etMobile = (EditText) $(R.id.et_natural_mobile);
        etIdNumber = (EditText) $(R.id.et_natural_id_number);

        etConsigneeName = (EditText) $(R.id.et_natural_consignee_name);
        etConsigneePhone = (EditText) $(R.id.et_natural_consignee_phone);
        etConsigneeAddress = (EditText) $(R.id.et_natural_consignee_address);

        etStoreArea = (EditText) $(R.id.et_natural_store_area);
        etTurnover = (EditText) $(R.id.et_natural_turnover);

        llStoreType = (LinearLayout) $(R.id.ll_natural_store_type);
        tvStoreType = (TextView) $(R.id.tv_natural_store_type);
        rvStoreType = (RecyclerView) $(R.id.rv_natural_store_type);

        etMainSituation = (EditText) $(R.id.et_natural_main_situation);

        ivStoreInside = (ImageView) $(R.id.iv_store_inside);
        ivAddStoreInside = (ImageView) $(R.id.iv_add_store_inside);
        ivAddStoreInsideDelete = (ImageView) $(R.id.iv_add_store_inside_delete);
        rlStoreInside = (RelativeLayout) $(R.id.rl_store_inside);


        ivStoreLicense = (ImageView) $(R.id.iv_store_license);
        ivAddStoreLicense = (ImageView) $(R.id.iv_add_store_license);
        ivAddStoreLicenseDelete = (ImageView) $(R.id.iv_add_store_license_delete);
        rlStoreLicense = (RelativeLayout) $(R.id.rl_store_license);

        ivStoreCarrFile = (ImageView) $(R.id.iv_store_carr_file);
        ivAddStoreCarrFile = (ImageView) $(R.id.iv_add_store_carr_file);
        ivAddStoreCarrFileDelete = (ImageView) $(R.id.iv_add_store_carr_file_delete);
        rlStoreCarrFile = (RelativeLayout) $(R.id.rl_store_carr_file);

        ivStoreCardSide = (ImageView) $(R.id.iv_store_card_side);
        ivAddStoreCardSide = (ImageView) $(R.id.iv_add_store_card_side);
        ivAddStoreCardSideDelete = (ImageView) $(R.id.iv_add_store_card_side_delete);
        rlStoreCardSide = (RelativeLayout) $(R.id.rl_store_card_side);

        tvPerfect = (TextView) $(R.id.tv_perfect);

        // Every add and delete button, and the save text, are routed to this activity's onClick,
        // which tells them apart by view id.
        ivAddStoreInside.setOnClickListener(this);
        ivAddStoreInsideDelete.setOnClickListener(this);
        ivAddStoreLicense.setOnClickListener(this);
        ivAddStoreLicenseDelete.setOnClickListener(this);
        ivAddStoreCarrFile.setOnClickListener(this);
        ivAddStoreCarrFileDelete.setOnClickListener(this);
        ivAddStoreCardSide.setOnClickListener(this);
        ivAddStoreCardSideDelete.setOnClickListener(this);
        tvPerfect.setOnClickListener(this);


        // With two columns, the three store types fill one full row and a second row holding one
        // item.
        storeTypeAdapter = new StoreTypeAdapter(R.layout.mine_layout_item_store_type,this);
        rvStoreType.setLayoutManager(new GridLayoutManager(this,2));
        rvStoreType.setAdapter(storeTypeAdapter);

        //重新刷新
        storeTypeAdapter.refresh(buildStoreTypes());



        // This runs after the adapter is filled, so showStoreType can hide the list and show the
        // saved type instead.
        fillStoreInfo();
    }

    /**
     * 配置门店类型数据
     */
    public final List<StoreTypeDto> buildStoreTypes() {
        // The list order defines the index that becomes storeType. Only the first entry starts
        // selected, which matches storeType's default of 0.
        List<StoreTypeDto> storeTypeDtos = new ArrayList<>();

        StoreTypeDto storeTypeDto01 = new StoreTypeDto(ResUtil.getString(R.string.module_mine_stores_info_16), true, DensityUtil.dpToPx(30));
        StoreTypeDto storeTypeDto02 = new StoreTypeDto(ResUtil.getString(R.string.module_mine_stores_info_17), false, DensityUtil.dpToPx(30));
        StoreTypeDto storeTypeDto03 = new StoreTypeDto(ResUtil.getString(R.string.module_mine_stores_info_18), false, DensityUtil.dpToPx(30));

        storeTypeDtos.add(storeTypeDto01);
        storeTypeDtos.add(storeTypeDto02);
        storeTypeDtos.add(storeTypeDto03);

        return storeTypeDtos;
    }


    /**
     * 设置数据，编辑时回填数据
     */
    public final void fillStoreInfo() {
        //法人代表姓名
        setEditText(storesInfo.getCorporation(), etLegalPerson);
        //法人代表电话
        setCorporationText(storesInfo.getCorporationPhone(), etMobile);
        // The raw phone number is kept apart from the field, which shows Utils.replace of it
        // rather than the value itself. save prefers this raw value whenever it is non-empty.
        this.corporationPhone = storesInfo.getCorporationPhone();
        //法人代表身份证号
        setCorporationText(storesInfo.getCorporationCard(), etIdNumber);
        // The raw ID number is kept here for the same reason as the phone number, and save uses it
        // in the same way.
        this.corporationCard = storesInfo.getCorporationCard();

        //收货人姓名
        setEditText(storesInfo.getConsigneeName(), etConsigneeName);
        //收货人电话
        setEditText(storesInfo.getConsigneePhone(), etConsigneePhone);
        //收货人地址
        setEditText(storesInfo.getConsigneeAddress(), etConsigneeAddress);

        //店铺面积
        setEditText(storesInfo.getStoreArea(), etStoreArea);
        //店铺营业额
        setTurnoverText(storesInfo.getTurnOver(), etTurnover);

        //店铺类型
        showStoreType(storesInfo.getStoreType().isEmpty());

        //门头照
        storeInside = showStoreImage(rlStoreInside, ivStoreInside, storesInfo.getStoreInside(), R.drawable.test01, R.drawable.test01);

        //营业执照
        storeLicenseUrl = showStoreImage(rlStoreLicense, ivStoreLicense, storesInfo.getStoreLicense(), R.drawable.icon_store_license, R.drawable.icon_store_license);

        //法人身份证
        storeCarrFileUrl = showStoreImage(rlStoreCarrFile, ivStoreCarrFile, storesInfo.getStoreCarrFile(), R.drawable.icon_store_carr_file, R.drawable.icon_store_carr_file);

        //银行卡正面
        storeCardSideUrl = showStoreImage(rlStoreCardSide, ivStoreCardSide, storesInfo.getStoreCardSide(), R.drawable.icon_store_card_side, R.drawable.icon_store_card_side);

        //营业执照
        storeBusinessUrl = storesInfo.getBusinessLicence();

    }

    /**
     * 编辑框设置数据
     */
    public final void setEditText(String data, EditText editText) {
        L.e("xx", "setEditText data " + data);
        // data must be non-null, because length() is called on it. A non-empty value fills the
        // field and disables it; an empty value leaves the field blank and editable.
        if (data.length() != 0) {
            editText.setText(data);
        }
        editText.setEnabled(data.length() == 0 ? true : false);
    }


    /**
     * 编辑框设置数据
     */
    public final void setTurnoverText(int data, EditText editText) {
        L.e("xx", "setTurnOver data " + data);
        // Zero counts as no value here. For example, 0 leaves the field blank and editable, while
        // 1500 shows "1500" and locks the field.
        if (data != 0) {
            editText.setText(data + "");
        }

        editText.setEnabled(data == 0 ? true : false);
    }

    /**
     * 企业法人信息 电话和身份证
     */
    public final void setCorporationText(String data, EditText editText) {
        L.e("xx", "setCorporation data " + data);
        // Same lock rule as setEditText, but the field shows the value passed through
        // Utils.replace. The untouched value is kept by the caller.
        if (data.length() != 0) {
            editText.setText(Utils.replace(data));
        }

        editText.setEnabled(data.length() == 0 ? true : false);
    }

    /**
     * 展示图片
     *
     * @param drawable1 无图片时显示的资源
     * @param drawable2 加载图片时的占位资源
     * @return 图片文件名
     */
    public final String showStoreImage(RelativeLayout rl, ImageView iv, String url, int drawable1, int drawable2) {
        // An empty url shows the placeholder layout with drawable1 and returns "". Otherwise only
        // the text after the last slash is kept, loaded from the fixed upload folder, and
        // returned. For example, "a/b/c.jpg" gives "c.jpg". A name with no slash gives lastIndexOf
        // -1, plus one is 0, so the whole string is kept. The returned name is what save sends.
        String imgUrl = url;
        if (imgUrl.isEmpty()) {
            rl.setVisibility(View.VISIBLE);
            iv.setImageResource(drawable1);
        } else {
            rl.setVisibility(View.GONE);
            imgUrl = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
            GlideUtil.setImage(this, "https://203.0.113.10/img/upload/register/" + imgUrl, iv, drawable2);
        }

        return imgUrl;
    }

    /**
     * 展示店铺类型
     */
    public final void showStoreType(boolean isVisibility) {
        // true means no type is saved: the chooser list is shown and the text row hidden. false
        // shows the saved type as read-only text and sets storeType from it. A non-numeric value
        // makes parseInt throw. A number outside 0 to 2, such as "5", sets storeType to 5 but
        // keeps the first label as the text.
        llStoreType.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
        rvStoreType.setVisibility(isVisibility ? View.VISIBLE : View.GONE);

        if (!isVisibility) {
            //回填店铺类型
            String storeTypeTxt = ResUtil.getString(R.string.module_mine_stores_info_16);
            storeType = Integer.parseInt(storesInfo.getStoreType());
            switch (storesInfo.getStoreType()) {
                case "0":
                    storeTypeTxt = ResUtil.getString(R.string.module_mine_stores_info_16);
                    break;
                case "1":
                    storeTypeTxt = ResUtil.getString(R.string.module_mine_stores_info_17);
                    break;
                case "2":
                    storeTypeTxt = ResUtil.getString(R.string.module_mine_stores_info_18);
                    break;
            }
            tvStoreType.setText(storeTypeTxt);
        }

    }

    @Override
    public void onError(int code, String msg) {
        // The loading dialog is dismissed before the message is shown, so a failed request does
        // not leave it spinning.
        loadDiss();
        showNormalToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 are handled here, which is the code both openGallery
        // and openCamera pass. Because the select limit is 1, only the first returned image is
        // uploaded.
        if (resultCode == 1004) {
            L.e("xx", "添加图片返回....");
            if (data != null && requestCode == 100) {

                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                L.e("xx", pickMode + "返回的图片 数量 " + images.size());
                // pickMode, set just before the picker was launched, decides the branch. The
                // camera branch uploads at once. The gallery branch also appends to
                // selectedImages, and uploads only when the network check passes.
                switch (pickMode) {
                    case 102:
                        //拍照 显示图片并上传至服务器
                        uploadFile(new File(images.get(0).path));
                        break;
                    case 103:
                        //相册
                        //显示图片并上传至服务器
                        if (images != null) {
                            selectedImages.addAll(images);

                            //上传图片至服务器
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                uploadFile(new File(images.get(0).path));
                            }
                        }
                        break;
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            L.e("xx", "预览图片返回....");


        }
    }

    @Override
    public void onClick(View v) {
        // Each add button passes the type index that later becomes pendingImageType: 0 storefront,
        // 1 license, 2 ID card, 3 bank card. Each delete button clears the stored file name, so
        // save sends "" for it, and restores the add icon.
        if (v.getId() == R.id.iv_add_store_inside) {
            //门头照
            showPictureDialog(0);
        } else if (v.getId() == R.id.iv_add_store_license) {
            //营业执照
            showPictureDialog(1);
        } else if (v.getId() == R.id.iv_add_store_carr_file) {
            //法人身份证  正反面
            showPictureDialog(2);
        } else if (v.getId() == R.id.iv_add_store_card_side) {
            //银行卡  只要正面
            showPictureDialog(3);
        } else if (v.getId() == R.id.iv_add_store_inside_delete) {
            //门头照删除
            storeInside = "";
            ivAddStoreInside.setImageResource(R.drawable.icon_user_add);
            ivAddStoreInsideDelete.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.iv_add_store_license_delete) {
            //营业执照
            storeLicenseUrl = "";
            ivAddStoreLicense.setImageResource(R.drawable.icon_user_add);
            ivAddStoreLicenseDelete.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.iv_add_store_carr_file_delete) {
            //法人身份证  正反面
            storeCarrFileUrl = "";
            ivAddStoreCarrFile.setImageResource(R.drawable.icon_user_add);
            ivAddStoreCarrFileDelete.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.iv_add_store_card_side_delete) {
            //银行卡  只要正面
            storeCardSideUrl = "";
            ivAddStoreCardSide.setImageResource(R.drawable.icon_user_add);
            ivAddStoreCardSideDelete.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.tv_perfect) {
            //完善
            save();
        }
    }

    @Override
    public void showRegisterSubmit(BaseStatusDto storeRegisterDto) {
        // Status "0" chains a second request with the bank card, ID card and license file names.
        // On that path the loading dialog stays open for the next callback, and it is dismissed
        // only on the failure path here.
        if (storeRegisterDto.getStatus().equals("0")) {
            baseAction.appendStoreRegisterInfo(storeCardSideUrl, storeCarrFileUrl, storeLicenseUrl);
        } else {
            loadDiss();
            showNormalToast(mContext.getString(R.string.module_mine_stores_info_43));
        }
    }

    @Override
    public void showRegisterResult(BaseStatusDto storeRegisterDto) {
        loadDiss();
        // The status must be numeric, or parseInt throws. On 0 the screen closes; any other value
        // shows the server's message instead.
        int status = Integer.parseInt(storeRegisterDto.getStatus());
        if (status == 0) {
            finish();
        } else {
            showNormalToast(storeRegisterDto.getMessage());
        }
    }

    @Override
    public void finish() {
        // Every exit goes through here, whether by the toolbar back button or after a successful
        // save. That pairs the bus unregistering with the registration done in init.
        super.finish();
        baseAction.unregisterBus();
        hideInput();
    }

    /**
     * 显示选择图片的对话框
     *
     * @param type 添加图片的类型 0 门头照  1营业执照   2法人身份证  3 银行卡正面
     */
    public final void showPictureDialog(final int type) {
        // The type is captured by the callbacks and written to pendingImageType only when a source
        // is chosen. Dismissing the dialog without choosing leaves the previous type in place.
        // showRegisterNotice later reads that type to decide where the uploaded file name goes.
        PicturesDialog picturesDialog = new PicturesDialog(this, R.style.MY_AlertDialog);
        picturesDialog.setOnClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCamera() {
                //相机
                isPickingImage = true;
                pendingImageType = type;
                launchCamera(NaturalActivity.this);

            }

            @Override
            public void onPhoto() {
                //相册
                isPickingImage = true;
                pendingImageType = type;
                launchGallery(NaturalActivity.this);

            }
        });

        picturesDialog.show();
    }

    /**
     * 启动相机
     */
    public static void launchCamera(NaturalActivity act) {
        // Static helpers that let the dialog callbacks reach the instance methods through an
        // explicit activity reference.
        act.openCamera();
    }

    /**
     * 启动相册
     */
    public static void launchGallery(NaturalActivity act) {
        act.openGallery();
    }

    /**
     * 配置相册参数
     */
    public final void configImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply wherever else the picker is
        // used in the process. Multi mode is combined with a limit of 1. Cropping is off here, so
        // the crop box and output sizes below only matter if cropping is turned on.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //图片加载器

        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);   //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }

    /**
     * 调用Photopicker
     */
    public final void openGallery() {
        // pickMode must be set before launching, because onActivityResult branches on it. The
        // limit is reset on every launch since the singleton may have been changed elsewhere.
        pickMode = 103;
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(this, ImageGridActivity.class), 100);

    }

    public final void openCamera() {
        pickMode = 102;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent6 = new Intent(this, ImageGridActivity.class);
        intent6.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent6, 100);
    }

    /**
     * 上传照片文件
     */
    public final void uploadFile(File file) {
        // A new upload is ignored while one is in flight. isUploading is set only by progress
        // reports: 40 sets it true and 100 sets it false. A second call made before the first
        // progress report is therefore not blocked. Dismissing the loading dialog mid-upload
        // disconnects the transfer.
        if (isUploading) {
            return;
        }

        String semStr = getString(R.string.school_push_tip_14);
        loadDialog(this, semStr);
        tipDialog.setOnDismissListener(dialogInterface -> {
            L.e("xx", "setOnDismissListener..." + isUploading);

            if (isUploading) UploadUtil.disConnect();
        });
        // Progress arrives off the UI thread, so the flag is updated through runOnUiThread. The
        // resulting file name arrives separately through showRegisterNotice.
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
    public void showRegisterNotice(String code) {
        // The returned code is routed by pendingImageType to the matching field, and the delete
        // button is shown. If pendingImageType is still -1, nothing is stored or shown.
        loadDiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed upload comes back as this text, not as a file name: nothing is kept.
                if (UploadUtil.FAILURE.equals(code)) {
                    showNormalToast(code);
                    return;
                }
                if (pendingImageType == 0) {
                    //门头照
                    storeInside = code;
                    ivAddStoreInsideDelete.setVisibility(View.VISIBLE);
                    GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + code, ivAddStoreInside);
                } else if (pendingImageType == 1) {
                    //营业执照
                    storeLicenseUrl = code;
                    ivAddStoreLicenseDelete.setVisibility(View.VISIBLE);
                    GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + code, ivAddStoreLicense);
                } else if (pendingImageType == 2) {
                    //法人身份证
                    storeCarrFileUrl = code;
                    ivAddStoreCarrFileDelete.setVisibility(View.VISIBLE);
                    GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + code, ivAddStoreCarrFile);
                } else if (pendingImageType == 3) {
                    //银行卡  只要正面
                    storeCardSideUrl = code;
                    ivAddStoreCardSideDelete.setVisibility(View.VISIBLE);
                    GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + code, ivAddStoreCardSide);
                }
            }
        });
    }

    /**
     * Text fields are sent only when non-empty, while storeType and all four image names are
     * always sent, even as "". Phone and ID prefer the raw values from storesInfo, which must be
     * non-null because isEmpty is called on them. storeBusinessUrl is sent unchanged from
     * storesInfo.
     */
    public final void save() {

        UpdateStoreRegisterInfoPost post = new UpdateStoreRegisterInfoPost();

        //法人代表姓名
        if (!TextUtils.isEmpty(etLegalPerson.getText().toString())) {
            post.setCorporation(etLegalPerson.getText().toString());
        }
        //法人代表电话
        if (!corporationPhone.isEmpty()) {
            post.setCorporationPhone(corporationPhone);
        } else {
            if (!TextUtils.isEmpty(etMobile.getText().toString()))
                post.setCorporationPhone(etMobile.getText().toString());
        }
        //法人代表身份证号
        if (!corporationCard.isEmpty()) {
            post.setCorporationCard(corporationCard);
        } else {
            if (!TextUtils.isEmpty(etIdNumber.getText().toString()))
                post.setCorporationCard(etIdNumber.getText().toString());
        }
        //收货人姓名
        if (!TextUtils.isEmpty(etConsigneeName.getText().toString()))
            post.setConsigneeName(etConsigneeName.getText().toString());
        //收货人电话
        if (!TextUtils.isEmpty(etConsigneePhone.getText().toString()))
            post.setConsigneePhone(etConsigneePhone.getText().toString());
        // 收货人地址
        if (!TextUtils.isEmpty(etConsigneeAddress.getText().toString()))
            post.setConsigneeAddress(etConsigneeAddress.getText().toString());
        //店铺面积
        if (!TextUtils.isEmpty(etStoreArea.getText().toString()))
            post.setStoreArea(etStoreArea.getText().toString());
        //月营业额
        if (!TextUtils.isEmpty(etTurnover.getText().toString()))
            post.setTurnover(etTurnover.getText().toString());
        // 店铺类型
        post.setStoreType(storeType + "");
        //主营概述
        if (!TextUtils.isEmpty(etMainSituation.getText().toString()))
            post.setMainSituation(etMainSituation.getText().toString());
        //门头照
        post.setStoreInsideUrl(storeInside);
        //营业执照
        post.setStoreLicenseUrl(storeLicenseUrl);
        //企业执照
        post.setStoreBusinessUrl(storeBusinessUrl);
        //银行卡正面
        post.setStoreCardSideUrl(storeCardSideUrl);
        //法人身份证  正面
        post.setStoreCarrFileUrl(storeCarrFileUrl);
        L.e("lgh" , "post  = " + post.toString());

        // When the network check fails, nothing is sent and no dialog opens. Otherwise the loading
        // dialog stays up until a callback dismisses it.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, ResUtil.getString(R.string.module_mine_stores_info_42));
            baseAction.updateStoreRegisterInfo(post);
        }
    }
}
