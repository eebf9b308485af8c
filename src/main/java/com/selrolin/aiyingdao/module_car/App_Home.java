/*
 * Application entry point that, on creation, initializes the ARouter routing library, turning on
 * its logging and debug mode first when ConstantUtils reports a debug build.
 */
package com.selrolin.aiyingdao.module_car;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

    /**
     * 初始化路由框架
     *
     */
    public final void initRouter() {
        if (ConstantUtils.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
