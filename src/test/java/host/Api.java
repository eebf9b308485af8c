package host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What a test reads or sets up on the backend stand-in over HTTP, as user uid, and the texts a screen shows. */
public final class Api {
    private Api() {
    }

    /** POSTs path?k=v&... with the Imbaby-Uid header, as the app does; a string body is parsed once more. */
    public static JsonElement post(int uid, String path, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.root() + path + q).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Imbaby-Uid", String.valueOf(uid));
            try (InputStream in = c.getInputStream()) {
                JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The visible texts under view, trimmed. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Whether a visible text under view holds text. */
    public static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
