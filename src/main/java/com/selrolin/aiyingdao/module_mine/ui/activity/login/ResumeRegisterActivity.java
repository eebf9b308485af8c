/*
 * Screen for resubmitting a store registration for the user given by the routed userId. bindViews
 * asks the action for the existing record; showResume fills the form and the two photos from it,
 * and also requests province-scoped data. The address picker is built from province.json in
 * assets. Each photo goes from PicturesDialog through ImagePicker and onActivityResult to
 * uploadImage, and showResumeNotice stores the returned file name in the imagePaths slot chosen by
 * pictureSlot. Submitting runs validateForm, which copies the form into registPost, then calls
 * saveAgainRegister; showResumeRegister opens the success page on status 0.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ResumeRegistAction;
import com.selrolin.aiyingdao.module_mine.entity.JsonBean;
import com.selrolin.aiyingdao.module_mine.entity.ProvindDto;
import com.selrolin.aiyingdao.module_mine.entity.ResumeDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.entity.post.RegistPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.ResuemRegistView;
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
import java.util.List;

/**
 * Description:简历注册
 */
@Route(path = "/module_mine/ui/activity/ResumeRegisterActivity")
public class ResumeRegisterActivity extends UserBaseActivity<ResumeRegistAction> implements ResuemRegistView {
    public TextView titleView;
    public Toolbar toolbar;
    /**
     * Filled by ARouter.inject in onCreate from the "userId" extra and passed to refuseUser,
     * getUserByProvince and saveAgainRegister.
     */
    @Autowired
    public String userId;
    public EditText accountEdit, storeNameEdit, usernameEdit, detailedAddressEdit;
    public TextView storeAddressView;
    public ImageView addOneImage, addOneDeleteImage, addTwoImage, addTwoDeleteImage,agreementCheckView;
    public TextView agreementTextView;

    /**
     * Grows by every gallery pick in onActivityResult and is never cleared here.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public ArrayList<ImageItem> images = null;
    public TextView registerButton;
    /**
     * Records which photo the pending pick is for: 1 for the storefront photo, 2 for the business
     * licence, set in openPictureDialog; -1 until the first choice. showResumeNotice writes slot 1
     * to imagePaths[0] and any other value to imagePaths[1].
     */
    public int pictureSlot = -1;
    /**
     * Hold bare file names, not URLs; the display prefix is added when loading into the
     * ImageViews. A null entry means no photo, which validateForm rejects.
     */
    public String[] imagePaths = new String[2];//图片地址：注册图片地址文件名
    /**
     * Static, so it is shared by every instance of this activity; both dialog callbacks set it to
     * true before launching a pick.
     */
    public static boolean pickFlag = true;
    /**
     * Static and read by onActivityResult to tell camera from gallery, because takePhoto and
     * pickPhoto both launch with request code 100.
     */
    public static int pickRequestCode = -1;   //102 拍照，103 从图库中选择
    /**
     * Toggled by the agreement icon; validateForm refuses to submit while it is false.
     */
    public boolean isSelect = false; //用户协议 是否勾选
    /**
     * Created in init; receives the address text from showResume or the picker and the remaining
     * fields from validateForm, then is sent by saveAgainRegister.
     */
    public RegistPost registPost;

    /**
     * 选择地址 省市区
     */
    public ArrayList<JsonBean> provinceList = new ArrayList<>();
    /**
     * cityList.get(p) holds the city names of province p, and areaList.get(p).get(c) holds the
     * areas of city c. Their indices line up with provinceList, so the picker's three option
     * indices address all three lists.
     */
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    /**
     * Replaced by showProvinces whenever a non-empty list arrives.
     */
    public List<ProvindDto> dto = new ArrayList<>();

    @Override
    public void showProvinces(List<ProvindDto> list) {
        // An empty result only shows a toast and keeps the previous list.
        if(list.size()==0){
            showNormalToast(getString(R.string.mine_verify_user_12));
            return;
        }
        this.dto = list;
    }

    @Override
    public void loadView() {

    }

    @Override
    public ResumeRegistAction initAction() {
        return new ResumeRegistAction(this, this);
    }


