/*
 * Sets up ARouter once at application start, after the base application's own onCreate has run.
 */
package com.selrolin.aiyingdao.module_home;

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
        // Logging and debug mode are turned on only when ConstantUtils.isDebug() is true, and
        // before init so that init runs with them.
        if(ConstantUtils.isDebug()){
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
