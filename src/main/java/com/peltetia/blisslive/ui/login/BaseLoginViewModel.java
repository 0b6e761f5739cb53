package com.peltetia.blisslive.ui.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peltetia.blisslive.BlissApp;
import com.woome.woodata.entities.UserBean;
import com.woome.woodata.entities.response.LoginRe;

import base.BaseViewModel;
import network.HttpClient;

/**
 * Sign-in view models, and the saved login that the network layer and the start read.
 */
public class BaseLoginViewModel extends BaseViewModel {
    private static final String PREFS = "login";
    /** True once the IM session is signed in. */
    public static boolean imLoggedIn;

    public BaseLoginViewModel(Application application) {
        super(application);
    }

    private static SharedPreferences prefs() {
        return BlissApp.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveLoginInfo(String accessToken, String imAccessToken, UserBean user,
            boolean dataComplete, boolean hasPw) {
        prefs().edit()
                .putString("accessToken", accessToken)
                .putString("imAccessToken", imAccessToken)
                .putString("user", HttpClient.GSON.toJson(user))
                .putBoolean("dataComplete", dataComplete)
                .putBoolean("hasPw", hasPw)
                .apply();
    }

    /** Keeps how the user signed in (1 Facebook, 2 registered) and the sign-in token. */
    public static void recordLogin(int loginType, LoginRe result, String token) {
        prefs().edit().putInt("loginType", loginType).putString("loginToken", token).apply();
    }

    /** Marks the saved login's profile complete. */
    public static void setDataComplete() {
        prefs().edit().putBoolean("dataComplete", true).apply();
    }

    public static void onImLoggedIn() {
        imLoggedIn = true;
    }

    public static String getAccessToken() {
        return BlissApp.context == null ? null : prefs().getString("accessToken", null);
    }

    public static boolean isDataComplete() {
        return prefs().getBoolean("dataComplete", true);
    }

    public static UserBean getUser() {
        return HttpClient.GSON.fromJson(prefs().getString("user", "null"), UserBean.class);
    }

    /** Forgets the saved login and opens the sign-in screen. */
    public static void signOut() {
        prefs().edit().clear().apply();
        imLoggedIn = false;
        Intent intent = new Intent(BlissApp.context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BlissApp.context.startActivity(intent);
    }
}
