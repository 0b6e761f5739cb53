package com.peltetia.blisslive;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.peltetia.blisslive.ui.login.BaseLoginViewModel;

import app.network.ErrorHandler;

/**
 * Keeps the application context for the app-wide helpers and signs the user out when the server
 * refuses the access token.
 */
public class BlissApp extends Application {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ErrorHandler.InstanceHolder.instance.tokenErrorListener = BaseLoginViewModel::signOut;
    }
}
