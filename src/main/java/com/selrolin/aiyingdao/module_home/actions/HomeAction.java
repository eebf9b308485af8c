/*
 * Loads home-screen data (home page, recommended goods, expired vouchers, index) for a HomeView
 * and turns the delivered responses into view calls. Each load method posts a request tagged with
 * its endpoint path, with the stored user ID in the Imbaby-Uid header. MessageEvent is a sticky
 * main-thread EventBus subscriber that picks a branch by that tag. Three paths are parsed and
 * checked by their own status field. Two search tags need a successful action, and the rest go
 * through a switch that runs only on success.
 */
package com.selrolin.aiyingdao.module_home.actions;

import com.selrolin.aiyingdao.module_home.entity.CheckGoodsDto;
import com.selrolin.aiyingdao.module_home.entity.ExpireCouponDto;
import com.selrolin.aiyingdao.module_home.entity.HomeNewDto;
import com.selrolin.aiyingdao.module_home.entity.MainDto;
import com.selrolin.aiyingdao.module_home.entity.NameDto;
import com.selrolin.aiyingdao.module_home.entity.RecommendGoodsDto;
import com.selrolin.aiyingdao.module_home.ui.impl.HomeView;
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

public class HomeAction extends BaseAction<HomeView> {
    /**
     * The view is passed in separately from the context, so the context itself does not have to
     * implement HomeView.
     */
    public HomeAction(RxAppCompatActivity context, HomeView view) {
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

    /**
     * Sends only the Imbaby-Uid header with no body parameters; the overdueList branch of
     * MessageEvent handles the reply.
     */
    public void loadOverdueVouchers() {
        post("vouchers/overdueList.htm",true, (iService) -> manager.execute(iService.PostDataHeardsQuery(
                "vouchers/overdueList.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)))));
    }
    public void loadHome() {
        // The HomeNewDto branch of MessageEvent answers this, calling showHomeNew only when the
        // status is 0.
        post("home.htm",true, (iService) -> manager.execute(iService.PostDataHeardsQuery(
                "home.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)))));
    }

    /**
     * sz is sent as type and page as AppcurrentPage, with pageSize fixed at 10; for example, sz 1
     * and page 3 ask for type 1, page 3, ten items per page.
     */
    public void loadRecommendGoods(int sz, int page) {
        post("goods/recommend/list.htm",true,(iService) -> manager.execute(iService.PostDataParamsQuery(
                "goods/recommend/list.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("type",  sz,"AppcurrentPage", page,"pageSize", 10))));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        // msg is read before any branch, so every error path reports the same text, including
        // paths reached through an exception.
        String msg = action.readMessage(action);
        // The first three paths are parsed without checking isSuccess. A body whose status is not 0
        // goes to onError, except the expired-voucher one, which is dropped without notice.
        if ("vouchers/overdueList.htm".equals(action.getIdentifying())) {
            try {
                // If getUserData() returns null, toString throws a NullPointerException, and the
                // catch below turns it into onError.
                String resultDto = action.getUserData().toString();
                ExpireCouponDto dto = new Gson().fromJson(resultDto, ExpireCouponDto.class);
                if (dto.getStatus() == 0) {
                    // Only the data part of the DTO is passed to the view, not the whole
                    // ExpireCouponDto.
                    view.showCoupons(dto.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.onError(action.getErrorType(), msg);
            }
        } else if ("home.htm".equals(action.getIdentifying())) {
            try {
                String resultDto = action.getUserData().toString();
                HomeNewDto dto = new Gson().fromJson(resultDto, HomeNewDto.class);
                // status is a field of the parsed body and is separate from action.isSuccess(); 0
                // is the only value treated as success.
                if (dto.getStatus() == 0) {
                    view.showHomeNew(dto);
                } else {
                    view.onError(action.getErrorType(), msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.onError(action.getErrorType(), msg);
            }
        } else if ("goods/recommend/list.htm".equals(action.getIdentifying())) {
            try {
                String resultDto = action.getUserData().toString();
                RecommendGoodsDto dto = new Gson().fromJson(resultDto, RecommendGoodsDto.class);
                if (dto.getStatus() == 0) {
                    view.showRecommendGoods(dto);
                } else {
                    view.onError(action.getErrorType(), msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                view.onError(action.getErrorType(), msg);
            }
        } else if ("goods/goodsList.htmSELF".equals(action.getIdentifying()) && action.isSuccess()) {
            L.e("xx", "输出返回结果 " + action.getUserData().toString());
            SearchDto account = new Gson().fromJson(action.getUserData().toString(), new TypeToken<SearchDto>() {}.getType());
            view.showMoreSearchResult(account);
        } else if ("goods/goodsList.htmJOIN".equals(action.getIdentifying()) && action.isSuccess()) {
            L.e("xx", "输出返回结果 " + action.getUserData().toString());
            SearchDto account = new Gson().fromJson(action.getUserData().toString(), new TypeToken<SearchDto>() {}.getType());
            view.showSearchResult(account);
        } else {
            if (action.isSuccess()) {
                switch (action.getIdentifying()) {
                    // getHome below posts index.htm, and the parsed MainDto goes to showMain.
                    case "index.htm":
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        MainDto dto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<MainDto>() {}.getType());
                        view.showMain(dto);
                        break;
                    // This class does not post getUserName or checkGoods, but their replies still
                    // reach this subscriber and are parsed here.
                    case "allinpay/getUserName.htm":
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        NameDto nameDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<NameDto>() {}.getType());
                        view.showName(nameDto);
                        break;
                    case "goods/checkGoods.htm":
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        CheckGoodsDto checkGoodsDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<CheckGoodsDto>() {}.getType());
                        view.showCheckGoods(checkGoodsDto);
                        break;
                    case "goods/goodsList.htmSELF":
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        SearchDto account = new Gson().fromJson(action.getUserData().toString(), new TypeToken<SearchDto>() {}.getType());
                        view.showMoreSearchResult(account);
                        break;
                    case "goods/goodsList.htmJOIN":
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        SearchDto acc = new Gson().fromJson(action.getUserData().toString(), new TypeToken<SearchDto>() {}.getType());
                        view.showSearchResult(acc);
                        break;
                }
            } else {
                view.onError(action.getErrorType(), msg);
            }
        }
    }

    /**
     * Requests index.htm with only the user-ID header; the reply lands in the switch's index.htm
     * case.
     */
    public void getHome() {
        post("index.htm",true, (iService) -> manager.execute(iService.PostDataHeardsQuery(
                "index.htm",
                CollectionsUtils.toMap("Imbaby-Uid",  MySp.getUserID(rxAppCompatActivity)))));
    }

}
