/*
 * Submits a real-name certification and reports its outcome. confirmCertification posts the
 * identity type, ID number and name. MessageEvent turns the matching reply into a BaseStatusDto
 * for the view, or into an error for any non-200 status. Replies arrive only between
 * registerEventBus and unregisterEventBus.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.CertificationView;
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

public class CertificationAction extends BaseAction<CertificationView> {
    public CertificationAction(RxAppCompatActivity rxAppCompatActivity, CertificationView certificationView) {
        super(rxAppCompatActivity);
        attachView(certificationView);
    }

    ////////////////////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }

    public void unregisterEventBus() {
        unregister(this);

    }


    /**
     * Sticky, main-thread delivery can replay the last sticky Action on registration. The switch
     * therefore handles only the certification identifier and ignores any other reply.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String msg = action.readMessage(action);
        // With a single status value, all(...) reduces to status == 200. For example, 500 gives
        // false and the onError branch.
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + String.valueOf(aBoolean));
                    String apiName = action.getIdentifying();
                    switch (apiName) {
                        //实名认证确认
                        case "allinpay/certificationConfirm.htm":
                            if (aBoolean) {
                                L.e("xx","输出返回结果 "+action.getUserData().toString());
                                Gson gson = new Gson();
                                // The full user data string is decoded as BaseStatusDto. No
                                // envelope success flag is checked here, so any status it carries
                                // is left to showCertificationStatus.
                                BaseStatusDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {
                                }.getType());
                                view.showCertificationStatus(dto);
                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                    }
                });
    }


    /**
     * 认证确认用户
     *
     * @param identityType 证件类型
     * @param legalIds     身份证号码
     * @param name         姓名
     */
    public void confirmCertification(String identityType, String legalIds, String name) {
        // identityType, legalIds and name form one map, with the stored user ID under Imbaby-Uid
        // in the other. The endpoint literal also serves as the identifier MessageEvent matches.
        post("allinpay/certificationConfirm.htm", false, service -> manager.execute(service.PostDataParamsQuery("allinpay/certificationConfirm.htm"
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.SMap("identityType", identityType, "legalIds", legalIds, "name", name)))
        );

    }
}
