/*
 * Signs in through Facebook. FacebookLoginHelper starts the login, the result comes back through
 * onActivityResult to the helper's callback manager, and it calls onSuccess, onCancel or onError
 * on this activity. onSuccess hands the Facebook token to LoginViewModel. That model's loading,
 * error and success channels then show the progress, toast the code, or open the next screen.
 */
package com.peltetia.blisslive.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.FacebookException;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.one_register.OneRegisterActivity;
import com.woome.woodata.entities.response.LoginRe;

import app.login.FacebookLoginHelper;
import app.login.LoginResultListener;
import s5.u_2;
import util.ToastUtil;

/**
 * Sign-in screen: Facebook sign-in, or a register entry. Signed in, it opens the main screen, or
 * CompleteUserInfoActivity when the profile is not complete.
 */
public class LoginActivity extends AppCompatActivity implements LoginResultListener {
    public LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Registration here is paired with unregisterCallback in onDestroy, so callbacks are tied
        // to this activity's lifetime.
        FacebookLoginHelper.INSTANCE.registerCallback(this);
        findViewById(R.id.btnFacebook).setOnClickListener(v -> FacebookLoginHelper.login(this));
        findViewById(R.id.tvRegister).setOnClickListener(v -> startActivity(new Intent(this, OneRegisterActivity.class)));
        View progress = findViewById(R.id.progress);
        // Only an error hides the progress again; on success the screen finishes instead.
        viewModel.loadingData.observe(this, tag -> progress.setVisibility(View.VISIBLE));
        viewModel.errorData.observe(this, e -> {
            progress.setVisibility(View.GONE);
            ToastUtil.show(getString(R.string.login_failed, e.code));
        });
        viewModel.successData.observe(this, r -> {
            // A LoginRe with dataComplete false goes to CompleteUserInfoActivity, otherwise to
            // MainActivity. Any other result type fails the cast.
            startActivity(new Intent(this, ((LoginRe) r).dataComplete ? MainActivity.class : CompleteUserInfoActivity.class));
            // finish removes the sign-in screen, so Back from the next screen does not return
            // here.
            finish();
        });
    }

    @Override
    public void onSuccess(u_2 result) {
        viewModel.login(result.accessToken);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        ToastUtil.show(error.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Facebook SDK finish the login. Without it, none of the
        // three callbacks here would run.
        FacebookLoginHelper.INSTANCE.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The callback is dropped before super.onDestroy, so no login result reaches a destroyed
        // activity.
        FacebookLoginHelper.INSTANCE.unregisterCallback();
        super.onDestroy();
    }
}
