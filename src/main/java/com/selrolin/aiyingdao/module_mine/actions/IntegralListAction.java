/*
 * Loads the user's points list through FastHttpManager with a callback, not the EventBus Action
 * flow, so this class registers no subscriber. A response is parsed into HttpIntegralResult and
 * shown only when it reports success.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpIntegralResult;
import com.selrolin.aiyingdao.module_mine.http.FastHttpManager;
import com.selrolin.aiyingdao.module_mine.http.SimpleResponseListener;
import com.selrolin.aiyingdao.module_mine.ui.impl.IntegralListView;
import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;

public class IntegralListAction extends BaseUserAction<IntegralListView> {

    public IntegralListAction(RxAppCompatActivity mActivity, IntegralListView view) {
        super(mActivity);
        attachView(view);
    }

    /**
     * 积分列表
     *
     * @param paramsMap
     */
    public void loadIntegralList(Map<String, String> paramsMap) {
        FastHttpManager.getInstance().postDataParams("userIntegral/list.htm", CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                paramsMap, new SimpleResponseListener() {
                    @Override
                    public void onError(String error) {
                        // Transport failures and server-side failures both end up here, so the
                        // view always sees ActionCreator.netError as the error type.
                        view.onError(ActionCreator.netError, error);
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpIntegralResult resultDto = new Gson().fromJson(response, HttpIntegralResult.class);
                        if (resultDto.isSuccess()) {
                            view.showIntegralResult(resultDto);
                        } else {
                            // A body whose success flag is false goes through onError with the
                            // server's message, so the view has one error path.
                            onError(resultDto.getMessage());
                        }
                    }
                });
    }
}
