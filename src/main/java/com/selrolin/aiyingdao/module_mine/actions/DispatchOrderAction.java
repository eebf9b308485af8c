/*
 * Loads a branch store's details, looks up goods by barcode and saves a new dispatch order,
 * sending each request through postRequest and handling every reply in MessageEvent. Each reply is
 * checked twice. First the Action's error type must be 200, then the body, parsed as HttpResult,
 * must report success before its result part is parsed again into a DTO. A failed body check
 * passes the server's message to onError, and a failed code check passes the Action's own message.
 * The case labels repeat the request paths, so a path change has to be made in both places.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.BranchStoreDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.DispatchGoodsDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.DispatchOrderView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchOrderAction extends BaseUserAction<DispatchOrderView> {

    public DispatchOrderAction(RxAppCompatActivity mActivity, DispatchOrderView view) {
        super(mActivity);
        attachView(view);
    }

    @Override
    public void subscribeEvents() {
        this.register(this);
    }

    /**
     * With sticky delivery, the most recent Action posted as sticky reaches this method on
     * registration, so a reply to an earlier request can arrive as soon as subscribeEvents runs.
     * Identifiers other than the three cases are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String Error = action.readMessage(action);
        Observable.just(action.getErrorType()).all(integer -> integer == 200).subscribe(b -> {
            L.e("xx", "输出返回结果 " + String.valueOf(b));
            switch (action.getIdentifying()) {
                case "branch/store/details.htm"://配货门店详情
                    if (b) {
                        String repose = action.getUserData().toString();
                        // The body is a wrapper whose success flag and message decide the branch.
                        // Only its result part holds the store details, which is why it is parsed
                        // a second time.
                        HttpResult result = new Gson().fromJson(repose, HttpResult.class);
                        if (result.isSuccess()) {
                            BranchStoreDetailDto detailDto = new Gson().fromJson(result.getResult(), BranchStoreDetailDto.class);
                            view.showDispatchStore(detailDto);
                        } else {
                            view.onError(action.getErrorType(), result.getMessage());
                        }
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
                case "buyerSendOrder/findGoodsByBarCode.htm":
                    if (b) {
                        String repose = action.getUserData().toString();
                        HttpResult result = new Gson().fromJson(repose, HttpResult.class);
                        // A lookup runs on every barcode edit, so an unknown code is not reported
                        // here; the dialog says so when the user confirms.
                        if (result.isSuccess()) {
                            DispatchGoodsDto detailDto = new Gson().fromJson(result.getResult(), DispatchGoodsDto.class);
                            view.showDispatchGoods(detailDto);
                        }
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
                // A successful save carries nothing to parse. The view only gets
                // showDispatchEmpty, while a failed body still passes the server's message to
                // onError.
                case "buyerSendOrder/save.htm":
                    if (b) {
                        String repose = action.getUserData().toString();
                        HttpResult result = new Gson().fromJson(repose, HttpResult.class);
                        if (result.isSuccess()) {
                            view.showDispatchEmpty();
                        } else {
                            view.onError(action.getErrorType(), result.getMessage());
                        }
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
            }
        });
    }

    /**
     * 新增配货
     *
     * @param branchId
     * @param products
     */
    public void saveBuyerSendOrder(String branchId, List<DispatchGoodsDto> products) {
        // The order is sent as a JSON body rather than query parameters because it holds a list.
        // Gson turns the map into one object with branchId and the serialized products under
        // buyerSendOrderGoodsList.
        Map<String, Object> map = new HashMap<>();
        map.put("branchId", branchId);
        map.put("buyerSendOrderGoodsList", products);
        // The body is marked application/json with UTF-8, the charset RequestBody.create uses to
        // encode Gson's string. The user id still travels in the separate Imbaby-Uid map.
        postRequest("buyerSendOrder/save.htm", httpPostService -> manager.execute(httpPostService.PostDataParamsJson("buyerSendOrder/save.htm",
                CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)))));
    }

    /**
     * 配货门店详情
     *
     * @param storeId
     */
    public void loadBranchStoreDetails(String storeId) {
        // The store id is sent under the key id, and the reply is handled in the
        // branch/store/details.htm case of MessageEvent.
        postRequest("branch/store/details.htm", httpPostService -> manager.execute(httpPostService.PostDataParamsQuery("branch/store/details.htm",
                CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.generateMap("id", storeId))));
    }

    /**
     * 条形码查商品
     *
     * @param barCode
     */
    public void findGoodsByBarCode(String barCode) {
        // Each call sends one lookup for the given barcode. Its reply is handled in the
        // findGoodsByBarCode case, which passes goods to the view only when the body reports
        // success.
        postRequest("buyerSendOrder/findGoodsByBarCode.htm", httpPostService -> manager.execute(httpPostService.PostDataParamsQuery("buyerSendOrder/findGoodsByBarCode.htm",
                CollectionsUtils.generateMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.generateMap("barCode", barCode))));
    }

}
