/*
 * showLoading creates a dialog holding a ProgressBar on first use and shows it; later calls reuse
 * the same dialog. hideLoading dismisses it if it exists. Every activity result goes to the
 * PhotoPicker singleton after the superclass has handled it.
 */
package com.woome.wooui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import helper.PhotoPicker;

/** The app's base screen: a loading dialog; picker results go back to PhotoPicker. */
public class BaseWooActivity extends AppCompatActivity {
    public final BaseWooActivity wooActivity = this;
    private Dialog loading;

    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
        }
        loading.show();
    }

    public void hideLoading() {
        // Because the dialog is created lazily, calling hideLoading before any showLoading does
        // nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
