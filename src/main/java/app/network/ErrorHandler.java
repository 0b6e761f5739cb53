package app.network;

import com.woome.woodata.http.callback.OnTokenErrorListener;
import com.woome.woodata.http.parser.BaseReParseException;

public final class ErrorHandler {
    public OnTokenErrorListener tokenErrorListener;

    /**
     * The singleton is created once, on first use of this holder class, under the JVM's
     * class-initialization lock.
     */
    public static final class InstanceHolder {
        public static final ErrorHandler instance = new ErrorHandler();
    }

    /**
     * Returns the error code of a {@link BaseReParseException}, or -1 for other errors.
     * Error code 1 is reported to the token error listener.
     */
    public static int handleError(Throwable throwable) {
        int status = -1;
        // Null and every other Throwable fail this check and give -1.
        if (throwable instanceof BaseReParseException) {
            status = ((BaseReParseException) throwable).getErrorCode();
            if (status == 1) {
                // If no listener is set, code 1 is still returned but not reported.
                OnTokenErrorListener listener = InstanceHolder.instance.tokenErrorListener;
                if (listener != null) {
                    listener.onTokenError();
                }
            }
        }
        return status;
    }
}
