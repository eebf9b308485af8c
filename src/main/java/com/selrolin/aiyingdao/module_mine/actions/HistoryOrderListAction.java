/*
 * Fetches a user's history order list with parameters built by the caller and shows the parsed
 * orders in a HistoryOrderListView. loadOrderList sends the request, and MessageEvent, registered
 * through subscribeEvents, receives the reply as a sticky Action. Unlike the dispatch record list,
 * the reply body is parsed straight into a list of OrderListDto. There is no HttpResult wrapper
 * and no success check beyond error type 200.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.HistoryOrderListView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryOrderListAction extends BaseUserAction<HistoryOrderListView> {

    public HistoryOrderListAction(RxAppCompatActivity mActivity, HistoryOrderListView view) {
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String Error = action.readMessage(action);
        Observable.just(action.getErrorType()).all(integer -> integer == 200).subscribe(b -> {
            L.e("xx", "输出返回结果 " + String.valueOf(b));
            switch (action.getIdentifying()) {
                case "branch/userorderList.htm"://历史订单列表
                    if (b) {
                        String response = action.getUserData().toString();
                        // The TypeToken carries the element type, so each entry becomes an
                        // OrderListDto. A body that is not a JSON array makes Gson throw instead
                        // of reaching the view.
                        List<OrderListDto> orderListDtos = new Gson().fromJson(response, new TypeToken<List<OrderListDto>>() {
                        }.getType());
                        view.showList(orderListDtos);
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
            }
        });
    }

    /**
     * 历史订单列表
     *
     * @param paramsMap
     */
    public void loadOrderList(Map<String, String> paramsMap) {
        // paramsMap is passed on unchanged, so paging and filter keys are whatever the caller puts
        // in it. Only the user id is added, in its own map.
        postRequest("branch/userorderList.htm", httpPostService -> manager.execute(httpPostService.PostDataParamsQuery("branch/userorderList.htm",
                CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                paramsMap)));
    }
}
