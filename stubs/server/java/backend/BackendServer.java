/*
 * Stand-in for the app's backend, which can't be had. A small local server (the JDK's HttpServer +
 * Gson) on 127.0.0.1 that serves every endpoint the app calls, relative to /mobileAPI/, with its own
 * in-memory state loaded from /backend/data.json. Payments are billing: they always stay unpaid;
 * only a test's own Java call (markPaid) pays an order. Images are uploaded files or a plain PNG.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public class BackendServer {
    static final Gson GSON = new Gson();
    static final Gson PLAIN = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 24L * 3600 * 1000;

    final long now = System.currentTimeMillis();
    final JsonObject db;
    final Map<String, Api> routes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final ShopApi shop;
    final MineApi mine;
    HttpServer http;
    String host = "http://127.0.0.1";
    int seq = 10000;
    byte[] png;

    interface Api { Object call(Req r) throws Exception; }

    /** A body that the app reads as a JSON string holding the object, which it parses once more. */
    static final class Wrapped { final JsonElement v; Wrapped(JsonElement v) { this.v = v; } }

    /** A non-JSON body. */
    static final class Raw {
        final String type; final byte[] bytes;
        Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
        Raw(String type, String text) { this(type, text.getBytes(StandardCharsets.UTF_8)); }
    }

    /** One request: query (and form) parameters, the caller's Imbaby-Uid, the body. */
    static final class Req {
        String method, path, contentType;
        final Map<String, String> p = new HashMap<>();
        int uid = -1;
        byte[] body = new byte[0];
        JsonObject json;

        String s(String k) { String v = p.get(k); return v == null || v.equals("null") ? "" : v.trim(); }
        int i(String k, int def) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return def; } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            for (String t : s(k).split("[,_;\\s]+")) try { out.add((int) Double.parseDouble(t)); } catch (Exception ignored) { }
            return out;
        }
    }

    public BackendServer() {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /backend/data.json", e);
        }
        dates(db);
        shop = new ShopApi(this);
        mine = new MineApi(this);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) and returns the root URL, e.g. http://127.0.0.1:PORT/mobileAPI/. */
    public synchronized String start(int port) throws java.io.IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        return rootUrl();
    }

    public synchronized void stop() { if (http != null) http.stop(0); http = null; }

    public String rootUrl() { return host + "/mobileAPI/"; }

    /** Test hook (not reachable over HTTP): pays the order in full. False if there is no payable order. */
    public synchronized boolean markPaid(int orderId) { return shop.pay(byId("orders", orderId)); }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    void on(String path, Api api) { routes.put(path, api); }

    // ---- HTTP ------------------------------------------------------------------------------

    synchronized void serve(HttpExchange x) throws java.io.IOException {
        int code = 200;
        Object out;
        try {
            String full = x.getRequestURI().getPath();
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = full.startsWith("/mobileAPI/") ? full.substring(11) : full.substring(1);
            form(x.getRequestURI().getRawQuery(), r.p);
            r.body = x.getRequestBody().readAllBytes();
            r.contentType = x.getRequestHeaders().getFirst("Content-Type");
            String ct = r.contentType == null ? "" : r.contentType;
            if (ct.contains("json") && r.body.length > 0) r.json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            else if (ct.contains("x-www-form-urlencoded")) form(new String(r.body, StandardCharsets.UTF_8), r.p);
            try { r.uid = (int) Double.parseDouble(x.getRequestHeaders().getFirst("Imbaby-Uid")); } catch (Exception ignored) { }
            Api api = routes.get(r.path);
            if (api != null) out = api.call(r);
            else if (full.contains("/img/upload/") || full.matches(".*\\.(jpg|jpeg|png|gif)$")) out = file(full);
            else { code = 404; out = o("status", 404, "message", "no such endpoint: " + r.path); }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = o("status", 500, "message", String.valueOf(e));
        }
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        if (out instanceof Raw) { type = ((Raw) out).type; bytes = ((Raw) out).bytes; }
        else if (out instanceof Wrapped) bytes = GSON.toJson(new JsonPrimitive(PLAIN.toJson(((Wrapped) out).v))).getBytes(StandardCharsets.UTF_8);
        else bytes = GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out)).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Uploaded files by name, small HTML pages, else a plain one-colour PNG for any image path. */
    Raw file(String path) throws java.io.IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] up = uploads.get(name);
        if (up != null) return new Raw(name.endsWith(".png") ? "image/png" : "image/jpeg", up);
        if (name.endsWith(".html")) return page(name, "Stand-in page " + name + ".");
        if (png == null) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, new Color(0xF2, 0xC4, 0xD0).getRGB());
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            png = b.toByteArray();
        }
        return new Raw("image/png", png);
    }

    static Raw page(String title, String text) {
        return new Raw("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><p>" + text + "</p></body></html>");
    }

    /** register/uploadimg.htm: keeps the first multipart file part and answers its new name as plain text. */
    Raw upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0 && r.body.length == 0) return new Raw("text/plain; charset=utf-8", "上传失败");
        if (b < 0) { String name = "up" + (++seq) + ".jpg"; uploads.put(name, r.body); return new Raw("text/plain; charset=utf-8", name); }
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("filename=")) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String orig = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.')).toLowerCase() : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
            String name = "up" + (++seq) + ext;
            uploads.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
            return new Raw("text/plain; charset=utf-8", name);
        }
        return new Raw("text/plain; charset=utf-8", "上传失败");
    }

    // ---- state helpers ---------------------------------------------------------------------

    /** Every "xxxDays" key (days from the server's start) gains an "xxxDate" key in ms. */
    void dates(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) dates(c);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (Entry<String, JsonElement> en : new ArrayList<>(o.entrySet())) {
            if (en.getKey().endsWith("Days") && en.getValue().isJsonPrimitive()) {
                o.remove(en.getKey());
                o.addProperty(en.getKey().replaceAll("Days$", "Date"), now + (long) (en.getValue().getAsDouble() * DAY));
            } else dates(en.getValue());
        }
    }

    int nextId() { return ++seq; }

    JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) { return where(name, o -> true); }

    List<JsonObject> where(String name, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String name, int id) {
        for (JsonElement e : coll(name)) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject add(String name, JsonObject o) { coll(name).add(o); return o; }

    void remove(String name, JsonObject o) { coll(name).remove(o); }

    /** The caller (Imbaby-Uid), or null when logged out or unknown. */
    JsonObject user(Req r) { return r.uid < 0 ? null : byId("users", r.uid); }

    String img(String dir, String file) { return host + "/img/upload/" + dir + "/" + file; }

    String time(long ms, String fmt) { return new SimpleDateFormat(fmt).format(new Date(ms)); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) { return (int) dbl(o, k); }

    static long lng(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || !e.isJsonPrimitive() ? 0 : e.getAsLong(); }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); } catch (Exception x) { return 0; }
    }

    static boolean bool(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonPrimitive() && e.getAsBoolean(); }

    static JsonObject obj(JsonObject o, String k) { return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject(); }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(tree(x)); return a; }
        return v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v);
    }

    /** Copies an object and sets the given pairs on the copy. */
    static JsonObject with(JsonObject base, Object... kv) {
        JsonObject c = base.deepCopy();
        for (Entry<String, JsonElement> e : o(kv).entrySet()) c.add(e.getKey(), e.getValue());
        return c;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int total, int size) { return size <= 0 ? 0 : (total + size - 1) / size; }

    /** The "[H]" envelope: {status, message, data, count}. */
    static JsonObject h(int status, String message, Object data, int count) { return o("status", status, "message", message, "data", data == null ? JsonNull.INSTANCE : data, "count", count); }
}
