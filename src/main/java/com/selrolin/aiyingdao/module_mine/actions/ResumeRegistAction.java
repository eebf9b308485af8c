/*
 * Backs the screen for resubmitting a refused registration: refuseUser fetches the earlier
 * submission, getUserByProvince fetches a list for a province, saveAgainRegister resends the
 * edited details, and uploadImage sends a picture on its own thread. Requests go out through the
 * base class's post helper, and replies come back as sticky main-thread EventBus Action events
 * that MessageEvent routes by request path to ResuemRegistView. MessageEvent only receives replies
 * after registerEventBus has been called.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.ProvindDto;
import com.selrolin.aiyingdao.module_mine.entity.ResumeDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.entity.post.RegistPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.ResuemRegistView;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeRegistAction extends BaseAction<ResuemRegistView> {
    public ResumeRegistAction(RxAppCompatActivity rxAppCompatActivity, ResuemRegistView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    @Override
    public void registerEventBus() {
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        unregister(this);
    }

    /**
     * Sticky and on the main thread, so a reply posted earlier is still delivered and view calls
     * happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void MessageEvent(Action action){
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        final String errorMessage = action.readMessage(action);
        // Emits true only for error code 200; every case below sends any other code to onError
        // with the message read above.
        Observable.just(action.getErrorType()).all(aBoolean -> (aBoolean == 200)).subscribe(isSuccess -> {
            L.e("xx", "输出返回结果 " + isSuccess);
            switch (action.getIdentifying()){
                case "register/refuseuser.htm":
                    if (isSuccess) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();
                        ResumeDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<ResumeDto>() {
                        }.getType());
                        view.showResume(dto);
                    } else {
                        view.onError(action.getErrorType(), errorMessage);
                    }
                    break;
                case "register/getUserByProvinceID.htm":
                    if (isSuccess) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();
                        // This reply is a JSON array, so the TypeToken names List<ProvindDto> to
                        // keep the element type for Gson.
                        List<ProvindDto> dto = gson.fromJson(action.getUserData().toString(), new TypeToken<List<ProvindDto>>() {
                        }.getType());
                        view.showProvinces(dto);
                    } else {
                        view.onError(action.getErrorType(), errorMessage);
                    }
                    break;
                case "register/againSaveRegisterInfo.htm":
                    if (isSuccess) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();
                        HttpResult dto = gson.fromJson(action.getUserData().toString(), new TypeToken<HttpResult>() {
                        }.getType());
                        view.showResumeRegister(dto);
                    } else {
                        view.onError(action.getErrorType(), errorMessage);
                    }
                    break;
            }
        });
    }

    public void getUserByProvince(String str, String provinceid) {
        // The id arrives as text and may be decimal: "12.0" becomes 12 and "12.7" is truncated to
        // 12; text that is not a number makes Double.valueOf throw NumberFormatException.
        double value = Double.valueOf(provinceid);
        final int province = (int) value;
        // The province number goes under the Imbaby-Uid key in the first map and str in the
        // second.
        post("register/getUserByProvinceID.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataHeardsGetQuery("register/getUserByProvinceID.htm",
                        CollectionsUtils.toMap(
                                "Imbaby-Uid", province),
                        CollectionsUtils.toMap("str", str)
                )));
    }

    public void refuseUser(String userid) {
        // Same text-to-int conversion as getUserByProvince; the resulting user id is the only
        // value sent.
        double value = Double.valueOf(userid);
        final int user = (int) value;
        post("register/refuseuser.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataHeardsQuery("register/refuseuser.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", user))));
    }

    public void uploadImage(String url, ProgressListener listener) {
        final File file = new File(url);
        final String urltext = RxRetrofitApp.serverUrl("http://203.0.113.10:8080/mobileAPI/register/uploadimg.htm");
        // The blocking upload runs on this new thread; its result string reaches showResumeNotice
        // from that worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = UploadUtil.uploadFile2(file, urltext, listener);
                view.showResumeNotice(result);
            }
        }).start();
    }

    /**
     * 注册
     */
    public void saveAgainRegister(RegistPost mPost, String userid) {
        L.e("xx", mPost.toString());
        // The user id is converted as in refuseUser and sent under Imbaby-Uid, in a map apart from
        // the form fields.
        double value = Double.valueOf(userid);
        final int user = (int) value;
        // Unlike the first registration, this resend carries only seven fields: no password,
        // phone, role or consignee data.
        post("register/againSaveRegisterInfo.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataParamsQuery("register/againSaveRegisterInfo.htm",
                        CollectionsUtils.toMap(
                                "Imbaby-Uid", user),
                        CollectionsUtils.toMap(
                                "userName", mPost.getUserName(),
                                "str", mPost.getStr(),
                                "storePositiveUrl", mPost.getStorePositiveUrl(),
                                "trueName", mPost.getTrueName(),
                                "storeName", mPost.getStoreName(),
                                "storeBusinessUrl", mPost.getStoreBusinessUrl(),
                                "address", mPost.getAddress())
                )));
    }

}
