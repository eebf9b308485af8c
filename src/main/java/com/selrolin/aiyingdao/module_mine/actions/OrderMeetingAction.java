/*
 * Loads pages of activity orders filtered by status, cancels orders, fetches union-pay info and
 * sends goods, handing each parsed reply to an OrderMeetingView. Each request method calls post
 * with a key and a lambda that queries the endpoint with the user id stored in MySp under
 * "Imbaby-Uid". MessageEvent receives every Action on the main thread once subscribeEvents has
 * registered this object, and it picks a handler by that key. Cancel and send-goods keys carry a
 * MEETING suffix, while the list and union-pay keys are the bare endpoints.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.annotation.SuppressLint;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.entity.SupplementMsgDto;
import com.selrolin.aiyingdao.module_mine.entity.UserStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.OrderMeetingView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMeetingAction extends BaseAction<OrderMeetingView> {
    /**
     * Holds the status filter sent with the most recent list request: empty for all orders,
     * otherwise the screen status minus one.
     */
    public String orderStatus = "";

    /**
     * The view is attached here, before subscribeEvents registers this object for replies.
     */
    public OrderMeetingAction(RxAppCompatActivity rxAppCompatActivity, OrderMeetingView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    @Override
    public void subscribeEvents() {
        register(this);
    }

    public void sendGoods(String orderNo) {
        String url = "order/sendGoods.htm";

        // The MEETING suffix makes the key equal the "order/sendGoods.htmMEETING" case below,
        // while the query targets the bare endpoint with orderNo.
        post(url + "MEETING", false,
                service -> {
                    manager.execute(service.PostDataParamsQuery(url,
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("orderNo", orderNo)));
                });

    }

    @Override
    public void unsubscribeEvents() {
        unregister(this);
    }


    public void loadUnPayInfo(String orderId) {
        String url = "unionPay/getUnPayInfo.htm";
        // The key is the bare endpoint, so this reply is matched by the
        // "unionPay/getUnPayInfo.htm" case rather than the DETAIL-suffixed key that
        // OrderDetailAction listens for.
        post(url, false, service -> {
            manager.execute(service.PostDataParamsQuery(url,
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("orderId", orderId)));
        });
    }

    public void cancelOrder(int orderId) {
        String url = "order/cancelOrder.htm";

        // The suffixed key routes this reply to the "order/cancelOrder.htmMEETING" case and to
        // showMeetingCancel, not to OrderDetailAction's DETAIL case.
        post(url + "MEETING", false,
                service -> {
                    manager.execute(service.PostDataParamsQuery(url,
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("orderId", orderId)));
                });

    }


    /**
     * @param orderStatus 订单状态
     *                    »0: 全部订单
     */
    public void loadOrderList(int orderStatus, int page) {

        // Maps the screen status to the value sent to the server: 0 clears the filter, and any
        // other value is shifted down by one, so 3 is sent as "2" and 1 as "0".
        if (orderStatus != 0) {
            this.orderStatus = String.valueOf(orderStatus - 1);
        } else {
            this.orderStatus = "";
        }

        String url = "activity/order/userorderList.htm";
        post(url, false, service -> {
            // The lambda reads the orderStatus field when it runs rather than capturing a copy,
            // and it sends the page number with the fixed page size from MineConstanst.
            manager.execute(service.PostDataParamsQuery(url,
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("orderStatus", this.orderStatus,
                            "AppcurrentPage", page, "pageSize", MineConstanst.pageSize)));
        });
    }

    @SuppressLint("CheckResult")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String message = action.readMessage(action);

        // Emits one boolean that is true only for an error type of exactly 200; for example, 401
        // yields false, and the chosen case then calls view.onError with that code and the
        // message.
        Observable.just(action.getErrorType())
                .all(it -> it == 200).subscribe(getMacth -> {
            L.e("xx", "输出返回结果 " + String.valueOf(getMacth));

            // Any key that has no case here, including replies meant for OrderDetailAction, is
            // ignored without calling the view.
            switch (action.getIdentifying()) {

                case "activity/order/userorderList.htm":
                    if (getMacth) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();

                        // The anonymous TypeToken keeps the generic List type, so Gson builds
                        // OrderListDto elements instead of generic maps.
                        List<OrderListDto> dto = gson.<List<OrderListDto>>fromJson(action.getUserData().toString(),
                                new TypeToken<List<OrderListDto>>() {
                                }.getType());
                        view.showMeetingOrders(dto);

                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
                case "order/cancelOrder.htmMEETING":
                    if (getMacth) {
                        Gson gson = new Gson();
                        String orderInfos = action.getUserData().toString();
                        // Decodes the quoted, escaped JSON string the cancel call returns. For
                        // example, "{\"a\":1}" becomes {"a":1}.
                        orderInfos = gson.fromJson(orderInfos, String.class);
                        BaseStatusDto cancelDto = gson.<BaseStatusDto>fromJson(orderInfos,
                                new TypeToken<BaseStatusDto>() {
                                }.getType());
                        view.showMeetingCancel(cancelDto);
                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
                case "unionPay/getUnPayInfo.htm":
                    if (getMacth) {
                        Gson gson = new Gson();
                        // The union-pay reply is parsed straight from the user data text, without
                        // the extra string decode that the cancel case needs.
                        SupplementMsgDto cancelDto = gson.<SupplementMsgDto>fromJson(action.getUserData().toString(),
                                new TypeToken<SupplementMsgDto>() {
                                }.getType());
                        view.showMeetingSupplement(cancelDto);
                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
                case "order/sendGoods.htmMEETING":
                    if (getMacth) {
                        Gson gson = new Gson();
                        // Only the parsed status flag reaches the view, as the new refreshing
                        // state of the meeting list.
                        UserStatusDto userStatusDto = gson.<UserStatusDto>fromJson(action.getUserData().toString(),
                                new TypeToken<UserStatusDto>() {
                                }.getType());
                        view.setMeetingRefreshing(userStatusDto.isStatus());
                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
            }
        });
    }
}
