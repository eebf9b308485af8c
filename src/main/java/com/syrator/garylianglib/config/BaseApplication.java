/*
 * Application start-up: after NetApplication's own set-up, it starts the network library with
 * HTTPS chosen by a build flag, then toasts, then ARouter. ARouter gets log and debug modes only
 * when ConstantUtils.isDebug() is true. When the system property server.root is set, ServerImages
 * takes over Glide's GlideUrl loading, so every image address is rewritten before it is fetched.
 */
package com.syrator.garylianglib.config;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.BuildConfig;
import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.ConstantUtils;

import java.io.InputStream;

/**
 * The app's Application: the database (NetApplication), the net library, toasts and ARouter.
 */
public class BaseApplication extends NetApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RxRetrofitApp.init(this, BuildConfig.IS_OPENHTTPS);
        ToastUtils.init(this);
        if (ConstantUtils.isDebug()) {
            // Both switches are turned on before ARouter.init, so init already runs with them.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // With the setting (RxRetrofitApp.serverUrl) on, the images come from that server too.
        if (System.getProperty("server.root") != null) {
            Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new ServerImages());
        }
    }

    /**
     * Glide's http loader, on the address that the setting gives.
     */
    static class ServerImages implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
        private final HttpGlideUrlLoader http = new HttpGlideUrlLoader();

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            // The url is rewritten by RxRetrofitApp.serverUrl into a new GlideUrl, and the actual
            // fetch is left to Glide's standard http loader.
            return http.buildLoadData(new GlideUrl(RxRetrofitApp.serverUrl(url.toStringUrl())), width, height, options);
        }

        @Override
        public boolean handles(GlideUrl url) {
            // Claims every GlideUrl, so no image request skips the rewrite.
            return true;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The loader is stateless, so this one instance is both factory and loader, and
            // teardown has nothing to release.
            return this;
        }

        @Override
        public void teardown() {
        }
    }
}
