/*
 * Loads one page of branch stores. loadStoreList posts the page number and page size. MessageEvent
 * receives the reply as an Action, unwraps the HttpResult envelope and passes the decoded store
 * list to the view. A non-200 HTTP status or a false envelope success flag both end in
 * view.onError. Replies arrive only after registerEventBus.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BranchStoreListDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.BranchStoreView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchStoreAction extends BaseUserAction<BranchStoreView> {
    public BranchStoreAction(RxAppCompatActivity rxAppCompatActivity, BranchStoreView branchStoreView) {
        super(rxAppCompatActivity);
        attachView(branchStoreView);
    }

    /////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }


    /**
     * 加载店铺列表
     */
    public void loadStoreList(int currentPage) {
        // The page number goes under the key AppcurrentPage, and the page size always comes from
        // MineConstanst.pageSize. The endpoint literal is also the identifier MessageEvent
        // matches.
        postRequest("branch/store/list.htm", service -> manager.execute(service.PostDataParamsQuery("branch/store/list.htm"
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.SAMap("AppcurrentPage", currentPage, "pageSize", MineConstanst.pageSize))
        ));
    }


    //////////////////////////////////// Post 响应
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String msg = action.readMessage(action);
        // all(...) over one status value is just status == 200. Any other code skips parsing and
        // goes straight to onError.
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + String.valueOf(aBoolean));
                    String apiName = action.getIdentifying();
                    switch (apiName) {
                        case "branch/store/list.htm":
                            if (aBoolean) {
                                String httpSuccess = action.getUserData().toString();
                                Gson gson = new Gson();
                                // The parse has two stages. The body is first read as an
                                // HttpResult envelope, and only when its success flag is set is
                                // the result payload parsed again as a List<BranchStoreListDto>.
                                HttpResult result = gson.fromJson(httpSuccess, HttpResult.class);
                                if (result.isSuccess()) {
                                    List<BranchStoreListDto> list = gson.fromJson(result.getResult(), new TypeToken<List<BranchStoreListDto>>() {
                                    }.getType());
                                    view.showList(list);
                                } else {
                                    // This branch runs only when the HTTP status was 200, so
                                    // onError receives 200 together with the server's message
                                    // rather than a transport error code.
                                    view.onError(action.getErrorType(), result.getMessage());
                                }
                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                    }
                });
    }

}
