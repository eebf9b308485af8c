package host;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The one backend stand-in of a test JVM: started on first use on 127.0.0.1, with the setting server.root
 * pointed at it (call root() before the Application starts, e.g. in a static block or @BeforeClass), stopped
 * when the JVM ends. What a test reads or sets up on it goes over HTTP, as user uid, like the app's requests.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    /** Starts the server once and returns its root, e.g. http://127.0.0.1:PORT/mobileAPI/. */
    public static synchronized String root() {
        if (server == null) {
            BackendServer s = new BackendServer();
            try {
                System.setProperty("server.root", s.start(0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
            server = s;
        }
        return server.rootUrl();
    }

    public static synchronized BackendServer server() {
        root();
        return server;
    }

    /**
     * Runs the main looper until done holds (the replies of HttpManager arrive on it), at most 10 s; returns
     * done's last answer.
     */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** POSTs path?k=v&... with the Imbaby-Uid header, as the app does; a string body is parsed once more. */
    public static JsonElement post(int uid, String path, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(root() + path + q).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Imbaby-Uid", String.valueOf(uid));
            try (InputStream in = c.getInputStream()) {
                JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Signs a new store up (approved at once), for tests that need a user of their own; more holds further sign-up fields. */
    public static void newUser(String account, String password, String storeName, String... more) {
        List<String> kv = new ArrayList<>(List.of("phonemessage", "123456", "userName", account, "trueMobile", account,
                "password", password, "storeName", storeName));
        kv.addAll(List.of(more));
        JsonElement reply = post(0, "register/saveRegisterInfo.htm", kv.toArray(new String[0]));
        if (reply.getAsJsonObject().get("status").getAsInt() != 0) {
            throw new IllegalStateException(reply.toString());
        }
    }

    /** The lines of the user's cart, store after store. */
    public static List<JsonObject> cart(int uid) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement store : post(uid, "goods/goodsCart.htm", "cartType", "0", "pageSize", "100").getAsJsonObject().getAsJsonArray("rows")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("gcs")) {
                lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    /** Deletes every line of the user's cart. */
    public static void emptyCart(int uid) {
        for (JsonObject line : cart(uid)) {
            post(uid, "goods/delGoodsCart.htm", "ids", line.get("id").getAsString());
        }
    }

    /** Adds a line to the user's cart and returns the cart id of the goods' (last) line. */
    public static String addToCart(int uid, String goodsId, String gsp, int count, String stockStoreNo) {
        post(uid, "goods/add_goods_cart.htm", "count", String.valueOf(count), "goodsId", goodsId, "gsp", gsp, "stockStoreNo", stockStoreNo);
        String id = null;
        for (JsonObject line : cart(uid)) {
            if (line.get("goodsID").getAsString().equals(goodsId)) {
                id = line.get("id").getAsString();
            }
        }
        return id;
    }

    /** Saves one line of goods 7 as the user's new unpaid order, as the cart does, and returns the order's id. */
    public static String unpaidOrder(int uid) {
        emptyCart(uid);
        String cartId = addToCart(uid, "7", "51", 1, "");
        return post(uid, "goods/orderSave.htm", "cartIDs", cartId, "couponID", "", "orderSource", "android", "source", "0")
                .getAsJsonObject().get("orderIDs").getAsString();
    }

    /** Steps a test takes while the network is down. */
    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the setting pointed at a closed local port, as when the network drops. */
    public static void offline(Steps steps) throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        String own = System.getProperty("server.root");
        System.setProperty("server.root", "http://127.0.0.1:" + closed + "/mobileAPI/");
        try {
            steps.run();
        } finally {
            System.setProperty("server.root", own);
        }
    }
}
