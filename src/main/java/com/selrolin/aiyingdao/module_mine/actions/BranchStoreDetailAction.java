/*
 * Backs a store detail screen that loads, creates and edits a branch store and uploads its image.
 * loadStoreDetails and saveOrUpdateStore post requests whose replies return as Action events to
 * MessageEvent. Details are decoded into BranchStoreDetailDto, while save and update replies share
 * one branch that shows only the server message. uploadImage does not use the event path: it
 * uploads on its own thread and hands the result string directly to the view. Replies arrive only
 * after registerEventBus.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.text.TextUtils;

import com.selrolin.aiyingdao.module_mine.entity.BranchStoreDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.BranchStoreDetailView;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchStoreDetailAction extends BaseUserAction<BranchStoreDetailView> {
    public BranchStoreDetailAction(RxAppCompatActivity rxAppCompatActivity, BranchStoreDetailView branchStoreDetailView) {
        super(rxAppCompatActivity);
        attachView(branchStoreDetailView);
    }

    /////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }



    //////////////////////////////////// Post 响应
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String msg = action.readMessage(action);
        // With one item, all(...) is true only for status 200. Any other status skips parsing and
        // goes to onError with the message read above.
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + String.valueOf(aBoolean));
                    String apiName = action.getIdentifying();
                    switch (apiName) {
                        case "branch/store/details.htm":
                            if (aBoolean) {
                                String httpSuccess = action.getUserData().toString();
                                Gson gson = new Gson();
                                HttpResult result = gson.fromJson(httpSuccess, HttpResult.class);
                                if (result.isSuccess()) {
                                    // A successful envelope's result payload is parsed a second
                                    // time as a single BranchStoreDetailDto.
                                    BranchStoreDetailDto dto = gson.fromJson(result.getResult(), BranchStoreDetailDto.class);
                                    view.showStoreDetail(dto);
                                } else {
                                    view.onError(action.getErrorType(), result.getMessage());
                                }
                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                        // 添加
                        case "branch/store/save.htm":
                            // 修改
                        case "branch/store/update.htm":
                            if (aBoolean) {
                                String httpSuccess = action.getUserData().toString();
                                Gson gson = new Gson();
                                HttpResult result = gson.fromJson(httpSuccess, HttpResult.class);
                                if (result.isSuccess()) {
                                    // On success only the envelope's message is shown; this branch
                                    // reads no other data from the reply.
                                    view.showDetailNotice(result.getMessage());
                                } else {
                                    view.onError(action.getErrorType(), result.getMessage());
                                }
                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                    }
                });
    }

    /**
     * 保存或者修改店铺
     * @param params 店铺参数，带 id 时为修改
     */
    public void saveOrUpdateStore(Map<String, String> params){
        String url;
        // TextUtils.isEmpty treats both a missing id (null from the map) and an empty string as a
        // new store. For example, a map without id posts to save, while one with id=12 posts to
        // update.
        if(TextUtils.isEmpty(params.get("id"))){
            url = "branch/store/save.htm";
        }else{
            url = "branch/store/update.htm";
        }
        final String requestUrl = url;
        // The caller's whole params map is sent, including id when updating. The endpoint chosen
        // above is also the identifier MessageEvent matches on.
        postRequest(url, service -> manager.execute(service.PostDataParamsQuery(requestUrl
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , params)
        ));
    }


    /**
     * 查询店铺详情
     */
    public void loadStoreDetails(String id){
        postRequest("branch/store/details.htm", service -> manager.execute(service.PostDataParamsQuery("branch/store/details.htm"
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.SMap("id", id))
        ));
    }

    /**
     * 上传图片
     * @param filePath 图片路径
     * @param listener 上传进度回调
     */
    public void uploadImage(String filePath, final ProgressListener listener){
        final File file = new File(filePath);
        // The upload runs on a new plain thread, so the blocking call stays off the calling
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = UploadUtil.uploadFile2(file, RxRetrofitApp.serverUrl("http://203.0.113.1:8080/mobileAPI/register/uploadimg.htm"), listener);
                // showStoreNotice is called on this worker thread with whatever string uploadFile2
                // returned; nothing here parses it.
                view.showStoreNotice(result);
            }
        }).start();
    }
}
