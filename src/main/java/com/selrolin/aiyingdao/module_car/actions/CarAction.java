/*
 * Connects the cart screen to the server. Each request method calls post with a tag that matches
 * one case of MessageEvent's switch. When an Action comes back over EventBus, MessageEvent parses
 * its JSON body with Gson and passes the DTO to the attached CarView. Unsuccessful Actions go to
 * the view's onError instead. Most tags are the endpoint path itself, but the order-preview
 * request uses a suffixed tag for the same endpoint.
 */
package com.selrolin.aiyingdao.module_car.actions;

import android.util.Log;

import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.entity.CarSubmitDto;
import com.selrolin.aiyingdao.module_car.entity.CarTransportDto;
import com.selrolin.aiyingdao.module_car.entity.CouPondto;
import com.selrolin.aiyingdao.module_car.ui.impl.CarView;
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
 * Bound to one activity and one CarView; the view is attached in the constructor, so every later
 * callback can use it.
 */
public class CarAction extends BaseAction<CarView> {
    public CarAction(RxAppCompatActivity rxAppCompatActivity, CarView carView) {
        super(rxAppCompatActivity);
        attachView(carView);
    }

    /**
     * Hands this object to the base class's register; MessageEvent is an EventBus subscriber, so
     * it only gets Action events while this object is registered.
     */
    public void registerBus() {
        super.register(this);
    }

    public void unregisterBus() {
        super.unregister(this);
    }

