/*
 * Loads the paged return/exchange order list for the signed-in user and confirms a compensation
 * amount, then receives both replies as sticky main-thread EventBus Action events. Each request
 * sends the user id from MySp under Imbaby-Uid, and MessageEvent matches replies by request path
 * and passes them to ReturnGoodView. The orderStatus field holds the status text of the latest
 * list request.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodListDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ReturnGoodView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退换货 列表数据交互
 */
public class ReturnGoodAction extends BaseAction<ReturnGoodView> {

    /**
     * Status sent with the last list request: "all" for -1, otherwise the number as text; empty
     * until getReturnOrderList runs.
     */
    public String orderStatus="";
    public ReturnGoodAction(RxAppCompatActivity rxAppCompatActivity, ReturnGoodView view) {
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

    //确认补偿金额
    public void auditCompensation(final int id) {
        // Sends a fixed orderStatus of "50" with an empty remark, so only the record id varies
        // between calls; the user id is sent both under Imbaby-Uid and as userId.
        post("returnOrder/auditCompensation.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataParamsQuery("returnOrder/auditCompensation.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("id", id, "remark", "", "orderStatus", "50", "userId", MySp.getUserID(rxAppCompatActivity))
                )));
    }

    /**
     * @param returnOrderType：返回类型
     * @param curPage                  :当前页
     */
    public void getReturnOrderList(int returnOrderType, int curPage) {
        // Only -1 is special; type 3 sends "3" and type 0 sends "0".
        switch (returnOrderType) {
            case -1:
                orderStatus="all";
                break;
            default:
                orderStatus=String.valueOf(returnOrderType);
                break;
        }
        // curPage is passed as given, and the page size comes from MineConstanst.pageSize.
        post("returnOrder/returnOrderList.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataParamsQuery("returnOrder/returnOrderList.htm",
                        CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        CollectionsUtils.toMap("orderStatus", orderStatus, "currentPage",curPage, "pageSize", MineConstanst.pageSize)
                )));
    }



    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        final String errorMessage = action.readMessage(action);
        // True only when the error code is exactly 200; otherwise each case forwards the code and
        // message to onError.
        Observable.just(action.getErrorType()).all(aBoolean -> (aBoolean == 200)).subscribe(isSuccess -> {
            L.e("xx", "输出返回结果 " + isSuccess);
            switch (action.getIdentifying()) {
                case "returnOrder/returnOrderList.htm":
                    if (isSuccess){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();
                        ReturnGoodListDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<ReturnGoodListDto>() {
                        }.getType());
                        view.showReturnGoodList(dto);
                    }else{
                        view.onError(action.getErrorType(),errorMessage);
                    }
                    break;
                case "returnOrder/auditCompensation.htm":
                    if (isSuccess){
                        // The payload is a quoted JSON string. Decoding it keeps escaped
                        // characters in values intact.
                        String result=new Gson().fromJson(action.getUserData().toString(),String.class);
                        Gson gson = new Gson();
                        // The decoded text is then parsed a second time into BaseStatusDto for the
                        // view.
                        BaseStatusDto dto = gson.fromJson(result, new TypeToken<BaseStatusDto>() {
                        }.getType());
                        view.showReturnCancel(dto);
                    }else{
                        view.onError(action.getErrorType(),errorMessage);
                    }
                    break;
            }
        });
    }
}
