/*
 * Reads an asset file into one string, decoding it as UTF-8 line by line.
 */
package com.syrator.garylianglib.util.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file (the address picker data) from assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader on every path. Line breaks are dropped, so the
        // lines are joined directly.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file is only printed, and the text read so far is returned,
            // which is empty if nothing was read.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
