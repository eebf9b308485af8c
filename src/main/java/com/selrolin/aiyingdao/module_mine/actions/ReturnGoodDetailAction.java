/*
 * Fetches the detail of one return/exchange order for the signed-in user and hands the parsed
 * reply to ReturnGoodDetailView. getReturnOrderDetail posts the request, and the sticky
 * main-thread MessageEvent picks up the reply whose path matches; this needs registerEventBus to
 * have been called first.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodDetailDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ReturnGoodDetailView;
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
 * 退换货 详情
 */
public class ReturnGoodDetailAction extends BaseAction<ReturnGoodDetailView>{
    public ReturnGoodDetailAction(RxAppCompatActivity rxAppCompatActivity, ReturnGoodDetailView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    @Override
    public void registerEventBus() {
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        unregister(this);
    }

    /**
     * 退换货商品详情
     */
    public void getReturnOrderDetail(final int orderId) {
        // The user id from MySp goes under Imbaby-Uid and the order id under returnOrderId; the
        // reply returns under the same path.
        post("returnOrder/returnOrderDetail.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataParamsQuery("returnOrder/returnOrderDetail.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("returnOrderId", orderId)
                )));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        final String errorMessage = action.readMessage(action);
        // Emits a single true only for error code 200, choosing between the parsed detail and
        // onError.
        Observable.just(action.getErrorType()).all(aBoolean -> (aBoolean == 200)).subscribe(isSuccess -> {
            L.e("xx", "输出返回结果 " + isSuccess);
            // Only the detail path is handled; replies for any other path are ignored here.
            switch (action.getIdentifying()) {
                case "returnOrder/returnOrderDetail.htm":
                    if (isSuccess) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();
                        // The whole reply text is parsed into ReturnGoodDetailDto and passed to
                        // the view.
                        ReturnGoodDetailDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<ReturnGoodDetailDto>() {
                        }.getType());
                        view.showReturnGoodDetail(dto);
                    } else {
                        view.onError(action.getErrorType(), errorMessage);
                    }
                    break;

            }
        });
    }
}
