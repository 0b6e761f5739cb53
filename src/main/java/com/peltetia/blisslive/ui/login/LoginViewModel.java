package com.peltetia.blisslive.ui.login;

import android.app.Application;

import com.woome.woodata.entities.response.LoginRe;

import java.util.Collections;

import app.login.LoginHttpListener;
import network.HttpClient;

/** Signs in with a Facebook access token; LoginHttpListener then signs in to IM. */
public class LoginViewModel extends BaseLoginViewModel {
    public LoginViewModel(Application application) {
        super(application);
    }

    public void login(String token) {
        HttpClient.post("/login/facebook", Collections.singletonMap("token", token), LoginRe.class,
                new LoginHttpListener(this, token));
    }
}
