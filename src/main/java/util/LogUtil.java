/*
 * Writes info and debug logs, passing the message through String.valueOf so that a null logs as
 * the text null.
 */
package util;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