    @Override
    public void showResume(ResumeDto dto) {
        loadDiss();
        String newArea = dto.getNewArea();
        if (!TextUtils.isEmpty(newArea)) {
            // Any exception raised while splitting or issuing the request is swallowed, so the
            // form is still filled.
            try {
                String city = newArea.split("&")[0];
                baseAction.getUserByProvince(city, userId);
            } catch (Exception e) {

            }

        }
        accountEdit.setText(dto.getUserName());
        storeNameEdit.setText(dto.getStoreName());
        usernameEdit.setText(dto.getTrueName());
        String address = newArea == null ? "" : newArea.replaceAll("&", " ");

        storeAddressView.setText(address);
        detailedAddressEdit.setText(dto.getAddress());

        // Sets the same space-separated text the picker would set, so an unchanged address is
        // still submitted.
        registPost.setStr(address);
        // Only the name after the last '/' is kept, so resubmitting without a new upload sends the
        // existing photo's name; the delete icon is shown so it can be replaced.
        String path4 = getFileName(dto.getStorePhotoFront());
        imagePaths[0] = path4;
        addOneDeleteImage.setVisibility(View.VISIBLE);
        GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + path4, addOneImage);

        String path5 = getFileName(dto.getBusinessLicence());
        imagePaths[1] = path5;
        addTwoDeleteImage.setVisibility(View.VISIBLE);
        GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + path5, addTwoImage);
    }

    @Override
    public void showResumeRegister(HttpResult dto) {

        loadDiss();
        if (dto.getStatus() == 0) { //注册成功
            isNeedAnim = false;
            ARouter.getInstance().build("/module_mine/ui/activity/RegisterSuccessActivity").navigation();
            this.finish();
        } else {
            showNormalToast(dto.getMessage());
        }
    }


    @Override
    public void showResumeNotice(final String name) {
        loadDiss();
        uploading = false;
        if (name.equals("上传失败")) {
            showNormalToast(name);
        } else {
            // Posts the view updates with runOnUiThread so they run on the main thread whichever
            // thread delivers the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pictureSlot == 1) {
                        imagePaths[0] = name;
                        addOneDeleteImage.setVisibility(View.VISIBLE);
                        GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + name, addOneImage);
                    } else {
                        imagePaths[1] = name;
                        addTwoDeleteImage.setVisibility(View.VISIBLE);
                        GlideUtil.setImage(mContext, "https://203.0.113.10/img/upload/register/" + name, addTwoImage);
                    }
                }
            });

        }

    }

    /**
     * 显示所有地址
     */
    public void showAddressPicker() {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(ResumeRegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Kept in fields so the next showAddressPicker preselects the same entries.
                provinceIndex = options1;
                cityIndex = options2;
                areaIndex = options3;


                // For options (0, 2, 1) this is provinceList[0]'s name, cityList[0][2] and
                // areaList[0][2][1] joined by spaces; a city without areas has "" as its only
                // area, so the text then ends in a space.
                String tx = provinceList.get(options1).getPickerViewText()
                        + " " + cityList.get(options1).get(options2)
                        + " " + areaList.get(options1).get(options2).get(options3);

                registPost.setStr(provinceList.get(options1).getPickerViewText()
                        + " " + cityList.get(options1).get(options2)
                        + " " + areaList.get(options1).get(options2).get(options3));
                storeAddressView.setText(tx);

                if (CheckNetwork.checkNetwork2(mContext)){
                    // Only the province name is sent, matching the first segment that showResume
                    // sends.
                    baseAction.getUserByProvince(provinceList.get(options1).getPickerViewText(),userId);
                }

            }
        });

        pvOptions.setSelectOptions(provinceIndex, cityIndex, areaIndex);//设置默认选择项
        pvOptions.setDividerColor(Color.BLACK);//设置分割线颜色
        pvOptions.setCancelColor(getResources().getColor(R.color.textcolor_2));//取消按钮文字颜色
        pvOptions.setSubmitColor(Color.BLACK);//确定按钮颜色
        pvOptions.setTextColorCenter(Color.BLACK);//中心文字颜色
        pvOptions.setContentTextSize(20);
        OptionsPickerView pvOptionsView = pvOptions.build();

        // The three lists must share the shape built by initAddressData, or the indices from
        // onOptionsSelect would not line up.
        pvOptionsView.setPicker(provinceList, cityList, areaList);
        pvOptionsView.show();
    }

    /**
     * 获取图片名字
     *
     * @param path
     * @return
     */
    public String getFileName(String path) {
        // "a/b/c.jpg" gives "c.jpg"; a path with no '/' gives null, which validateForm then treats
        // as a missing photo.
        int start = path.lastIndexOf("/");
        if (start != -1) {
            return path.substring(start + 1);
        } else {
            return null;
        }
    }


    /**
     * Checks run in order and the first failure shows its own toast and returns false without
     * touching registPost. Fields are copied only after every check passes, with the account text
     * used for both the user name and the mobile number.
     */
    public boolean validateForm() {

        if (TextUtils.isEmpty(storeNameEdit.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_stores_name_hint));
            return false;
        }

        if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_username_hint));
            return false;
        }

        if (TextUtils.isEmpty(storeAddressView.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_stores_address_1));
            return false;
        }

        if (TextUtils.isEmpty(detailedAddressEdit.getText().toString())) {
            showNormalToast(getString(R.string.module_mine_register_detailed_address_hint));
            return false;
        }

        if (imagePaths[0] == null) {
            showNormalToast(getString(R.string.module_mine_register_img_1));
            return false;
        }

        if (imagePaths[1] == null) {
            showNormalToast(getString(R.string.module_mine_register_img_2));
            return false;
        }

        if (!isSelect) {
            showNormalToast(getString(R.string.module_mine_register_img_3));
            return false;
        }
        registPost.setUserName(accountEdit.getText().toString());
        registPost.setTrueMobile(accountEdit.getText().toString());
        registPost.setTrueName(usernameEdit.getText().toString());
        registPost.setStoreName(storeNameEdit.getText().toString());
        registPost.setAddress(detailedAddressEdit.getText().toString());
        registPost.setStoreBusinessUrl(imagePaths[1]);//店铺营业执照
        registPost.setStorePositiveUrl(imagePaths[0]);//店铺正面照片

        return true;
    }

    /**
     * After binding the views, starts loading the existing record when the network is up; its
     * result arrives in showResume, or in onError on failure.
     */
    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleView = (TextView) $(R.id.f_title_tv);

        accountEdit = (EditText) findViewById(R.id.et_register_account);
        storeNameEdit = (EditText) findViewById(R.id.et_register_stores_name);
        usernameEdit = (EditText) findViewById(R.id.et_register_username);
        storeAddressView = (TextView) findViewById(R.id.tv_register_stores_address);
        detailedAddressEdit = (EditText) findViewById(R.id.et_register_detailed_address);
        addOneImage = (ImageView) findViewById(R.id.regist_add_one);
        addOneDeleteImage = (ImageView) findViewById(R.id.regist_add_one_delete);
        addTwoImage = (ImageView) findViewById(R.id.regist_add_two);
        addTwoDeleteImage = (ImageView) findViewById(R.id.regist_add_two_delete);
        agreementCheckView = (ImageView) findViewById(R.id.iv_register_user_agreement);
        agreementTextView = (TextView) findViewById(R.id.tv_register_agreement);
        registerButton = (TextView) findViewById(R.id.tv_register);

      $(R.id.tv_register_agreement).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The agreement page opens in WebHelpActivity from a bundled asset, and only when
              // IsFastClick.isFastClick() returns true.
              if(IsFastClick.isFastClick()) {
                  //用户协议
                  ARouter.getInstance().build("/module_mine/ui/activity/WebHelpActivity")
                          .withString("webUrl", "file:///android_asset/useragreement.html")
                          .navigation();
              }
          }
      });

      if (CheckNetwork.checkNetwork2(this)) {
        loadDialog(this);
        baseAction.refuseUser(userId);
      }
    }


    @Override
    public void finish() {
        super.finish();
        hideInput();
        baseAction.unregisterEventBus();
    }

    public final void configImagePicker() {
        // Configures the ImagePicker singleton for single selection without cropping; takePhoto
        // and pickPhoto set the limit to 1 again before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);                   //显示拍照按钮
        imagePicker.setCrop(false);                  //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                  //是否按矩形区域保存
        imagePicker.setMultiMode(true);            //是否开启滑动选择
        imagePicker.setSelectLimit(1);                     //选中数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);                  //保存文件的宽度。单位像素
        imagePicker.setOutPutY(400);                 //保存文件的高度。单位像素
    }

    /**
     * 拍照
     */
    public final void takePhoto() {
        // The camera/gallery choice is stored in pickRequestCode because both launches share
        // request code 100; the "TAKE" extra asks ImageGridActivity to open the camera directly.
        pickRequestCode = 102;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, 100);
    }

    /**
     * 从图库中选择
     */
    public final void pickPhoto() {
        pickRequestCode = 103;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void init() {
        super.init();
        bindViews();
        mActicity = this;
        mContext = this;

        baseAction.registerEventBus();
        registPost = new RegistPost();
        configImagePicker();
    }

    @Override
    public void initTitlebar() {
        this.mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("RegisterActivity")
                .init();
    }

    @Override
    public void initView() {
        // Address lists are parsed here, before any listener can open the picker.
        initAddressData(this);

        $(R.id.tv_register_stores_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                showAddressPicker();
            }
        });

        $(R.id.regist_add_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPictureDialog(1);
            }
        });

        $(R.id.regist_add_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPictureDialog(2);
            }
        });



        $(R.id.iv_register_user_agreement).setOnClickListener(new View.OnClickListener() {//同意用户协议
            @Override
            public void onClick(View v) {
                // Flips the flag and swaps the check icon to match.
                isSelect = !isSelect;
                agreementCheckView.setImageResource(isSelect ? R.drawable.icon_check_sl : R.drawable.icon_check_nor);
            }
        });

        $(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the network and a valid form; the loading dialog is dismissed in
                // showResumeRegister or onError.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    if (validateForm()) {
                        loadDialog(mContext, getString(R.string.lib_common_main_submit));
                        baseAction.saveAgainRegister(registPost,userId);
                    }

                }
            }
        });


        $(R.id.regist_add_one_delete).setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                // Clearing the name blocks submit in validateForm until a new upload, and restores
                // the add placeholder.
                imagePaths[0] = null;
                addOneImage.setImageResource(R.drawable.icon_user_add);
                addOneDeleteImage.setVisibility(View.INVISIBLE);
            }
        });
        $(R.id.regist_add_two_delete).setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                imagePaths[1] = null;
                addTwoImage.setImageResource(R.drawable.icon_user_add);
                addTwoDeleteImage.setVisibility(View.INVISIBLE);
            }
        });


        titleView.setText(getResources().getString(R.string.module_mine_register_retxttitle));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_resumeregister;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            L.e("xx", "添加图片返回....");
            if (data != null && requestCode == 100) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                L.e("xx", pickRequestCode + "返回的图片 数量 " + images.size());
                switch (pickRequestCode) {
                    case 102: //拍照
                        uploadImage(new File(images.get(0).path));
                        break;
                    case 103: //从图库中选择
                        if (images != null) {
                            selectedImages.addAll(images);
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                uploadImage(new File(images.get(0).path));
                            }
                        }
                        break;
                }

            }
        } else if (resultCode == 1005) {
            L.e("xx", "预览图片返回....");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    @Override
    public void onError(int code, String msg) {
        loadDiss();
        showNormalToast(msg);
    }

    /**
     * True while an upload reports progress below 100; cleared at 100 or in showResumeNotice, and
     * blocks new uploads while set.
     */
    public boolean uploading = false;

    /**
     * Ignores calls while an upload is running. The loading dialog's dismiss listener calls
     * UploadUtil.disConnect if the upload is still in progress, so closing the dialog stops the
     * transfer.
     */
    public final void uploadImage(final File file) {
        if (uploading) {//在上传中
            return;
        }
        loadDialog(this, getString(R.string.school_push_tip_14));
        //对话框关闭时若仍在上传则断开连接
        tipDialog.setOnDismissListener(di -> {
            L.e("xx", "setOnDismissListener..." + uploading);
            if (uploading) {
                UploadUtil.disConnect();
            }
        });

        baseAction.uploadImage(file.getAbsolutePath(), new ProgressListener() {

            @Override
            public void progress(final int i) {
                // Progress is applied on the main thread: 100 clears uploading and any other
                // value, such as 40, sets it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (i == 100) {
                            uploading = false;
                        } else {
                            uploading = true;
                        }
                    }
                });
            }
        });
    }

    public int provinceIndex = 0;

    public int cityIndex = 0;
    public int areaIndex = 0;

    /**
     * //解析地址数据
     *
     * @param context
     */
    public final void initAddressData(final Context context) {
        String JsonData = new GetJsonDataUtil().getJson(context, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = new Gson().fromJson(JsonData, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());

        /*  添加省份数据**/
        provinceList = jsonBean;

        for (int x = 0; x < jsonBean.size(); x++) {//遍历省份
            // This local list shadows the cityList field, which is reached through this.cityList
            // below.
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int y = 0; y < jsonBean.get(x).getCityList().size(); y++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(x).getCityList().get(y).getName();//对应省份的对应城市
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(x).getCityList().get(y).getArea() == null
                        || jsonBean.get(x).getCityList().get(y).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(x).getCityList().get(y).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }


            /**
             * 添加城市数据
             */
            this.cityList.add(cityList);

            /**
             * 添加地区数据
             */
            areaList.add(province_AreaList);
        }
    }

    /**
     * 选择图片的方式 对话框
     *
     * @param i
     */
    public final void openPictureDialog(final int i) {
        // pictureSlot is set only when the user chooses camera or gallery, so closing the dialog
        // keeps the previous slot.
        PicturesDialog headDialog = new PicturesDialog(this, R.style.MY_AlertDialog);
        headDialog.setOnClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCamera() {
                pickFlag = true;
                pictureSlot = i;
                takePhoto();
            }

            @Override
            public void onPhoto() {
                pickFlag = true;
                pictureSlot = i;
                pickPhoto();
            }
        });

        headDialog.show();
    }

}
