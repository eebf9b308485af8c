/*
 * Manages bank cards for BankView: it lists them, applies to bind a card, binds it with a
 * verification code, unbinds it, and runs a 60-second countdown for the code. Each request is
 * posted under its endpoint path, and its reply arrives as an Action event on EventBus.
 * MessageEvent picks the case by that path, decodes userData with Gson and passes the result to
 * the view, or calls onError when the error type is not 200. registerBus must be called for
 * replies to arrive, and cancelTimer stops the countdown from updating the view.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.os.CountDownTimer;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.BankInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BankListDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.post.BankPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.BankView;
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

public class BankAction extends BaseAction<BankView>{

    /**
     * The one running countdown. It is null until getTime runs, and each getTime call replaces it.
     */
    public MyCountDownTimer timer;

    public BankAction(RxAppCompatActivity rxAppCompatActivity, BankView bankView) {
        super(rxAppCompatActivity);
        attachView(bankView);
    }

    public void registerBus(){
        register(this);
    }

    public void unregisterBus(){
        unregister(this);
    }

    public void cancelTimer(){
        if(timer!=null){
            timer.cancel();
        }
    }

    public void loadBankCards(){
        // Only the user id map is passed. The list comes back in the "allinpay/bankCardList.htm"
        // case as a List of BankListDto.
        post("allinpay/bankCardList.htm", false,service ->
                manager.request(service.PostDataHeardsQuery("allinpay/bankCardList.htm",CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)))));
    }

    /**
     * Sticky delivery hands over the latest sticky Action as soon as this registers, and MAIN
     * keeps view calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(Action action) {
        L.e("xx","action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        String errMessage = action.readMessage(action);
        // Emits a single boolean: error type 200 gives true, and e.g. 401 gives false.
        Observable.just(action.getErrorType())
                .all(i -> i == 200).subscribe(success -> {
            L.e("xx", "输出返回结果 " + String.valueOf(success));
            // Unknown paths match no case and are dropped. This matters because EventBus delivers
            // each Action to every registered subscriber of that type.
            switch (action.getIdentifying()) {
                case "allinpay/bankCardList.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // The TypeToken carries the List element type, so Gson builds BankListDto
                        // items rather than maps.
                        List<BankListDto> bankCardDtos = new Gson().fromJson(action.getUserData().toString(),new TypeToken<List<BankListDto>>() {}.getType());
                        view.showBankList(bankCardDtos);
                    }else{
                        view.onError(action.getErrorType(),errMessage);
                    }
                    break;
                case "allinpay/bindBankCard.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // Bind and unbind both decode BaseStatusDto but call different view
                        // methods: showBankOperationStatus here and showBankStatus below. That
                        // lets the view tell which operation finished.
                        BaseStatusDto statusDto = new Gson().fromJson(action.getUserData().toString(),new TypeToken<BaseStatusDto>() {}.getType());
                        view.showBankOperationStatus(statusDto);
                    }else{
                        view.onError(action.getErrorType(),errMessage);
                    }
                    break;
                case "allinpay/applyBindBankCard.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        BankInfoDto infoDto = new Gson().fromJson(action.getUserData().toString(),new TypeToken<BankInfoDto>() {}.getType());
                        view.showBankInfo(infoDto);
                    }else{
                        // Every failure in this switch goes to onError, so the view gets the code
                        // and message but not which request failed.
                        view.onError(action.getErrorType(),errMessage);
                    }
                    break;
                case "allinpay/unbindBankCard.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        BaseStatusDto statusDto = new Gson().fromJson(action.getUserData().toString(),new TypeToken<BaseStatusDto>() {}.getType());
                        view.showBankStatus(statusDto);
                    }else{
                        view.onError(action.getErrorType(),errMessage);
                    }
                    break;
            }
        });
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(BankPost post){
        // Sends the verification code together with the card details and the tranceNum and
        // transDate fields, all read from the same BankPost.
        post("allinpay/bindBankCard.htm", false,service ->
                manager.request(service.PostDataParamsQuery("allinpay/bindBankCard.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("phone", post.getPhone(),"verificationCode",post.getVerificationCode(),"bankCardNo",post.getBankCardNo(),"cardType",post.getCardType(),"bankName",post.getBankName(),"tranceNum",post.getTranceNum(),"transDate",post.getTransDate()))));
    }

    /**
     * 解绑定银行卡
     */
    public void unbindBankCard(BankListDto dto){
        // The card is identified by both its number and its local id, which is sent as
        // banklocalID.
        post("allinpay/unbindBankCard.htm", false,service ->
                manager.request(service.PostDataParamsQuery("allinpay/unbindBankCard.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("bankCardNo", dto.getBankCardNo(),"banklocalID",dto.getId()))));
    }

    public void getTime(){
        // Cancelling first keeps an earlier countdown from also writing to the notice.
        if(timer!=null){
            timer.cancel();
        }
        timer = new MyCountDownTimer(60000, 1000);
        timer.start();
    }

    /**
     * 申请绑定银行卡接口
     */
    public void applyBindBankCard(BankPost post){
        // Sends phone, identityNo, name and bankCardNo. The reply is decoded as BankInfoDto and
        // passed to showBankInfo.
        post("allinpay/applyBindBankCard.htm", false,service ->
                manager.request(service.PostDataParamsQuery("allinpay/applyBindBankCard.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("phone", post.getPhone(),"identityNo",post.getIdentityNo(),"name",post.getName(),"bankCardNo",post.getBankCardNo()))));

    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division: with 12800 ms left, the notice shows 12 followed by the suffix
            // string.
            view.showBankNotice((millisUntilFinished / 1000)+rxAppCompatActivity.getString(R.string.mine_login_regist_pwd_tip_1));
        }

        @Override
        public void onFinish() {
            // Called once, when the minute runs out without a cancel.
            view.showBankEmpty();
        }
    }
}
