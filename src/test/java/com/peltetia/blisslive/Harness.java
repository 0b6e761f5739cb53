/*
 * Shares one server among all tests in the JVM: server() starts it lazily on a free port and
 * publishes its URL in the system property HttpClient reads. signIn builds on that by issuing a
 * token and saving a full login, while launch and idleUntil drive the Robolectric main looper so
 * that replies posted back by HttpClient get delivered.
 */
package com.peltetia.blisslive;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.woome.woodata.entities.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import network.HttpClient;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the stand-in server on a free port, points the app at it, saves a login,
 * launches a screen and idles the main looper until a reply lands.
 */
public final class Harness {
    public static StubServer server;

    public static StubServer server() throws Exception {
        if (server == null) {
            server = new StubServer();
            // Port 0 lets the server pick a free port; start returns the URL that baseUrl will
            // then use.
            System.setProperty(HttpClient.SERVER_PROPERTY, server.start(0));
        }
        return server;
    }

    public static String signIn(String userStringId) throws Exception {
        StubServer s = server();
        String token = s.issueToken(userStringId);
        UserBean user = HttpClient.GSON.fromJson(s.publicUser(s.user(userStringId)), UserBean.class);
        // The IM token is derived as "im-" plus the access token.
        BaseLoginViewModel.saveLoginInfo(token, "im-" + token, user, true, false);
        return token;
    }

    public static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent());
    }

    public static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean idleUntil(BooleanSupplier cond) {
        // Gives up after five seconds of wall time and returns false.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // a little time passes too, so that frame callbacks (layout, rebinding) run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                // A real sleep gives background request threads time to finish and post their
                // results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }
}
