/*
 * Sends order-detail, cancel and union-pay requests for a single order and routes their replies
 * back to an OrderDetailView. Each request method passes post a key and a lambda that queries the
 * endpoint with the user id from MySp under "Imbaby-Uid" and the order id as a parameter.
 * MessageEvent switches on the reply's identifying key and parses its user data with Gson into the
 * DTO that the matching view method takes. Cancel and union-pay keys carry a DETAIL suffix, so
 * they differ from the MEETING-suffixed keys that OrderMeetingAction uses for the same endpoints.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.annotation.SuppressLint;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDelieveryDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.SupplementMsgDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.OrderDetailView;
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

public class OrderDetailAction extends BaseAction<OrderDetailView> {
    /**
     * The view is attached in the constructor, so it is set before subscribeEvents registers this
     * object and replies can reach MessageEvent.
     */
    public OrderDetailAction(RxAppCompatActivity rxAppCompatActivity, OrderDetailView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    @Override
    public void subscribeEvents() {
        // Because MessageEvent is a sticky subscriber, an Action posted as sticky before this call
        // is still delivered when this object registers.
        register(this);
    }

    @Override
    public void unsubscribeEvents() {
        unregister(this);
    }

    public void cancelOrder(int orderId) {
        String url = "order/cancelOrder.htm";

        // The key is the endpoint plus DETAIL and equals the "order/cancelOrder.htmDETAIL" case
        // below, while the query itself still goes to the bare endpoint.
        post(url + "DETAIL", false,
                service -> {
                    manager.execute(service.PostDataParamsQuery(url,
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("orderId", orderId)));
                });

    }

    public void loadUnPayInfo(int orderId) {
        String url = "unionPay/getUnPayInfo.htm";
        // The suffixed key matches the "unionPay/getUnPayInfo.htmDETAIL" case, keeping this reply
        // apart from the bare key that OrderMeetingAction handles.
        post(url + "DETAIL", false,
                service -> {
                    manager.execute(service.PostDataParamsQuery(url,
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("orderId", orderId)));
                });
    }

    @SuppressLint("CheckResult")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String message = action.readMessage(action);
        // The all operator over one value emits a single boolean that is true only when the error
        // type is exactly 200; for example, 500 gives false and sends the reply to view.onError
        // with the message read above.
        Observable.just(action.getErrorType())
                .all(it -> it == 200).subscribe(getMacth -> {
            L.e("xx", "输出返回结果 " + String.valueOf(getMacth));
            // A key not listed here matches no case, so the view is never called, whether the
            // reply succeeded or failed.
            switch (action.getIdentifying()) {
                case "order/userorderDetail.htm":
                    if (getMacth) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();

                        // The TypeToken hands Gson the full target type, and the user data's
                        // toString text is parsed as the JSON object.
                        OrderDetailDto orderInfo = gson.<OrderDetailDto>fromJson(action.getUserData().toString(),
                                new TypeToken<OrderDetailDto>() {
                                }.getType());
                        view.showOrderDetail(orderInfo);
                    } else {
                        view.onError(action.getErrorType(), message);
                    }

                    break;
                case "order/confirmdelivery.htm":

                    if (getMacth) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();

                        OrderDelieveryDto orderInfo = gson.<OrderDelieveryDto>fromJson(action.getUserData().toString(),
                                new TypeToken<OrderDelieveryDto>() {
                                }.getType());
                        view.showDeliveryInfo(orderInfo);
                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
                case "order/cancelOrder.htmDETAIL":
                    if (getMacth) {
                        Gson gson = new Gson();
                        String orderInfos = action.getUserData().toString();
                        // The cancel payload arrives as a quoted, escaped JSON string. Decoding
                        // it as a string gives the object, e.g. "{\"a\":1}" becomes {"a":1}.
                        orderInfos = gson.fromJson(orderInfos, String.class);
                        BaseStatusDto cancelDto = gson.<BaseStatusDto>fromJson(orderInfos,
                                new TypeToken<BaseStatusDto>() {
                                }.getType());
                        view.showOrderCancel(cancelDto);
                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
                case "unionPay/getUnPayInfo.htmDETAIL":
                    if (getMacth) {
                        Gson gson = new Gson();
                        // Unlike the cancel reply, this user data is parsed directly without first
                        // being decoded as a quoted string.
                        SupplementMsgDto cancelDto = gson.<SupplementMsgDto>fromJson(action.getUserData().toString(),
                                new TypeToken<SupplementMsgDto>() {
                                }.getType());
                        view.showSupplementMsg(cancelDto);
                    } else {
                        view.onError(action.getErrorType(), message);
                    }
                    break;
            }
        });


    }


    /**
     * The bare endpoint is the key here, so the reply lands in the first case of MessageEvent and
     * reaches showOrderDetail.
     */
    public void loadOrderDetail(String orderId) {
        String url = "order/userorderDetail.htm";
        post(url, false,
                service -> {
                    manager.execute(service.PostDataParamsQuery(url,
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("id", orderId)));
                });
    }

    public void loadActivityOrderDetail(String orderId) {
        String url = "order/userorderDetail.htm";
        // The key is the plain order-detail endpoint, but the query goes to the activity path, so
        // this reply is parsed as an OrderDetailDto and shown through showOrderDetail, exactly as
        // in loadOrderDetail.
        post(url, false,
                service -> {
                    manager.execute(service.PostDataParamsQuery("activity/order/userorderDetail.htm",
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("id", orderId)));
                });
    }

}
