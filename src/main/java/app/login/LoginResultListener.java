package app.login;

import com.facebook.FacebookException;

import s5.u_2;

/** The outcome of a Facebook login, as FacebookLoginHelper hands it on. */
public interface LoginResultListener {
    void onSuccess(u_2 result);

    void onCancel();

    void onError(FacebookException error);
}
