/*
 * Loads a configuration record by type for a MyWebView and hands its data part to the view.
 * loadConfig posts home/config.htm with the user-ID header and a type parameter. MessageEvent, a
 * sticky main-thread subscriber, reacts only to that tag and parses the body into a WebDto.
 */
package com.selrolin.aiyingdao.module_home.actions;

import com.selrolin.aiyingdao.module_home.entity.WebDto;
import com.selrolin.aiyingdao.module_home.ui.impl.MyWebView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebAction extends BaseAction<MyWebView> {
    public WebAction(RxAppCompatActivity context,MyWebView view) {
        super(context);
        // The context is cast and attached instead of the view argument, so the activity passed in
        // must implement MyWebView.
        attachView((MyWebView) context);
    }

    @Override
    public void registerEventBus() {
        // Registration must happen before the reply to loadConfig can be delivered to
        // MessageEvent.
        register(this);
    }

    public void loadConfig(int type) {
        // type is put into the map as given, without being turned into a string.
        post("home/config.htm", true, (iService) -> manager.execute(iService.PostDataParamsQuery("home/config.htm",
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("type", type))));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String msg = action.readMessage(action);
        // Actions with any other tag are ignored, whether or not they succeeded.
        if ("home/config.htm".equals(action.getIdentifying())) {
            try {
                String resultDto = action.getUserData().toString();
                WebDto dto = new Gson().fromJson(resultDto, WebDto.class);
                // Only status 0 reaches the view; other statuses, parse failures and failed
                // requests (no body) go to onError.
                if (dto.getStatus() == 0) {
                    view.showWebData(dto.getData());
                } else {
                    view.onError(action.getErrorType(), msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.onError(action.getErrorType(), msg);
            }
        }
    }
}
