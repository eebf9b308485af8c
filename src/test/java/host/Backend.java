package host;

import backend.BackendServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/**
 * The one backend stand-in of a test JVM: started on first use on 127.0.0.1, with the setting server.root
 * pointed at it (call root() before the Application starts, e.g. in a static block or @BeforeClass), stopped
 * when the JVM ends.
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
}
