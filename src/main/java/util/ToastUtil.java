/*
 * Both overloads show a toast at once; the text version always uses the short duration, and the
 * resource version takes the caller's.
 */
package util;

import android.widget.Toast;

import com.peltetia.blisslive.BlissApp;

/**
 * Toasts over the application context.
 */
public final class ToastUtil {
    public static void show(int resId, int duration) {
        Toast.makeText(BlissApp.context, resId, duration).show();
    }

    public static void show(String text) {
        Toast.makeText(BlissApp.context, text, Toast.LENGTH_SHORT).show();
    }
}
