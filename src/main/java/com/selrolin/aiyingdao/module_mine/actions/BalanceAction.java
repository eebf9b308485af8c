/*
 * Loads the account balance and its paged history for BalanceView. loadBalanceInfo and
 * loadBalanceLog post requests under their endpoint paths. MessageEvent receives the Action
 * replies on EventBus, matches that path, decodes userData with Gson, and calls the view's success
 * or error method depending on whether the error type is 200. The bus must be registered through
 * registerBus for replies to arrive.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BalanceDto;
import com.selrolin.aiyingdao.module_mine.entity.BanlanceLogDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.BalanceView;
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

public class BalanceAction extends BaseAction<BalanceView>{

    public BalanceAction(RxAppCompatActivity rxAppCompatActivity, BalanceView balanceView) {
        super(rxAppCompatActivity);
        attachView(balanceView);
    }

    public void loadBalanceLog(int page){
        // page is sent as the AppcurrentPage parameter alongside userId. The result list comes
        // back in the "allinpay/balanceLog.htm" case.
        post("allinpay/balanceLog.htm", false,service ->
                manager.request(service.PostDataParamsQuery("allinpay/balanceLog.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity),"AppcurrentPage",page))));
    }

    public void registerBus(){
        register(this);
    }

    public void unregisterBus(){
        unregister(this);
    }

    public void loadBalanceInfo(){
        // Only the user id map is passed, with no parameter map, using PostDataHeardsQuery instead
        // of PostDataParamsQuery.
        post("allinpay/balanceInfo.htm", false,service ->
                manager.request(service.PostDataHeardsQuery("allinpay/balanceInfo.htm",CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(Action action) {
        L.e("xx","action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        String errMessage = action.readMessage(action);
        // Emits true only for error type 200; any other value sends the matching case to its error
        // branch.
        Observable.just(action.getErrorType())
                .all(i -> i == 200).subscribe(success -> {
            L.e("xx", "输出返回结果 " + String.valueOf(success));
            switch (action.getIdentifying()) {
                case "allinpay/balanceInfo.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // userData is parsed directly into BalanceDto, with no intermediate string
                        // step.
                        BalanceDto balanceDto = new Gson().fromJson(action.getUserData().toString(),new TypeToken<BalanceDto>() {}.getType());
                        view.showBalance(balanceDto);
                    }else{
                        view.onError(action.getErrorType(),errMessage);
                    }
                    break;
                case "allinpay/balanceLog.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // The TypeToken keeps the List element type at runtime, so Gson builds
                        // BanlanceLogDto items instead of generic maps.
                        List<BanlanceLogDto> list = new Gson().fromJson(action.getUserData().toString(),new TypeToken<List<BanlanceLogDto>>() {}.getType());
                        view.showBalanceLogs(list);
                    }else{
                        // Log failures use showBalanceError, separate from the onError used for
                        // balance info, so the view can handle the list on its own.
                        view.showBalanceError(action.getErrorType(),errMessage);
                    }
                    break;
            }
        });
    }
}
