/*
 * Posts an empty request to the diamond-check path through HttpClient and hands the parsed
 * DiamondEnoughRe, or a bare error, to the listener; both calls arrive on the main thread. The
 * shared instance lives in Holder.
 */
package manager;

import com.woome.woodata.entities.response.DiamondEnoughRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.HashMap;

import network.HttpClient;

/** Asks the server whether the user's diamonds cover a match. */
public final class DiamondChecker {
    public static final class Holder {
        public static final DiamondChecker INSTANCE = new DiamondChecker();
    }

    public interface Listener {
        void onResult(DiamondEnoughRe rsp);

        void onError();
    }

    public void check(Listener listener) {
        // An empty map serialises to an empty JSON object as the body.
        HttpClient.post("/match/diamondEnough", new HashMap<>(), DiamondEnoughRe.class, new HttpResponeListenerImpl<DiamondEnoughRe>() {
            @Override
            public void onSuccess(String id, DiamondEnoughRe result) {
                listener.onResult(result);
            }

            @Override
            public void onFailure(String id, int code, Throwable error) {
                listener.onError();
            }
        });
    }
}
