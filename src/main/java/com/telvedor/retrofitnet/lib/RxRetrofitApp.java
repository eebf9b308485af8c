package com.telvedor.retrofitnet.lib;

import android.app.Application;

import com.telvedor.retrofitnet.util.ConstantUtils;

/**
 * Settings of the net library, given by the Application at start.
 */
public class RxRetrofitApp {
    public static Application application;
    public static boolean openHttps;

    public static void init(Application application, boolean openHttps) {
        RxRetrofitApp.application = application;
        RxRetrofitApp.openHttps = openHttps;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Logs the bodies of requests and replies (debug builds).
     */
    public static boolean isDebug() {
        return ConstantUtils.isDebug();
    }

    /**
     * https on or off.
     */
    public static boolean isOpenHttps() {
        return openHttps;
    }

    /**
     * The setting: the system property server.root (e.g. http://127.0.0.1:8080/mobileAPI/) points every server
     * address that the code names at one server; unset, the address stays as given. An address with a
     * .../mobileAPI/ root keeps what follows that root, any other (image hosts) keeps its path.
     */
    public static String serverUrl(String url) {
        String root = System.getProperty("server.root");
        if (root == null || url == null) {
            return url;
        }
        int api = url.indexOf("/mobileAPI/");
        if (api >= 0) {
            return root + url.substring(api + "/mobileAPI/".length());
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return root.substring(0, root.indexOf('/', root.indexOf("//") + 2)) + (path < 0 ? "" : url.substring(path));
    }
}
