/*
 * Sends two return-order requests for the signed-in user and routes their replies back to a
 * CreateReturnsView. addReturnGoods and saveReturnOrder each post to a path. The results come back
 * as Action events on EventBus, which MessageEvent receives once subscribeEvents has registered
 * this object. Each reply's identifier is matched against those same path strings to pick the DTO
 * to parse and the view method to call. Replies with any other identifier fall through the switch
 * with no effect.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.CreateReturnsDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.CreateReturnsView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The constructor attaches the view, so the view field that MessageEvent uses is set before any
 * request can be sent from this object.
 */
public class CreateReturnsAction extends BaseAction<CreateReturnsView> {

    public CreateReturnsAction(RxAppCompatActivity mActivity, CreateReturnsView view) {
        super(mActivity);
        attachView(view);
    }

    @Override
    public void subscribeEvents() {
        this.register(this);
    }

    @Override
    public void unsubscribeEvents() {
        this.unregister(this);
    }

    /**
     * 订单申请退货
     *
     * @param orderId
     */
    public void addReturnGoods(int orderId) {
        // The user id read from MySp goes into the first map under Imbaby-Uid, and orderId goes
        // into the second. The same path string is a case label in MessageEvent, so the two must
        // be changed together.
        post("returnOrder/originAddReturnGoods.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataParamsQuery("returnOrder/originAddReturnGoods.htm",
                        CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.generateMap("orderId", orderId)))
        );
    }

    /**
     * The subscription is sticky, so registering also delivers the last posted sticky Action at
     * once, and a reply for either path may arrive right after subscribeEvents. The error text is
     * read before branching so that either failure branch can use it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String Error = action.readMessage(action);
        // all(...) on a one-item stream emits a single boolean. An error type of 200 gives true
        // and the DTO is parsed; a type of 404 gives false, and onError receives 404 with the
        // message read above.
        Observable.just(action.getErrorType()).all(integer ->
                integer == 200).subscribe(b -> {
            L.e("xx", "输出返回结果 " + String.valueOf(b));
            switch (action.getIdentifying()) {
                case "returnOrder/originAddReturnGoods.htm"://订单申请退货
                    if (b) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        CreateReturnsDto createReturnsDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CreateReturnsDto>() {
                        }.getType());
                        view.showCreateReturns(createReturnsDto);
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
                case "returnOrder/returnOrderSave.htm":
                    if (b) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        BaseStatusDto cancelDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {
                        }.getType());
                        view.showCancelResult(cancelDto);
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
            }
        });
    }

    /**
     * 订单退货原因保存
     */
    public void saveReturnOrder(String json) {
        L.e("json", "json " + json);
        // The caller passes the return details already serialized as JSON. They are sent as one
        // value under the obj key, with the user id in the separate Imbaby-Uid map.
        post("returnOrder/returnOrderSave.htm", false, httpPostService -> manager.execute(
                httpPostService.PostDataParamsQuery("returnOrder/returnOrderSave.htm",
                        CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.generateMap("obj", json, "remark", "")
                )
        ));
    }
}
