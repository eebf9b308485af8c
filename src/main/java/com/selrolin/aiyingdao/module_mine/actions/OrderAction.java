/*
 * Handles order screens: it lists orders for a status tab and page, cancels an order and marks
 * goods as sent. Each request is an HTTP POST whose reply returns as an Action event, and
 * MessageEvent matches the endpoint tag to parse the reply and call the matching OrderView method.
 * loadOrderList stores the status filter it computes in the public orderStatus field, and the
 * request reads it from there when it is built. registerBus must be called before replies can be
 * received.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.entity.UserStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.OrderView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.telvedor.retrofitnet.actions.Action;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAction extends BaseAction<OrderView> {
    /**
     * Status value sent with the last order list request: empty for index 0, otherwise the index
     * minus one as text.
     */
    public String orderStatus = "";

    public OrderAction(RxAppCompatActivity rxActivity, OrderView view) {
        super(rxActivity);
        this.attachView(view);
    }

    public void registerBus() {
        register(this);
    }

    /**
     * Sends the order number. The reply is handled in the order/sendGoods.htm case, which passes
     * its status to the view as a refresh flag.
     */
    public void sendGoods(final String orderNo) {
        post("order/sendGoods.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                manager.execute(service.PostDataParamsQuery("order/sendGoods.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("orderNo",orderNo)));
            }
        });
    }

    public void unregisterBus() {
        unregister(this);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final int orderId) {
        // Cancels by numeric order id, whereas sendGoods identifies the order by its order number
        // string.
        post("order/cancelOrder.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                manager.execute(service.PostDataParamsQuery("order/cancelOrder.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("orderId", orderId)));
            }
        });
    }

    /**
     * 订单列表
     *
     * @param orderStatus 状态
     * @param page        页码
     */
    public void loadOrderList(final int orderStatus, final int page) {
        // Index 0 maps to an empty status, and any other index shifts down by one. For example, 3
        // becomes "2" and 1 becomes "0". Negative indexes are not rejected, so -1 would become
        // "-2".
        if (orderStatus != 0) {
            this.orderStatus = String.valueOf(orderStatus - 1);
        } else {
            this.orderStatus = "";
        }
        post("order/userorderList.htm", false, new Manager() {
            @Override
            public void manager(HttpPostService service) {
                // The int parameter shadows the String field, so OrderAction.this is needed to
                // send the converted value. The page goes out as AppcurrentPage, together with the
                // fixed page size from MineConstanst.
                manager.execute(service.PostDataParamsQuery("order/userorderList.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("orderStatus", OrderAction.this.orderStatus, "AppcurrentPage", page, "pageSize", MineConstanst.pageSize)));
            }
        });
    }

    /**
     * Delivered on the main thread. Because sticky is true, the last sticky Action posted before
     * registerBus is also delivered when registerBus runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(final Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        final String message = action.readMessage(action);
        // Reduces the status code to one Boolean, which is true only for 200.
        Observable.just(action.getErrorType()).all(new Predicate<Integer>() {
            @Override
            public boolean test(@NonNull Integer integer) throws Exception {
                return integer == 200;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                L.e("xx", "输出返回结果 " + aBoolean);
                switch (action.getIdentifying()) {
                    case "order/userorderList.htm"://订单列表
                        if (aBoolean) {
                            L.e("xx", "输出返回结果 " + action.getUserData().toString());

                            // The order list reply is a JSON array, so it is parsed straight into
                            // a List of OrderListDto rather than into a wrapper object.
                            List<OrderListDto>         list = new Gson().fromJson(action.getUserData().toString(), new TypeToken<List<OrderListDto>>() {
                            }.getType());
                            view.showOrderList(list);

                        } else {
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                    case "order/cancelOrder.htm"://取消订单

                        if (aBoolean) {
                            // The payload is a quoted JSON string. Decoding it keeps escaped
                            // characters in values intact.
                            String jsonData = new Gson().fromJson(action.getUserData().toString(), String.class);
                            BaseStatusDto dto = new Gson().fromJson(jsonData, new TypeToken<BaseStatusDto>() {
                            }.getType());
                            view.showOrderCancelResult(dto);

                        } else {
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                    case "order/sendGoods.htm":

                        if (aBoolean) {
                            // The sendGoods reply is parsed directly, without the string
                            // unwrapping the cancel reply needs, and only its status flag is
                            // forwarded.
                            UserStatusDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<UserStatusDto>() {
                            }.getType());
                            view.setOrderRefreshing(dto.isStatus());
                        } else {
                            // Any non-200 code sends the code and the message text to the view,
                            // and no refresh flag is set.
                            view.onError(action.getErrorType(), message);
                        }
                        break;
                }
            }
        });

    }
}
