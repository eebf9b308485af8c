/*
 * Requests one page of dispatch records for a branch and passes the parsed list to a
 * DispatchRecordView. loadDispatchRecords sends the request, and the reply returns as a sticky
 * Action that MessageEvent receives while this object is registered. A reply needs error type 200
 * and a successful HttpResult body before its result is parsed into records. Otherwise onError
 * gets the server's message or the Action's message.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.DispatchOrderRecord;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.DispatchRecordView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchRecordAction extends BaseUserAction<DispatchRecordView> {

    public DispatchRecordAction(RxAppCompatActivity mActivity, DispatchRecordView view) {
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
     * Only the list identifier is handled, and any other Action reaching this subscriber skips the
     * switch. Because the subscription is sticky, the last such event is delivered again on each
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String Error = action.readMessage(action);
        // For example, an error type of 200 makes all(...) emit true and the body is parsed. A
        // type of 500 emits false, and onError gets 500 with the message read above.
        Observable.just(action.getErrorType()).all(integer -> integer == 200).subscribe(b -> {
            L.e("xx", "输出返回结果 " + String.valueOf(b));
            switch (action.getIdentifying()) {
                case "buyerSendOrder/list.htm"://配货记录列表
                    if (b) {
                        String repose = action.getUserData().toString();
                        HttpResult result = new Gson().fromJson(repose, HttpResult.class);
                        if (result.isSuccess()) {
                            // The TypeToken keeps the element type, which a plain List.class would
                            // lose to erasure, so Gson builds DispatchOrderRecord objects rather
                            // than generic maps.
                            List<DispatchOrderRecord> records = new Gson().fromJson(result.getResult(), new TypeToken<List<DispatchOrderRecord>>() {
                            }.getType());
                            view.showList(records);
                        } else {
                            view.onError(action.getErrorType(), result.getMessage());
                        }
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
            }
        });
    }

    /**
     * 配货记录
     */
    public void loadDispatchRecords(String branchId, int currentPage) {
        // The branch id is sent as branchId, with the page as the other lists send it. This path also selects the
        // reply case above.
        postRequest("buyerSendOrder/list.htm", httpPostService -> manager.execute(httpPostService.PostDataParamsQuery("buyerSendOrder/list.htm",
                CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.generateMap("branchId", branchId, "AppcurrentPage", currentPage, "pageSize", MineConstanst.pageSize))));
    }
}
