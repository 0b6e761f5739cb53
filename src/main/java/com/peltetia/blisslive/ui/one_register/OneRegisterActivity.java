/*
 * Lets a new user pick a gender from the login_genders array and an avatar photo, and enables
 * submit only once both are set. Submit passes the gender as its 1-based index in that array,
 * together with the avatar file, to SetAvatarViewModel.register. The view model's loading data
 * shows the loading view. Its error data shows a failure toast with the code. Its success data
 * opens MainActivity and finishes this screen.
 */
package com.peltetia.blisslive.ui.one_register;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.login.SetAvatarViewModel;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.woome.wooui.activity.BaseWooActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.login.MultiCallback;
import helper.PhotoPicker;
import util.ToastUtil;

/** Registers a new account with the gender picked and an avatar, then opens the main screen. */
public class OneRegisterActivity extends BaseWooActivity {
    public String selectedOption;
    public File avatar;
    public SetAvatarViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_form);
        viewModel = new ViewModelProvider(this).get(SetAvatarViewModel.class);
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.login_genders));
        findViewById(R.id.tvOption).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(options.toArray(new String[0]), (d, i) -> new MultiCallback(1, this, options).onPositionClicked(i))
                .show());
        findViewById(R.id.ivAvatar).setOnClickListener(v -> PhotoPicker.getInstance().choose(this, list -> {
            // Only the first chosen photo is kept.
            avatar = PhotoPicker.toFiles(list, getContentResolver()).get(0);
            refreshViews();
        }));
        findViewById(R.id.btnSubmit).setOnClickListener(v ->
                viewModel.register(String.valueOf(options.indexOf(selectedOption) + 1), avatar));
        viewModel.loadingData.observe(this, tag -> showLoading());
        viewModel.errorData.observe(this, e -> {
            hideLoading();
            ToastUtil.show(getString(R.string.login_failed, e.code));
        });
        viewModel.successData.observe(this, r -> {
            hideLoading();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        // Runs once at start, so submit begins disabled and the option text is empty.
        refreshViews();
    }

    public void refreshViews() {
        ((TextView) findViewById(R.id.tvOption)).setText(selectedOption);
        if (avatar != null) {
            Glide.with(this).load(avatar).into((ImageView) findViewById(R.id.ivAvatar));
        }
        // Both a gender and an avatar are needed, which keeps register from being called without
        // either.
        findViewById(R.id.btnSubmit).setEnabled(selectedOption != null && avatar != null);
    }
}
