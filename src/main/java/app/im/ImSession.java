/*
 * Signs in to IM by posting the login info to /im/login and reports through the caller's callback.
 * Success hands back the same LoginInfo object, and failure hands back the HTTP error code. The
 * static account field is not touched by login.
 */
package app.im;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import network.HttpClient;

/**
 * The IM session: the signed-in IM account and the IM login.
 */
public final class ImSession {
    public static String account;

    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        HttpClient.post("/im/login", info, Object.class, new HttpResponeListenerImpl<Object>() {
            @Override
            public void onSuccess(String id, Object result) {
                callback.onSuccess(info);
            }

            @Override
            public void onFailure(String id, int code, Throwable error) {
                // The Throwable is dropped; only the code reaches the callback.
                callback.onFailed(code);
            }
        });
    }
}
