/*
 * Drives the coupon list screens and the coupon purchase steps, sending every result to a
 * CouponListView. List requests (my cards, market, coupon centre) go through fetchCouponList,
 * which uses FastHttpManager with a direct callback and shows a parsed page or an error. Buy,
 * pay-detail and save requests go through sendPost, whose service is wired to netListener.
 * netListener turns each outcome into an Action via postStoreAction, and handleActionResult
 * dispatches on that Action's identifier. sendPost overwrites the inherited postEntity and manager
 * fields, so the lambdas passed to it run against the manager it has just set.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.text.TextUtils;
import android.util.Log;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_mine.entity.CouponPaymentResult;
import com.selrolin.aiyingdao.module_mine.entity.result.CouponPagerResult;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.http.FastHttpManager;
import com.selrolin.aiyingdao.module_mine.http.SimpleResponseListener;
import com.selrolin.aiyingdao.module_mine.ui.impl.CouponListView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.StoreEvent;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.SubjectPostApi;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Map;

public class CouponListAction extends BaseUserAction<CouponListView> {

    public CouponListAction(RxAppCompatActivity rxAppCompatActivity, CouponListView couponView) {
        super(rxAppCompatActivity);
        attachView(couponView);
    }

    /**
     * 我的抵用卷列表
     *
     * @param currentPage
     * @param label
     */
    public void loadMyCardList(int currentPage, int label) {
        String url = "vouchers/myCard_list.htm";

        // label is sent as the status filter. The first map carries the stored user id under
        // Imbaby-Uid, and the second carries the paging fields.
        fetchCouponList(url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("AppcurrentPage", currentPage,
                        "pageSize", MineConstanst.pageSize,
                        "status", label
                )
        );
    }

    /**
     * 购买抵用券列表
     *
     * @param currentPage
     * @param label
     */
    public void loadMarketList(int currentPage, int label) {
        String url = "vouchers/market/list.htm";

        // Same shape as loadMyCardList, except label is sent as type instead of status.
        fetchCouponList(url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("AppcurrentPage", currentPage,
                        "pageSize", MineConstanst.pageSize,
                        "type", label
                )
        );
    }

    /**
     * The second and third arguments are passed to postDataParams in that order, so at every call
     * site here the user-id map goes first and the paging map second. A reply that parses but
     * reports failure is routed to this listener's own onError. As a result the view receives
     * ActionCreator.netError with the server message for both transport and business failures.
     */
    public final void fetchCouponList(String url, Map<String, String> maps, Map<String, String> headers) {
        FastHttpManager.getInstance().postDataParams(url, maps, headers, new SimpleResponseListener() {
            @Override
            public void onError(String result) {
                view.onError(ActionCreator.netError, result);
            }

            @Override
            public void onSuccess(String result) {
                Log.e("xx", "action   接收到数据更新....." + result);
                // The page envelope wraps the list as JSON text in its result field. That text is
                // parsed again into CouponDto objects, and the envelope itself is also passed to
                // the view.
                CouponPagerResult objs = new Gson().fromJson(result, CouponPagerResult.class);
                if (objs.isSuccess()) {
                    List<CouponDto> dtos = new Gson().fromJson(objs.getResult(), new TypeToken<List<CouponDto>>() {
                    }.getType());
                    view.showCouponPage(dtos, objs);
                } else {
                    onError(objs.getMessage());
                }
            }
        });
    }

    /**
     * 改变HttpManager实例
     *
     * @param action
     */
    public void sendPost(String url, BaseAction.ServiceListener action) {
        // A new SubjectPostApi is built on each call with netListener as its callback and progress
        // display turned off. Replies to these requests therefore flow through postStoreAction
        // into handleActionResult.
        postEntity = new SubjectPostApi(netListener, rxAppCompatActivity, "https://www.partner-shop.example/mobileAPI/");
        manager = HttpManager.getInstance();
        postEntity.setMethod(url);
        postEntity.setShowProgress(false);
        HttpPostService postService = manager.createService(postEntity, HttpPostService.class);
        // With a null listener the service is still created, but no request is sent.
        if (action != null)
            action.callBackService(postService);
    }


    /**
     * 购买
     *
     * @param count
     * @param id
     */
    public void buyVoucher(int count, String id) {
        String url = "vouchers/market/buy.htm";
        // url is never reassigned in this method, so the lambda can capture it directly.
        sendPost(url, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("id", id,
                        "buyNum", count
                )
        )));
    }


    /**
     * 确定支付
     *
     * @param count
     * @param id
     */
    public void loadVoucherPayDetail(int count, String id) {
        String url = "payment/vouchers_pay_detail.htm";
        // Unlike the other calls, this one sends a single map in which the user id is an ordinary
        // userId field.
        sendPost(url, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity),
                        "vouchersId", id,
                        "buyNum", count
                )
        )));
    }

    /**
     * 放入抵用卷中心
     *
     * @param packageId
     */
    public void saveVoucherToCenter(String packageId) {
        String url = "vouchers/center/save.htm";
        sendPost(url, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("id", packageId
                )
        )));
    }

    /**
     * 抵用卷中心列表
     *
     * @param currentPage
     * @param sender
     * @param type
     */
    public void loadVoucherCenterList(int currentPage, int sender, int type) {
        String url = "vouchers/center/list.htm";
        // sender and type are both sent as filters alongside the paging fields.
        fetchCouponList(url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("AppcurrentPage", currentPage,
                        "pageSize", MineConstanst.pageSize,
                        "sender", sender,
                        "type", type
                )
        );
    }

    /**
     * Builds an Action from a type, code, message, success flag and alternating key/value data,
     * then handles it at once on the calling thread. For example, data of ("KEY_MSG", m) adds one
     * entry. A lone key without a value throws IllegalArgumentException, as does an empty type.
     * Keys are cast to String, so a non-String value at an even index throws ClassCastException.
     */
    public void postStoreAction(String type, int code, String msg, boolean isSuc, Object... data) {


        if (TextUtils.isEmpty(type)) {
            throw new IllegalArgumentException("Type must not be empty");
        }

        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("StoreData must be a valid list of key,value pairs");
        }
        Action.Builder builder = Action.newBuilder(type, code, msg, isSuc);

        for (int i = 0; i < data.length; i += 2) {
            builder.addData((String) data[i], data[i + 1]);
        }

        Log.e("xx", "准备post------->" );
       handleActionResult(builder.build());
    }


    /**
     * Uses the same code check as the subscriber methods: the single-item all() emits true only
     * for error type 200. Each listed path parses the reply and either updates the view or reports
     * an error. Identifiers matching no case do nothing.
     */
    public void handleActionResult(final Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        final String msg = action.readMessage(action);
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
                    case "vouchers/center/save.htm": {
                        if (aBoolean) {
                            String s = action.getUserData().toString();
                            HttpResult objs = new Gson().fromJson(s, HttpResult.class);
                            if (objs.isSuccess()) {
                                view.refreshCoupons();
                            } else {
                                view.onError(action.getErrorType(), objs.getMessage());
                            }
                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                    }
                    case "vouchers/market/buy.htm": {
                        if (aBoolean) {
                            String s = action.getUserData().toString();
                            HttpResult objs = new Gson().fromJson(s, HttpResult.class);
                            if (objs.isSuccess()) {
                                view.showCouponEmpty();
                            } else {
                                // A failed purchase whose message exactly equals the
                                // insufficient-points text is shown as a notice rather than as an
                                // error.
                                if ("积分不足".equals(objs.getMessage())) {
                                    view.showCouponNotice(objs.getMessage());
                                } else {
                                    view.onError(action.getErrorType(), objs.getMessage());
                                }
                            }

                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                    }
                    case "payment/vouchers_pay_detail.htm": {
                        if (aBoolean) {
                            String s = action.getUserData().toString();
                            // These three replacements unwrap an object sent as quoted JSON text.
                            // For example, once backslashes are dropped, {"r":"{"a":1}"} becomes
                            // {"r":{"a":1}"} and then {"r":{"a":1}}, which Gson can map onto
                            // CouponPaymentResult.
                            s = s.replace("\\", "");//去掉字符串中的转移"\"
                            s = s.replace("\"{", "{");
                            s = s.replace("}\"", "}");
                            CouponPaymentResult objs = new Gson().fromJson(s, CouponPaymentResult.class);
                            if (objs.isSuccess()) {
                                view.showCouponPayment(objs);
                            } else {
                                view.onError(action.getErrorType(), objs.getMessage());
                            }

                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Callback for requests sent through sendPost. Both error forms become an Action of type
     * KEY_ERROR carrying the message under KEY_MSG. A success is re-serialised to JSON with Gson,
     * stored under key_default_action_obj_ and given code 200, so handleActionResult takes its
     * success branch.
     */
    public HttpOnNextListener netListener = new HttpOnNextListener<Object>() {


        @Override
        public void onError(ApiException e, String error) {
            // A transport failure carries no server code of its own, so ActionCreator.netError is
            // used as the error type.
            postStoreAction("KEY_ERROR", ActionCreator.netError, error, false, "KEY_MSG", e.message);
        }

        @Override
        public void onError(int code, String message, String error) {
            // Here the server's code becomes the error type, so only a code of exactly 200 would
            // reach a success branch.
            postStoreAction("KEY_ERROR", code, error, false, "KEY_MSG", message);
        }

        @Override
        public void onNext(Object act, String action) {
            String jsonString = new Gson().toJson(act);
            postStoreAction(StoreEvent.KEY_SUCCESS, 200, action, true, "key_default_action_obj_", jsonString);
        }
    };

}
