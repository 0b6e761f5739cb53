package app.im;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import network.HttpClient;

/**
 * The IM session (shrunk name kept; moved out of kotlin.jvm.internal, which Robolectric won't load
 * from the app): the signed-in IM account and the IM login.
 */
public final class k_2 {
    public static String x;

    public static void r0(LoginInfo info, RequestCallback<LoginInfo> callback) {
        HttpClient.post("/im/login", info, Object.class, new HttpResponeListenerImpl<Object>() {
            @Override
            public void onSuccess(String id, Object result) {
                callback.onSuccess(info);
            }

            @Override
            public void onFailure(String id, int code, Throwable error) {
                callback.onFailed(code);
            }
        });
    }
}
