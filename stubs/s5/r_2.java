// Stand-in for the Facebook SDK's login result callback (shrunk to s5.r_2): turns FacebookActivity's
// result into a login result, a cancel or an error for the app's callback.
package s5;

import android.app.Activity;
import android.content.Intent;

import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

public final class r_2 implements CallbackManagerImpl.Callback {
    private final s4.m_2<u_2> callback;

    public r_2(s_2 manager, s4.m_2<u_2> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        String token = data == null ? null : data.getStringExtra("token");
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (token == null || token.isEmpty()) {
            callback.onError(new FacebookException("Login failed: no access token"));
        } else {
            callback.onSuccess(new u_2(token));
        }
        return true;
    }
}
