package com.syrator.garylianglib.util.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageUtil {

    /**
     * A context whose resources use the given language code ("zh", "en"); an empty code keeps
     * the system language.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (language == null || language.isEmpty()) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag(language));
        return context.createConfigurationContext(config);
    }
}
