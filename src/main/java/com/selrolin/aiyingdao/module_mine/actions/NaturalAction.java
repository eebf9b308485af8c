/*
 * Submits and resubmits a store registration application and uploads its images, reporting the
 * results to a NaturalView. The two submit methods post form fields to register endpoints. Their
 * replies return as Action events, which MessageEvent dispatches by endpoint tag, parsing a
 * BaseStatusDto for either one. Image upload takes a separate path: uploadImage sends the file on
 * its own thread and passes the raw result string straight to the view. registerBus must be called
 * before any submit reply can arrive.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.post.UpdateStoreRegisterInfoPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.NaturalView;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NaturalAction extends BaseAction<NaturalView> {


    /**
     * The attached view is the target of every callback, both from the event handler and from the
     * upload thread.
     */
    public NaturalAction(RxAppCompatActivity rxActivity, NaturalView view) {
        super(rxActivity);
        this.attachView(view);
    }

    public void registerBus() {
        register(this);
    }

    public void unregisterBus() {
        unregister(this);
    }


    /**
     * Delivered on the main thread. Since sticky is true, a sticky Action posted before
     * registration is delivered as soon as registerBus runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(final Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        final String message = action.readMessage(action);
        // Collapses the single status code into one Boolean, which is true only for 200.
        Observable.just(action.getErrorType()).all(new Predicate<Integer>() {
            @Override
            public boolean test(@NonNull Integer integer) throws Exception {
                return integer == 200;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                L.e("xx", "输出返回结果 " + aBoolean);
                // Both cases parse the same BaseStatusDto and differ only in the view callback.
                // The tag therefore decides whether the result is shown as a first submission or
                // as a resubmission.
                switch (action.getIdentifying()) {
                    case "register/appendStoreRegisterInfo.htm"://提交店铺申请
                        if (aBoolean) {
                            L.e("xx", "输出返回结果 " + action.getUserData().toString());

                            BaseStatusDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {
                            }.getType());
                            view.showRegisterResult(dto);

                        } else {
                            // The view receives the error code together with the message text read
                            // before the Observable started.
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                    case "register/updateStoreRegisterInfo.htm"://重新提交店铺申请
                        if (aBoolean) {
                            L.e("xx", "输出返回结果 " + action.getUserData().toString());

                            BaseStatusDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {
                            }.getType());
                            view.showRegisterSubmit(dto);

                        } else {
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                }
            }
        });

    }

    /**
     * 提交店铺申请
     */
    public void appendStoreRegisterInfo(final String storeCardSideUrl, final String storeCarrFileUrl, final String storeLicenseUrl) {
        // Only the three image URLs are sent besides the user id. The path must match the case
        // label in MessageEvent for the reply to be routed to showRegisterResult.
        post("register/appendStoreRegisterInfo.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                manager.execute(service.PostDataParamsQuery("register/appendStoreRegisterInfo.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("storeCardSideUrl", storeCardSideUrl, "storeCarrFileUrl", storeCarrFileUrl, "storeLicenseUrl", storeLicenseUrl)));
            }
        });
    }

    /**
     * 重新提交店铺申请
     */
    public void updateStoreRegisterInfo(final UpdateStoreRegisterInfoPost post) {
        // The post object is read field by field into sixteen named parameters. Sending a new
        // field means adding another key/value pair to this toMap call. The path routes the reply
        // to showRegisterSubmit.
        post("register/updateStoreRegisterInfo.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                manager.execute(service.PostDataParamsQuery("register/updateStoreRegisterInfo.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("consigneeAddress", post.getConsigneeAddress()
                                , "consigneeName", post.getConsigneeName()
                                , "consigneePhone", post.getConsigneePhone()
                                , "corporation", post.getCorporation()
                                , "corporationCard", post.getCorporationCard()
                                , "corporationPhone", post.getCorporationPhone()
                                , "mainSituation", post.getMainSituation()
                                , "storeArea", post.getStoreArea()
                                , "storeBusinessUrl", post.getStoreBusinessUrl()
                                , "storeCardSideUrl", post.getStoreCardSideUrl()
                                , "storeCarrFileUrl", post.getStoreCarrFileUrl()
                                , "storeInsideUrl", post.getStoreInsideUrl()
                                , "storeLicenseUrl", post.getStoreLicenseUrl()
                                , "storePositiveUrl", post.getStorePositiveUrl()
                                , "storeType", post.getStoreType()
                                , "turnover", post.getTurnover())));
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImage(final String path, final ProgressListener listener) {
        // Only the File object is created on the calling thread; reading and sending the file
        // happen inside UploadUtil on the new thread.
        final File file = new File(path);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Progress goes to listener. The returned string is passed to showRegisterNotice
                // unparsed, and that call runs on this worker thread rather than through the event
                // bus handler.
                String result = UploadUtil.uploadFile2(file, RxRetrofitApp.serverUrl("http://203.0.113.10:8080/mobileAPI/register/uploadimg.htm"), listener);
                view.showRegisterNotice(result);
            }
        }).start();
    }
}
