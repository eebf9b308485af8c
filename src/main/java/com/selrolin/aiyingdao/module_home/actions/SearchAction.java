/*
 * Fetches goods for a SearchView, either by category ID or by a filtered, sorted and paged search.
 * Both requests carry the stored user ID in the Imbaby-Uid header and are tagged with their
 * endpoint path. MessageEvent, a sticky main-thread subscriber, parses a successful reply with
 * Gson according to that tag. goods/goodsList.htm becomes a SearchDto for showSearch, and
 * goods/list.htm becomes a CategoryDto for showCategory. A failed action of any tag goes to
 * onError.
 */
package com.selrolin.aiyingdao.module_home.actions;

import com.selrolin.aiyingdao.module_home.entity.CategoryDto;
import com.selrolin.aiyingdao.module_home.ui.impl.SearchView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.model.SearchDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAction extends BaseAction<SearchView> {

    /**
     * The view is attached once here; MessageEvent calls its show and onError methods.
     */
    public SearchAction(RxAppCompatActivity context, SearchView view) {
        super(context);
        attachView(view);
    }

    @Override
    public void registerEventBus() {
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        unregister(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        String msg = action.readMessage(action);
        // A successful action with any other tag matches no case and is dropped.
        if (action.isSuccess()) {
            switch (action.getIdentifying()) {
                case "goods/goodsList.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    SearchDto account = new Gson().fromJson(action.getUserData().toString(), new TypeToken<SearchDto>() {}.getType());
                    view.showSearch(account);
                    break;
                case "goods/list.htm":
                    L.e("xx", "输出返回结果 " + action.getUserData().toString());
                    CategoryDto categoryDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CategoryDto>() {}.getType());
                    view.showCategory(categoryDto);
                    break;
            }
        } else {
            view.onError(action.getErrorType(), msg);
        }
    }

    /**
     * 获取商品
     *
     */
    public void loadGoodsByClass(String goodsClassId) {
        // goodsClassId is the only query parameter sent besides the user-ID header.
        post("goods/list.htm",true, (iService) -> manager.execute(iService.PostDataHeardsGetQuery(
                "goods/list.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("goodsClassId", goodsClassId))));
    }

    /**
     * 获取搜索结果
     *
     */
    public void searchGoods(String goodsClassStr2, String goodsClassStr3, String searchName, String sort, String sortType,String brandId,int pageIndex,String goodsClassName,int type) {
        // When type is 0, the type parameter is left out entirely; any other value is sent as a
        // string, so type 2 adds type "2". Both branches send sort as sortField, brandId as
        // brandID, pageIndex as an int and a fixed pageSize of "10". The other arguments keep
        // their own names.
        if (type == 0) {
            post("goods/goodsList.htm",true, (iService) -> manager.execute(iService.PostDataParamsQuery(
                    "goods/goodsList.htm",
                    CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("goodsClassStr2", goodsClassStr2, "goodsClassStr3", goodsClassStr3, "searchName", searchName,
                            "sortField", sort, "sortType", sortType, "pageIndex", pageIndex, "brandID", brandId, "goodsClassName", goodsClassName, "pageSize", "10"))));
        } else {
            // This branch uses the same path and tag as the type 0 branch, so MessageEvent handles
            // both replies the same way with showSearch.
            post("goods/goodsList.htm",true, (iService) -> manager.execute(iService.PostDataParamsQuery(
                    "goods/goodsList.htm",
                    CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("goodsClassStr2", goodsClassStr2, "goodsClassStr3", goodsClassStr3,
                            "searchName", searchName, "sortField", sort, "sortType", sortType, "pageIndex", pageIndex, "brandID", brandId, "goodsClassName", goodsClassName, "type", type + "", "pageSize", "10"))));
        }
    }

}
