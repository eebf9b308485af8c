/*
 * Application class that sets up ARouter at process start; when ConstantUtils reports debug,
 * logging and debug mode are enabled before init, the order ARouter expects.
 */
package com.selrolin.aiyingdao.module_category;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Home extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();

    }

    public final void initRouter() {
        if (ConstantUtils.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
