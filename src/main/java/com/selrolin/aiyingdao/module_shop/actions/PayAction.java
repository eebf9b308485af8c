/*
 * Links payment requests to an OrderPreviewView. Each request method posts through BaseAction
 * under an identifying key, and the result comes back as a sticky Action event that MessageEvent
 * receives on the main thread. MessageEvent switches on that key, parses the JSON payload with
 * Gson into the matching DTO and calls the matching view callback. The pay-status keys are handled
 * before the success check, so their payload reaches the view whether or not the Action reports
 * success; for every other key a failure goes to view.onError.
 */
package com.selrolin.aiyingdao.module_shop.actions;

import com.selrolin.aiyingdao.module_shop.entity.OrderSubmitDto;
import com.selrolin.aiyingdao.module_shop.entity.PayReuqestDto;
import com.selrolin.aiyingdao.module_shop.ui.impl.OrderPreviewView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayAction extends BaseAction<OrderPreviewView> {

    public PayAction(RxAppCompatActivity rxAppCompatActivity, OrderPreviewView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    /**
     * Casts the activity itself to the view, so an activity that does not implement
     * OrderPreviewView makes this constructor throw ClassCastException.
     */
    public PayAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
        attachView((OrderPreviewView) rxAppCompatActivity);
    }

    @Override
    public void registerEvent() {
        register(this);
    }

    @Override
    public void unregisterEvent() {
        unregister(this);
    }

    /**
     * 处理请求结果事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        // Read before the branches so the failure path at the end can pass it to onError.
        String message = action.readMessage(action);//获取错误信息

        String identifying = action.getIdentifying();

        // Checked before isSuccess, so a pay-status result is parsed and delivered even when the
        // Action reports failure.
        if (identifying.equals("EVEN_PAY_STATUS_SUB") || identifying.equals("EVEN_PAY_STATUS_WEB")) {
            PayReuqestDto payReuqestDto = new Gson().fromJson(
                    action.getUserData().toString(),
                    new TypeToken<PayReuqestDto>() {
                    }.getType());
            // SUB is the key queryPayStatus uses for payMethod 1, and WEB is the key for any other
            // method; both keys come from the same endpoint, so the key alone decides which
            // callback runs.
            if (identifying.equals("EVEN_PAY_STATUS_SUB")) {
                view.onPayPrepared(payReuqestDto);
            } else {
                view.onPayResult(payReuqestDto);
            }
            return;
        }
        if (action.isSuccess()) {
            switch (identifying) {
                case "goods/orderConfirm.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    // This payload arrives as a quoted JSON string. Decoding it turns "{\"a\":1}"
                    // into {"a":1} and keeps escaped characters in values intact.
                    String replace = new Gson().fromJson(action.getUserData().toString(), String.class);
                    PayPreViewDto payPreViewDto = new Gson().fromJson(replace,
                            new TypeToken<PayPreViewDto>() {
                            }.getType());
                    view.onOrderResult(payPreViewDto);
                    break;
                // Unlike the order preview, this payload is parsed directly as a JSON object, with
                // no string-unwrapping step.
                case "unionPay/pay.htm":
                    PayReuqestDto dto = new Gson().fromJson(
                            action.getUserData().toString(),
                            new TypeToken<PayReuqestDto>() {
                            }.getType());
                    view.onOrderPrepared(dto);
                    break;
                case "EVEN_PAY_STATUS_SUB":
                case "EVEN_PAY_STATUS_WEB":
                    PayReuqestDto payReuqestDto = new Gson().fromJson(
                            action.getUserData().toString(),
                            new TypeToken<PayReuqestDto>() {
                            }.getType());
                    if (identifying.equals("EVEN_PAY_STATUS_SUB")) {
                        view.onPayPrepared(payReuqestDto);
                    } else {
                        view.onPayResult(payReuqestDto);
                    }
                    break;
                // The key submitOrder uses for goods/orderSave.htm. The view gets an
                // OrderSubmitDto here through the same onOrderPrepared name that receives a
                // PayReuqestDto in the unionPay case.
                case "EVEN_POST_SUBMIT":


                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    // Same decoding as the order preview.
                    String replace1 = new Gson().fromJson(action.getUserData().toString(), String.class);
                    OrderSubmitDto orderSubmitDto = new Gson().fromJson(replace1,
                            new TypeToken<OrderSubmitDto>() {
                            }.getType());
                    view.onOrderPrepared(orderSubmitDto);
                    break;
            }
        } else {
            // Any failed request other than a pay-status query ends here, with the error type and
            // the message read at the top.
            view.onError(action.getErrorType(), message);
        }
    }

    /**
     * 请求订单确认页信息
     */
    public void confirmOrder(final String cartId, final int source) {
        // The identifying key equals the endpoint path, which is the case label MessageEvent
        // matches. The stored user ID goes in the Imbaby-Uid header, and source is sent as a
        // string, e.g. 2 becomes "2".
        post("goods/orderConfirm.htm", true, (HttpPostService httpPostService) ->
                manager.wrapRequest(httpPostService.PostDataParamsQuery(
                        /*接口名称*/"goods/orderConfirm.htm",
                        /*请求头按顺序添加*/CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        /*接口参数按顺序添加*/CollectionsUtils.toMap("cartIDs", cartId, "source", String.valueOf(source))
                )));
    }

    /**
     * 获取支付参数
     */
    public void unionPay(final String orderIds, final int payMethod) {
        post("unionPay/pay.htm", true, (HttpPostService httpPostService) ->
                manager.wrapRequest(httpPostService.PostDataParamsQuery(
                        /*接口名称*/"unionPay/pay.htm",
                        /*请求头按顺序添加*/CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        /*接口参数按顺序添加*/CollectionsUtils.toMap("orderIds", orderIds, "payMethod", String.valueOf(payMethod))
                )));
    }

    /**
     * 查询订单支付状态
     */
    public void queryPayStatus(final String orderIds, final int payMethod) {
        // The identifying key is not the endpoint path: payMethod 1 posts as EVEN_PAY_STATUS_SUB
        // and, for example, 2 posts as EVEN_PAY_STATUS_WEB, while both call unionPay/payStatus.htm
        // with only orderIds. This is how MessageEvent later chooses between onPayPrepared and
        // onPayResult.
        post(payMethod == 1 ? "EVEN_PAY_STATUS_SUB" : "EVEN_PAY_STATUS_WEB", false, (HttpPostService httpPostService) ->
                manager.wrapRequest(httpPostService.PostDataParamsQuery(
                        /*接口名称*/"unionPay/payStatus.htm",
                        /*请求头按顺序添加*/CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        /*接口参数按顺序添加*/CollectionsUtils.toMap("orderIds", orderIds)
                )));
    }

    /**
     * 提交订单
     */
    public void submitOrder(final String cartIds, final int source) {
        // Posted under EVEN_POST_SUBMIT rather than its endpoint path. couponID is always sent
        // empty and orderSource is fixed to "android".
        post("EVEN_POST_SUBMIT", false, (HttpPostService httpPostService) ->
                manager.wrapRequest(httpPostService.PostDataParamsQuery(
                        /*接口名称*/"goods/orderSave.htm",
                        /*请求头按顺序添加*/CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        /*接口参数按顺序添加*/CollectionsUtils.toMap("cartIDs", cartIds, "couponID", "", "orderSource", "android", "source", source)
                )));
    }
}
