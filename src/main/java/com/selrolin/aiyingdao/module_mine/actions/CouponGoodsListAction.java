/*
 * Loads a page of goods for a coupon and hands the decoded list to the view. loadGoodsList picks
 * one of two request paths and sends the user id, page number, page size and coupon id through the
 * base class. The reply arrives later as an EventBus Action at MessageEvent, which checks its
 * code, parses the JSON envelope and its nested list, and calls either showList or onError.
 * registerEventBus must run before replies can be received.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.CouponGoodsDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.CouponGoodsListView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponGoodsListAction extends BaseUserAction<CouponGoodsListView> {

    public CouponGoodsListAction(RxAppCompatActivity rxAppCompatActivity, CouponGoodsListView couponView) {
        super(rxAppCompatActivity);
        attachView(couponView);
    }


    public void registerEventBus() {
        register(this);
    }


    public void unregisterEventBus() {
        unregister(this);
    }

    /**
     * Sticky, main-thread delivery: a matching Action posted before registration is still
     * delivered on register, and the view calls run on the UI thread. Identifiers other than the
     * two goods-list paths match no case, so Actions meant for other screens are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(final Action action) {

        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        final String msg = action.readMessage(action);
        // all() over a single item emits one Boolean, true only when the error type is 200. For
        // example, 200 takes the success branch, and any other code goes straight to onError with
        // the message read from the Action.
        Observable.just(action.getErrorType()).all(new Predicate<Integer>() {
            @Override
            public boolean test(Integer integer) throws Exception {
                return integer == 200;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                L.e("xx", "输出返回结果 " + aBoolean);
                switch (action.getIdentifying()) {
                    case "vouchers/goods_list.htm":
                    case "vouchers/myCard/goods_list.htm":
                        if (aBoolean) {
                            String s = action.getUserData().toString();
                            HttpResult objs = new Gson().fromJson(s, HttpResult.class);
                            if (objs.isSuccess()) {
                                // The envelope's result field holds the list as its own JSON text,
                                // so it is parsed a second time into CouponGoodsDto objects.
                                List<CouponGoodsDto> goodsDtos = new Gson().fromJson(objs.getResult(), new TypeToken<List<CouponGoodsDto>>() {
                                }.getType());
                                view.showList(goodsDtos);
                            } else {
                                view.onError(action.getErrorType(), objs.getMessage());
                            }
                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 我的抵用券界面
     *
     * @param id
     * @param type
     * @param currentPage
     */
    public void loadGoodsList(String id, int type, int currentPage) {
        String url = "vouchers/goods_list.htm";
        // Type 3 selects the card's own goods path, and every other type keeps the general one.
        // Both paths are handled alike in MessageEvent.
        if (type == 3) {
            url = "vouchers/myCard/goods_list.htm";
        }
        // url is reassigned above, so the lambda needs this effectively final copy to compile.
        final String finalUrl = url;
        postRequest(url, H -> manager.execute(H.PostDataParamsQuery(
                finalUrl,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("AppcurrentPage", currentPage,
                        "pageSize", MineConstanst.pageSize,
                        "id", id
                )
        )));

    }

}
