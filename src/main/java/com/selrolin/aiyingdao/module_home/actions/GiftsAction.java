/*
 * Requests sales-activity lists and activity-goods lists for a GiftView and routes the replies
 * back to it. Each load method posts a query tagged with its endpoint path and carries the stored
 * user ID as the Imbaby-Uid header. MessageEvent then matches a delivered Action against that same
 * path string, parses the body with Gson and calls the matching show method. It calls onError when
 * the action failed. registerEventBus must run before any reply can reach the subscriber.
 */
package com.selrolin.aiyingdao.module_home.actions;

import com.selrolin.aiyingdao.module_home.entity.GiftsListParDto;
import com.selrolin.aiyingdao.module_home.entity.GiftsParDto;
import com.selrolin.aiyingdao.module_home.ui.impl.GiftView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftsAction extends BaseAction<GiftView> {
    public GiftsAction(RxAppCompatActivity context) {
        super(context);
        // The context is cast to GiftView, so the activity passed in must implement it or
        // construction throws ClassCastException.
        attachView((GiftView)context);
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
     * Sends acList as activityId and page as AppcurrentPage, both turned into strings; unlike
     * loadActivityList, no pageSize is sent.
     */
    public void loadGoodsList(int acList, int page) {
        post("sales/activity/goods/list.htm",true, (iService) -> manager.execute(iService.PostDataParamsQuery(
                "sales/activity/goods/list.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("activityId",  String.valueOf(acList),"AppcurrentPage",  String.valueOf(page)))));
    }

    /**
     * For example, status 1 and page 2 send status "1", AppcurrentPage "2" and a fixed pageSize
     * "10".
     */
    public void loadActivityList(int status, int page) {
        post("sales/activity/list.htm",true, (iService) -> manager.execute(iService.PostDataParamsQuery(
                "sales/activity/list.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("status",  String.valueOf(status),"AppcurrentPage",  String.valueOf(page),"pageSize","10"))));
    }

    /**
     * Because the subscription is sticky, the latest sticky Action posted before registration is
     * delivered at once. Main-thread mode lets the view be updated directly here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        String msg = action.readMessage(action);
        if (action.isSuccess()) {
            // A successful action whose tag matches neither path falls through the switch and is
            // ignored.
            switch (action.getIdentifying()) {
                case "sales/activity/list.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    GiftsParDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<GiftsParDto>() {}.getType());
                    view.showGifts(dto);
                    break;
                case "sales/activity/goods/list.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    GiftsListParDto dt = new Gson().fromJson(action.getUserData().toString(), new TypeToken<GiftsListParDto>() {}.getType());
                    view.showGiftGoods(dt);
                    break;
            }
        } else {
            view.onError(action.getErrorType(), msg);
        }
    }

}
