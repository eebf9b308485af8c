/*
 * Routes a tap on a banner to the screen it links to, using ARouter paths. A user who is not
 * logged in is sent to the login screen, and nothing else happens. The banner's link type chooses
 * between an in-app target and an outer URL. For in-app links, the inner link type chooses goods
 * details, an article, or the gifts activity screen.
 */
package com.selrolin.aiyingdao.module_home.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_home.entity.BannerBean;
import com.syrator.garylianglib.util.sp.MySp;

/**
 * describe: HOME公共方法
 */
public class HomePublic {

    /**
     * 广告页面跳转
     */
    public static void bannerAdLink(BannerBean bannerBean, Activity activity) {

        if (!MySp.isLoginInAiYingDao(activity)) {
            ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
            return;
        }

        // Link type 0, any other unlisted link type, and inner link types outside 1 to 4 all fall
        // through without navigating.
        if (bannerBean.getLinkType() != 0) {
            if (bannerBean.getLinkType() == 1) {
                switch (bannerBean.getInnerLinkType()) {
                    case 1://具体商品
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                                .withString("goodsId", String.valueOf(bannerBean.getInnerLinkId())).navigation();
                        break;
                    case 2://文章
                        ARouter.getInstance().build("/module_mine/ui/activity/message/MessageDetailsActivity")
                                .withInt("id", bannerBean.getInnerLinkId())
                                .withString("title", "").navigation();
                        break;
                    case 3://秒杀广告
                    case 4://活动广告
                        ARouter.getInstance().build("/module_home/ui/activity/gifts/GiftsActActivity")
                                .withInt("activityId", bannerBean.getInnerLinkId())
                                .withInt("type", bannerBean.getInnerLinkType() == 3 ? 0 : 1).navigation();
                        break;
                }
            } else if (bannerBean.getLinkType() == 2) {
                // Outer links reuse the message-details screen, passing type 1 and the URL to
                // display with an empty title.
                ARouter.getInstance().build("/module_mine/ui/activity/message/MessageDetailsActivity").
                        withInt("type", 1).
                        withString("url", bannerBean.getOuterLink())
                        .withString("title", "").navigation();
            }
        }
    }
}
