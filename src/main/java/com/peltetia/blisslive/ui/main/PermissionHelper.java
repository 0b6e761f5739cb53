package com.peltetia.blisslive.ui.main;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for a permission; the consumer gets the answer (a Permission) at once if granted, else from the dialog. */
public final class PermissionHelper {
    private final Activity activity;
    private Consumer consumer;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void request(String permission, Consumer consumer) {
        this.consumer = consumer;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            consumer.accept(new Permission(permission, true));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
    }

    public void onResult(String[] permissions, int[] results) {
        consumer.accept(new Permission(permissions[0], results[0] == PackageManager.PERMISSION_GRANTED));
    }

    /** Receives one value (a permission's answer). */
    public interface Consumer {
        void accept(Object t);
    }

    /** A permission's answer: its name and whether it was granted. */
    public static final class Permission {
        public final String name;
        public final boolean granted;

        public Permission(String name, boolean granted) {
            this.name = name;
            this.granted = granted;
        }
    }
}
