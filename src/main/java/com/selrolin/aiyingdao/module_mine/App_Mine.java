/*
 * Application entry point for this module: on creation it runs the base setup, then starts
 * ARouter, turning on ARouter logging and debug mode only in debug builds.
 */
package com.selrolin.aiyingdao.module_mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.util.ConstantUtils;
import com.syrator.garylianglib.config.BaseApplication;

public class App_Mine extends BaseApplication {

    /**
     * 初始化ARouter
     */
    public final void initRouter() {
        //这两行必须写在init之前，否则这些配置在init过程中将无效
        if (ConstantUtils.isDebug()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug(); // 开启调试模式
        }
        ARouter.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
    }

}
