/*
 * Loads a goods detail and adds goods to the cart for a ShopDetailView. Each request posts with
 * its endpoint path as the identifying key. The resulting sticky Action arrives in MessageEvent on
 * the main thread, where a success is parsed with Gson into ShopInfoDto or AddCarDto and passed to
 * showShopInfo or onAddCarResult, and a failure of either request goes to onError with the message
 * read from the Action.
 */
package com.selrolin.aiyingdao.module_shop.actions;

import com.selrolin.aiyingdao.module_shop.entity.AddCarDto;
import com.selrolin.aiyingdao.module_shop.entity.ShopInfoDto;
import com.selrolin.aiyingdao.module_shop.ui.impl.ShopDetailView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDetailAction extends BaseAction<ShopDetailView> {
    public ShopDetailAction(RxAppCompatActivity rxAppCompatActivity, ShopDetailView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    @Override
    public void registerEvent() {
        register(this);
    }

    /**
     * 处理请求结果事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        // Read before the success check so the failure branch can pass it to onError.
        String message = action.readMessage(action);//获取错误信息

        // A successful Action whose key matches neither case falls through the switch and reaches
        // no view callback.
        if (action.isSuccess()) {
            switch (action.getIdentifying()) {
                case "goods/goodsDetail.htm":
                    ShopInfoDto shopInfoDto = new Gson().fromJson(
                            action.getUserData().toString(),
                            new TypeToken<ShopInfoDto>() {
                            }.getType());
                    view.showShopInfo(shopInfoDto);
                    break;
                case "goods/add_goods_cart.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    AddCarDto addCarDto = new Gson().fromJson(
                            action.getUserData().toString(),
                            new TypeToken<AddCarDto>() {
                            }.getType());
                    view.onAddCarResult(addCarDto);
                    break;
            }
        } else {
            view.onError(action.getErrorType(), message);
        }
    }

    /**
     * 请求商品详情
     */
    public void loadGoodsDetail(final String gid, final String skuId) {
        // The stored user ID is sent twice, as the Imbaby-Uid header and as the userId parameter.
        // skuId travels as barCode, while ownCode and stockStoreNo are always empty.
        post("goods/goodsDetail.htm", true, (HttpPostService httpPostService) ->
                manager.wrapRequest(httpPostService.PostDataParamsQuery(
                        /*接口名称*/"goods/goodsDetail.htm",
                        /*请求头按顺序添加*/CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        /*接口参数按顺序添加*/CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity), "goodsId", gid, "barCode", skuId, "ownCode", "", "stockStoreNo", "")
                )));
    }

    /**
     * 加入购物车
     */
    public void addToCart(final String barCode, final String skuId, final String stockStoreNo, final String count) {
        // The arguments are renamed on the wire: barCode goes out as goodsId and skuId as gsp,
        // while count and stockStoreNo keep their names. Callers must pass values in this order.
        post("goods/add_goods_cart.htm", true, (HttpPostService httpPostService) ->
                manager.wrapRequest(httpPostService.PostDataParamsQuery(
                        /*接口名称*/"goods/add_goods_cart.htm",
                        /*请求头按顺序添加*/CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                        /*接口参数按顺序添加*/CollectionsUtils.toMap("count", count, "goodsId", barCode, "gsp", skuId, "stockStoreNo", stockStoreNo)
                )));

    }
}
