package helper;

import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.HashMap;

import network.HttpClient;

/**
 * Asks the server for the user's VIP status (1 = VIP) and keeps the VIP expiry in duration.
 */
public final class VipChecker {
    public static final String PATH = "/user/vipStatus";
    /** VIP expiry, epoch milliseconds, from the last answer. */
    public long duration;

    public static final class Holder {
        public static final VipChecker INSTANCE = new VipChecker();
    }

    public interface Callback {
        void onResult(int status);

        void onError();
    }

    public static class VipStatus {
        public int vip;
        public long vipExpire;
    }

    public void check(String tag, Callback callback) {
        HttpClient.post(PATH, new HashMap<String, String>(), VipStatus.class, new HttpResponeListenerImpl<VipStatus>() {
            @Override
            public void onSuccess(String id, VipStatus result) {
                duration = result.vipExpire;
                callback.onResult(result.vip);
            }

            @Override
            public void onFailure(String id, int code, Throwable error) {
                callback.onError();
            }
        });
    }
}
