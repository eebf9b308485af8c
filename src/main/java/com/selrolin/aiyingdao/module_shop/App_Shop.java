/*
 * Application class for the shop module: after the base class's startup it initialises ARouter,
 * turning on ARouter logging and debug mode first when ConstantUtils reports a debug build.
 */
package com.selrolin.aiyingdao.module_shop;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Shop extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initARouter();
    }

    /**
     * 初始化ARouter
     */
    public final void initARouter() {
        if (ConstantUtils.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(this);
    }
}
