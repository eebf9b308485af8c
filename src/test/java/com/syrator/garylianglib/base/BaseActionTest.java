package com.syrator.garylianglib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selrolin.aiyingdao.module_car.splash.HomeMainActivity;
import com.selrolin.aiyingdao.module_mine.actions.LoginAction;
import com.selrolin.aiyingdao.module_mine.entity.LoginDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.LoginView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.EventBusUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import host.Backend;

/**
 * A screen's request as the login screen makes it: LoginAction (a BaseAction) -> HttpManager -> the backend
 * stand-in on localhost, and the reply back as the Action on EventBus that the action's subscriber turns into
 * a call on the screen's view.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActionTest {

    /** The screen's side: what LoginView gets. */
    public static class Screen implements LoginView {
        LoginDto result;
        Integer errorType;
        String errorMsg;

        @Override
        public void showLoginResult(LoginDto loginDto) {
            result = loginDto;
        }

        @Override
        public void onError(int stateType, String msg) {
            errorType = stateType;
            errorMsg = msg;
        }
    }

    /** Every Action posted on EventBus. */
    public static class Posted {
        final List<Action> actions = new ArrayList<>();

        @Subscribe
        public void on(Action action) {
            actions.add(action);
        }
    }

    private final Screen screen = new Screen();
    private final Posted posted = new Posted();
    private LoginAction action;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void setUp() {
        // an app screen to bind the request to (created only: its tabs stay unbuilt and send nothing)
        RxAppCompatActivity activity = Robolectric.buildActivity(HomeMainActivity.class).create().get();
        action = new LoginAction(activity, screen);
        action.subscribeEvents();
        EventBusUtils.register(posted);
    }

    @After
    public void tearDown() {
        action.unsubscribeEvents();
        EventBusUtils.unregister(posted);
    }

    @Test
    public void serverErrorComesBackAsTheErrorAction() {
        // the same server, under a root where it has no API: it answers 404
        loginWithRoot(Backend.root().replace("/mobileAPI/", "/retired/"));

        assertTrue(Backend.await(() -> screen.errorType != null));
        assertError(404, "服务器错误(404)");
    }

    @Test
    public void unreachableServerComesBackAsTheNetErrorAction() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        loginWithRoot("http://127.0.0.1:" + closed + "/mobileAPI/");

        // RetryNet tries three more times, a second apart, before the error goes on
        assertTrue(Backend.await(() -> screen.errorType != null));
        assertError(ActionCreator.netError, "网络连接失败，请检查网络");
    }

    /** The request takes its server root when it is made. */
    private void loginWithRoot(String root) {
        String own = System.getProperty("server.root");
        System.setProperty("server.root", root);
        try {
            action.login("13800000001", "123456");
        } finally {
            System.setProperty("server.root", own);
        }
    }

    private void assertError(int errorType, String message) {
        Action reply = single();
        assertEquals("KEY_ERROR", reply.type);
        assertEquals(errorType, reply.getErrorType());
        assertEquals("login.htm", reply.getIdentifying());
        assertFalse(reply.isSuccess());
        assertEquals(message, reply.readMessage(reply));
        assertEquals(errorType, (int) screen.errorType);
        assertEquals(message, screen.errorMsg);
        assertNull(screen.result);
    }

    private Action single() {
        assertEquals(posted.actions.toString(), 1, posted.actions.size());
        return posted.actions.get(0);
    }
}
