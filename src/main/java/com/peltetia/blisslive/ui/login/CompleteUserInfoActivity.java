/*
 * Completes a signed-in user's profile by choosing a gender. The option row opens a dialog of
 * login_genders, and each pick goes to MultiCallback. Submit posts the choice to /login/complete;
 * on success it marks the saved login complete and replaces this screen with the main screen, and
 * on failure it toasts the code. refreshViews keeps the option text and the submit button's
 * enabled state in step with selectedOption.
 */
package com.peltetia.blisslive.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.login.MultiCallback;
import network.HttpClient;
import util.ToastUtil;

/** Completes the profile of a signed-in user (the gender picked), then opens the main screen. */
public class CompleteUserInfoActivity extends AppCompatActivity {
    public String selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_form);
        findViewById(R.id.ivAvatar).setVisibility(View.GONE);
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.login_genders));
        findViewById(R.id.tvOption).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(options.toArray(new String[0]), (d, i) -> new MultiCallback(0, this, options).onPositionClicked(i))
                .show());
        // The gender is the 1-based position of the chosen option. For example, the second entry
        // is sent as "2". An option not found in the list would give indexOf -1 and send "0".
        findViewById(R.id.btnSubmit).setOnClickListener(v -> HttpClient.post("/login/complete",
                Collections.singletonMap("gender", String.valueOf(options.indexOf(selectedOption) + 1)), Object.class,
                new HttpResponeListenerImpl<Object>() {
                    @Override
                    public void onSuccess(String id, Object result) {
                        // The saved login is marked complete before the main screen starts, so
                        // anything reading it there sees the finished profile.
                        BaseLoginViewModel.setDataComplete();
                        startActivity(new Intent(CompleteUserInfoActivity.this, MainActivity.class));
                        // finish removes the form, so Back from the main screen does not return to
                        // it.
                        finish();
                    }

                    @Override
                    public void onFailure(String id, int code, Throwable error) {
                        // The failure toast reuses the login_failed text, filled with the HTTP
                        // code.
                        ToastUtil.show(getString(R.string.login_failed, code));
                    }
                }));
        // The first call shows no choice and disables submit. It must run again after
        // selectedOption changes for submit to become enabled.
        refreshViews();
    }

    public void refreshViews() {
        ((TextView) findViewById(R.id.tvOption)).setText(selectedOption);
        findViewById(R.id.btnSubmit).setEnabled(selectedOption != null);
    }
}
