/*
 * Forwards check to the shared VipChecker and renames its callbacks, so a result also updates
 * VipChecker's stored expiry before reaching this callback.
 */
package manager;

import helper.VipChecker;

/**
 * Another name of {@link VipChecker}: the user's VIP status, 1 for VIP.
 */
public final class StatusChecker {
    public static final class Holder {
        public static final StatusChecker INSTANCE = new StatusChecker();
    }

    public interface Callback {
        void onResult(int id);

        void onFailed();
    }

    public void check(String tag, Callback callback) {
        VipChecker.Holder.INSTANCE.check(tag, new VipChecker.Callback() {
            @Override
            public void onResult(int status) {
                // The status arrives here under the name id; its value is unchanged.
                callback.onResult(status);
            }

            @Override
            public void onError() {
                callback.onFailed();
            }
        });
    }
}