    /**
     * sticky = true makes EventBus also deliver the latest sticky Action at registration time, and
     * ThreadMode.MAIN runs the handler on the main thread, where the view calls below update the
     * UI.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {

        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());

        // Read up front, though only the failure branch uses it, passing it to onError.
        String msg = action.readMessage(action);

        if (action.isSuccess()) {

            // Switches on the tag given to post, not on the request path; a tag with no matching
            // case is ignored, so the view gets no callback.
            switch (action.getIdentifying()) {
                /********************购物车*********************/
                /**
                 * 获取购物车列表
                 */
                case "goods/goodsCart.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    // This reply body is parsed directly as a CarInfoDto, unlike orderSave and
                    // countTransport, whose bodies are first decoded as a JSON string.
                    CarInfoDto carInfoDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CarInfoDto>() {
                    }.getType());
                    view.showCarInfo(carInfoDto);
                    break;
                /**
                 * 修改数量
                 */
                case "goods/updateCount.htm":
                    L.e("xx","URL_UPDATECOUNT ");
                    // Count updates and deletions both parse into CarChangeDto but go to different
                    // view callbacks.
                    CarChangeDto carChangeDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CarChangeDto>() {
                    }.getType());
                    view.onCountUpdated(carChangeDto);
                    break;
                /**
                 * 删除购物车商品
                 */
                case "goods/delGoodsCart.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    CarChangeDto removeCarDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CarChangeDto>() {
                    }.getType());
                    view.onCarDeleted(removeCarDto);
                    break;
                /**
                 * 提交订单
                 */
                case "goods/orderSave.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    // The body is a quoted JSON string: decoding it turns "{\"id\":5}" into
                    // {"id":5} and keeps escaped characters in values intact.
                    String carSubmitTxt = new Gson().fromJson(action.getUserData().toString(), String.class);
                    CarSubmitDto carSubmitDto = new Gson().fromJson(carSubmitTxt, new TypeToken<CarSubmitDto>() {
                    }.getType());
                    view.showSubmitResult(carSubmitDto);
                    break;
                /**
                 * 统计运费
                 */
                case "goods/countTransport.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    // Decoded twice, as for orderSave: first into the JSON text, then into
                    // CarTransportDto.
                    String orderTxt = new Gson().fromJson(action.getUserData().toString(), String.class);
                    CarTransportDto carTransportDto = new Gson().fromJson(orderTxt, new TypeToken<CarTransportDto>() {
                    }.getType());
                    view.showTransport(carTransportDto);
                    break;
                /**
                 * 获取红包
                 */
                case "goods/getCouponByNo.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    CouPondto couPondto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CouPondto>() {
                    }.getType());
                    view.showCoupons(couPondto);
                    break;
                // The CART suffix is not part of the endpoint: confirmOrderCart requests
                // goods/orderConfirm.htm but tags the call this way, which keeps it apart from
                // OrderCarAction's ORDERCART tag for the same endpoint.
                case "goods/orderConfirm.htmCART":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    String proConfirmJson = new Gson().fromJson(action.getUserData().toString(), String.class);
                    PayPreViewDto orderConfirmDto = new Gson().fromJson(proConfirmJson, new TypeToken<PayPreViewDto>() {}.getType());
                    view.showPayPreview(orderConfirmDto);
                    break;

            }
        } else {
            // Any unsuccessful Action, whatever its tag, ends here with the error type and the
            // message read above.
            view.onError(action.getErrorType(), msg);
        }
    }

    /********
     * 提交订单
     ******/
    public void submitOrder(String cartID, int couponID) {

        // A couponID of 0 means no coupon, and the request then sends couponID as an empty string;
        // for example submitOrder(id, 0) sends couponID "" while submitOrder(id, 12) sends 12.
        if (couponID == 0) {
            post("goods/orderSave.htm", false, service -> {
                // The first map carries the user ID from MySp under Imbaby-Uid, and the second
                // carries the order fields; orderSource is android in both branches.
                manager.request(service.PostDataParamsQuery("goods/orderSave.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("cartIDs", cartID, "couponID", "", "orderSource", "android")));
            });
        } else {
            post("goods/orderSave.htm", false, service -> {
                manager.request(service.PostDataParamsQuery("goods/orderSave.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("cartIDs", cartID, "couponID", couponID, "orderSource", "android")));
            });
        }
    }
    /********
     * 更改商品数量
     ******/
    public void updateCount(String stockStoreNo, String count, String id) {
        // The three strings are forwarded unchanged; the reply reaches onCountUpdated through the
        // goods/updateCount.htm case.
        post("goods/updateCount.htm", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/updateCount.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("id", id, "count", count, "stockStoreNo", stockStoreNo)));
        });
    }
    /********
     * 删除购物车中的商品
     ******/
    public void deleteCart(String ids) {
        // ids is sent unchanged as a single field; the reply reaches onCarDeleted.
        post("goods/delGoodsCart.htm", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/delGoodsCart.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("ids", ids)));
        });
    }
    /********
     * 统计运费
     ******/
    public void countTransport(String cartIDs) {
        // The reply is handled by the goods/countTransport.htm case and reaches showTransport.
        post("goods/countTransport.htm", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/countTransport.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("cartIDs", cartIDs)));
        });
    }
    /********
     * 获取购物车列表
     ******/
    public void loadCar(int pageIndex){
        // Only logs and delegates, so loading the cart list and refreshing the home-page cart send
        // the identical request.
        Log.e("xx","getCar:"+pageIndex);
        loadHomeCar(pageIndex);
    }
    /********
     * 刷新首页选购中的购物车
     ******/
    public void loadHomeCar(int pageIndex){
        Log.e("xx","getHomeCarCall:"+pageIndex);
        post("goods/goodsCart.htm", false, service -> {
            manager.request(service.PostDataParamsQuery("goods/goodsCart.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("pageIndex",pageIndex,"cartType", 0,"pageSize",10)));
        });
    }
    /********
     * 获得预览信息
     ******/
    public void confirmOrderCart(String cartIds ,int transportType) {

        // The second argument of post is true here and false in every other request of this class;
        // the CART tag routes the reply to the goods/orderConfirm.htmCART case.
        post("goods/orderConfirm.htmCART", true, service -> {
            manager.request(service.PostDataParamsQuery("goods/orderConfirm.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("cartIDs", cartIds, "source", String.valueOf(transportType))));
        });
    }
}
