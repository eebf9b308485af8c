/*
 * Requests the category goods list and barcode goods checks and hands their results to a
 * CategoryView attached in the constructor. Each request is posted under its path; the reply comes
 * back as an Action event on the main thread, where getIdentifying selects which DTO the JSON is
 * parsed into and which view method receives it. registerEvent and unregisterEvent pass this
 * object to the base class so its subscriber method is registered or removed.
 */
package com.selrolin.aiyingdao.module_category.actions;

import com.selrolin.aiyingdao.module_category.entity.CategoryDto;
import com.selrolin.aiyingdao.module_category.entity.CheckGoodsDto;
import com.selrolin.aiyingdao.module_category.ui.impl.CategoryView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryAction extends BaseAction<CategoryView> {

    public CategoryAction(RxAppCompatActivity rxAppCompatActivity, CategoryView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    public void registerEvent() {
        register(this);
    }

    public void unregisterEvent() {
        unregister(this);
    }

    /**
     * Sticky, so on registration the most recent Action already posted as sticky is delivered as
     * well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());

        String msg = action.readMessage(action);
        if (action.isSuccess()) {

            // These case strings must equal the paths passed to post below; a successful reply
            // with any other path is ignored.
            switch (action.getIdentifying()) {
                case "goods/list.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    CategoryDto categoryDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CategoryDto>() {
                    }.getType());
                    view.showCategory(categoryDto);
                    break;
                case "goods/checkGoods.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    CheckGoodsDto checkGoodsDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CheckGoodsDto>() {
                    }.getType());
                    view.showCheckGoods(checkGoodsDto);
                    break;
                default:
                    break;
            }
        } else {
            // Failures are not filtered by path, so an error Action with any identifier reaches
            // this view.
            view.onError(action.getErrorType(), msg);
        }
    }

    public void loadGoodsList() {
        // Sends the user id from MySp as the Imbaby-Uid header; the reply is handled by the
        // goods/list.htm case.
        post("goods/list.htm", true, apis -> manager.execute(apis.PostDataHeardsGetQuery("goods/list.htm",
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)))));
    }

    public void checkGoods(String barCode) {
        // Same header, with the scanned barCode in a second map under the key barCode; the reply
        // is handled by the goods/checkGoods.htm case.
        post("goods/checkGoods.htm", true, apis -> manager.execute(apis.PostDataParamsQuery("goods/checkGoods.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.toMap("barCode", barCode))));
    }
}
