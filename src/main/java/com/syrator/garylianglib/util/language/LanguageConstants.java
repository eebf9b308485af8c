package com.syrator.garylianglib.util.language;

import android.content.Context;

import java.util.Locale;

public class LanguageConstants {

    /**
     * The language saved under "language" in the "language" preferences, or the system's when
     * none is saved.
     */
    public static String getNowLanguage(Context context) {
        String language = context.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "");
        return language.isEmpty() ? Locale.getDefault().getLanguage() : language;
    }
}
