package com.peltetia.blisslive.ui.main;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import s9.e_2;

/** Asks for a permission; the consumer gets the answer (g7.a_2) at once if granted, else from the dialog. */
public final class PermissionHelper {
    private final Activity activity;
    private e_2 consumer;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void request(String permission, e_2 consumer) {
        this.consumer = consumer;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            consumer.accept(new g7.a_2(permission, true));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
    }

    public void onResult(String[] permissions, int[] results) {
        consumer.accept(new g7.a_2(permissions[0], results[0] == PackageManager.PERMISSION_GRANTED));
    }
}
