/*
 * Fetches the store information for the current user and delivers it to the attached
 * StoresInfoView as a StoresInfoDto, or as an error. requestStoresInfo posts
 * register/storeNews.htm with the user ID in a header. MessageEvent picks out the reply carrying
 * that path, tests its code and parses the body. The two subscribe methods hand this instance to
 * the base class's register and unregister, and MessageEvent is the EventBus subscriber they
 * govern.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.StoresInfoDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.StoresInfoView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoresInfoAction extends BaseAction<StoresInfoView> {

    public StoresInfoAction(RxAppCompatActivity activity, StoresInfoView view) {
        super(activity);
        // The view is attached at construction, before any response can reach MessageEvent, which
        // casts and uses it.
        attachView(view);
    }

    public void subscribeEvents() {
        register(this);
    }

    public void unsubscribeEvents() {
        unregister(this);
    }

    /**
     * 获取门店信息
     */
    public void requestStoresInfo(){
        // The same path string identifies the reply in MessageEvent's switch, so renaming one
        // without the other leaves replies unhandled.
        post("register/storeNews.htm",false,httpPostService -> {
            // The header Imbaby-Uid carries the user ID that MySp reads with this activity.
            manager.wrap((httpPostService.PostDataHeardsQuery("register/storeNews.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)))));
        });
    }

    //根据发送的不同的请求接口返回不同的Event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        // Sticky delivery on the main thread means a reply posted before registration still
        // arrives, and the view calls need no thread switch.
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());

        final String msg = action.readMessage(action);
        // The code becomes one boolean: 200 yields true and the DTO path, and anything else, for
        // example 401, yields false and onError(401, msg).
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200).subscribe(aBoolean -> {
            L.e("xx", "输出返回结果 "+String.valueOf(aBoolean));
            // Replies for other paths match no case and are ignored.
            switch (action.getIdentifying()) {
                case "register/storeNews.htm":
                    if (aBoolean) {
                        L.e("xx", "输出返回结果 "+action.getUserData().toString());
                        Gson gson = new Gson();
                        // Gson needs this Type to build a StoresInfoDto from the user data's
                        // string form.
                        Type type = new TypeToken<StoresInfoDto>() {
                        }.getType();
                        StoresInfoDto userDto = gson.fromJson(action.getUserData().toString(), type);
                        ((StoresInfoView) view).showStoresInfo(userDto);
                    }else {
                        ((StoresInfoView) view).onError(action.getErrorType(), msg);
                    }
                    break;
            }
        });
    }


}
