/*
 * Confirms receipt of an order. confirmDelivery posts the order ID and the received counts for
 * each line. MessageEvent decodes the matching reply directly into OrderDelieveryDto for the view,
 * or reports a non-200 status as an error. registerEventBus must run first for the reply to
 * arrive.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.OrderDelieveryDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ConfirmReceiptView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for ConfirmReceiptView: sends the receipt of an order. OrderDetailAction handles the
 * same reply for the order's detail screen below.
 */
public class ConfirmReceiptAction extends BaseAction<ConfirmReceiptView> {

    public ConfirmReceiptAction(RxAppCompatActivity rxAppCompatActivity, ConfirmReceiptView confirmReceiptView) {
        super(rxAppCompatActivity);
        attachView(confirmReceiptView);
    }

    ////////////////////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }

    /**
     * 确认收货: takeDeliveryNums holds each line's received count, comma-separated, in line order.
     */
    public void confirmDelivery(int orderId, String takeDeliveryNums) {
        // The lambda captures this local, and it is also the identifier MessageEvent compares
        // against, so the two strings must match.
        String url = "order/confirmdelivery.htm";
        post(url, false,
                service -> {
                    manager.execute(service.PostDataParamsQuery(url,
                            CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                            CollectionsUtils.toMap("orderId", orderId, "takeDeliveryNums", takeDeliveryNums)));
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action)  {
        // Comparing from the literal side avoids a NullPointerException when the identifier is
        // null, and skips every other reply.
        if ("order/confirmdelivery.htm".equals(action.getIdentifying())) {
            if (action.getErrorType() == 200) {
                view.showDeliveryInfo(new Gson().fromJson(action.getUserData().toString(), OrderDelieveryDto.class));
            } else {
                view.onError(action.getErrorType(), action.readMessage(action));
            }
        }
    }
}
