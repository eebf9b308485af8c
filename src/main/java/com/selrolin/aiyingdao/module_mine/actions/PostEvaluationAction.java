/*
 * Submits an order's quality and service scores and passes the reply to the evaluation view.
 * submitEvaluation posts order/setscore.htm with the user id as a header, plus the order id, user
 * id and both scores as form fields. MessageEvent picks up the matching Action on the main thread.
 * It passes a whole number to showEvaluationResult, or passes the status and message to onError.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.ui.impl.PostEvaluationView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostEvaluationAction extends BaseAction<PostEvaluationView>{

    public PostEvaluationAction(RxAppCompatActivity rxAppCompatActivity, PostEvaluationView postEvaluationView) {
        super(rxAppCompatActivity);
        attachView(postEvaluationView);
    }

    @Override
    public void registerEventBus() {
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String errorMessage = action.readMessage(action);
        Observable.just(action.getErrorType())
                .all(integer -> integer == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + aBoolean);
                    // Any other path is ignored.
                    switch (action.getIdentifying()) {
                        case "order/setscore.htm":
                            if (aBoolean) {
                                L.e("lgh", "action.getUserData()  = " + action.getUserData());

                                // The reply is read as decimal text, so a value such as 1.0 still
                                // parses; intValue then truncates, so 1.0 gives 1 and 2.7 gives 2.
                                // Non-numeric text throws NumberFormatException here.
                                Double index = Double.valueOf(action.getUserData().toString());

                                view.showEvaluationResult(index.intValue());

                            } else {
                                view.onError(action.getErrorType(), errorMessage);
                            }
                            break;
                    }

                });
    }


    /**
     * 提交评论
     *
     * @param orderId 订单id
     * @param qualityscore 质量评分
     * @param servicescore 服务评分
     * */
    public void submitEvaluation(int orderId,int qualityscore,int servicescore) {

        // The same path serves as the post key and the request path, so the result lands in the
        // order/setscore.htm case.
        post("order/setscore.htm", false, httpPostService -> {
            manager.execute(httpPostService.PostDataParamsQuery("order/setscore.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("orderId",orderId,
                            "userId",MySp.getUserID(rxAppCompatActivity),
                            "qualityscore",qualityscore,
                            "servicescore",servicescore)));
        });

    }

}
