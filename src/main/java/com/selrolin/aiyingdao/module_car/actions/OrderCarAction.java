/*
 * Loads and edits the cart with cartType 1 on behalf of an OrderCarView. Request methods call post
 * with tags such as URL_GOODCAR2 that differ from the real paths, and MessageEvent matches those
 * same tags when the Action returns over EventBus. Reply bodies are parsed with Gson, and the
 * list, count-change, removal and order-preview results go to the view, while unsuccessful Actions
 * go to onError.
 */
package com.selrolin.aiyingdao.module_car.actions;

import android.util.Log;

import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.entity.CarSubmitDto;
import com.selrolin.aiyingdao.module_car.entity.CarTransportDto;
import com.selrolin.aiyingdao.module_car.entity.CouPondto;
import com.selrolin.aiyingdao.module_car.ui.impl.OrderCarView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Same construction as CarAction, but bound to an OrderCarView.
 */
public class OrderCarAction extends BaseAction<OrderCarView> {
    public OrderCarAction(RxAppCompatActivity rxAppCompatActivity, OrderCarView orderCarView) {
        super(rxAppCompatActivity);
        attachView(orderCarView);
    }

    /**
     * Hands this object to the base class's register; as an EventBus subscriber, MessageEvent only
     * gets Action events while registered.
     */
    public void registerBus() {
        super.register(this);
    }

    public void unregisterBus() {
        super.unregister(this);
    }

    /**
     * Sticky delivery on the main thread, as in CarAction: a pending sticky Action is delivered at
     * registration, and view callbacks run on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {

        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());

        String msg = action.readMessage(action);

        if (action.isSuccess()) {

            // The URL_*2 tags and the ORDERCART suffix keep these replies apart from CarAction's,
            // which use the plain paths or the CART suffix for the same endpoints.
            switch (action.getIdentifying()) {
                case "URL_GOODCAR2":
                    // Only this parse is guarded. A malformed list is printed and reported through
                    // onError instead of showCarInfo; in the other cases, parse errors escape the subscriber.
                    try {
                        CarInfoDto carInfoDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CarInfoDto>() {
                        }.getType());
                        view.showCarInfo(carInfoDto);
                    } catch (Exception e) {

                        e.printStackTrace();
                        view.onError(action.getErrorType(), msg);
                    }

                    break;
                // Count-change replies go to onCarChanged, the counterpart of CarAction's
                // onCountUpdated.
                case "URL_UPDATECOUNT2":
                    CarChangeDto carChangeDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CarChangeDto>() {
                    }.getType());

                    view.onCarChanged(carChangeDto);
                    break;
                case "URL_DELGOODSCART2":
                    CarChangeDto removeCarDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CarChangeDto>() {
                    }.getType());
                    view.onCarRemoved(removeCarDto);
                    break;
                case "goods/orderSave.htm":
                    // Decoded twice as in CarAction: the reply body is a JSON string holding the
                    // order object.
                    String carSubmitTxt = new Gson().fromJson(action.getUserData().toString(), String.class);
                    CarSubmitDto carSubmitDto = new Gson().fromJson(carSubmitTxt, new TypeToken<CarSubmitDto>() {
                    }.getType());
                    break;
                /**
                 * 统计运费
                 */
                case "goods/countTransport.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    String orderTxt = new Gson().fromJson(action.getUserData().toString(), String.class);
                    CarTransportDto carTransportDto = new Gson().fromJson(orderTxt, new TypeToken<CarTransportDto>() {
                    }.getType());
                    break;
                /**
                 * 获取红包
                 */
                case "goods/getCouponByNo.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    CouPondto couPondto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CouPondto>() {
                    }.getType());
                    break;
                case "goods/orderConfirm.htmORDERCART":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    // Same decoding as in CarAction: the quoted JSON string "{\"a\":1}" becomes
                    // {"a":1}, and escaped characters in values stay intact.
                    String proConfirmJson = new Gson().fromJson(action.getUserData().toString(), String.class);
                    PayPreViewDto orderConfirmDto = new Gson().fromJson(proConfirmJson, new TypeToken<PayPreViewDto>() {
                    }.getType());
                    view.showPayPreview(orderConfirmDto);
                    break;
            }
        } else {
            // Unsuccessful Actions of any tag report the error type and the message read before
            // the switch.
            view.onError(action.getErrorType(), msg);
        }
    }
    /********
     * 获得预览信息
     ******/
    public void confirmOrderCart(String cartIds ,int transportType) {

        // Same endpoint as CarAction.confirmOrderCart, tagged with the ORDERCART suffix so only
        // the matching case here handles it; post's second argument is true only in this request.
        post("goods/orderConfirm.htmORDERCART", true, service -> {
            manager.request(service.PostDataParamsQuery("goods/orderConfirm.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("cartIDs", cartIds, "source", String.valueOf(transportType))));
        });
    }
    /**********
     * 修改商品的数量
     ***************/
    public void updateCount(String stockStoreNo, String count, String id) {
        // The request goes to goods/updateCount.htm but is tagged URL_UPDATECOUNT2, which selects
        // the onCarChanged case.
        post("URL_UPDATECOUNT2", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/updateCount.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("id", id, "count", count, "stockStoreNo", stockStoreNo)));
        });
    }
    /********
     * 删除购物车中的商品
     ******/
    public void deleteCart(String ids) {
        // Tagged URL_DELGOODSCART2, so the reply reaches onCarRemoved.
        post("URL_DELGOODSCART2", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/delGoodsCart.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("ids", ids)));
        });
    }
    /***********
     * 获得下单车的数据
     ************/
    public void loadOrderCar(int pageIndex) {
        // pageIndex is logged, then forwarded unchanged with no bounds applied.
        Log.e("xx","getCarCall:"+pageIndex);

        // Sends cartType 1, against 0 in CarAction.loadHomeCar, with pageSize set to 10.
        post("URL_GOODCAR2", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/goodsCart.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("pageIndex", pageIndex, "cartType", 1, "pageSize", 10)));
        });
    }

}
