// Stand-in for the Facebook SDK's LoginManager (shrunk to s5.s_2): builds a login request and
// starts FacebookActivity for it with the Login request code.
package s5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class s_2 {
    public static final String l = "LoginManager";
    private static final s_2 INSTANCE = new s_2();
    public LoginBehavior a_5;

    public static s_2 c() {
        return INSTANCE;
    }

    public Bundle a(m_2 config) {
        Bundle request = new Bundle();
        request.putStringArrayList("permissions", new ArrayList<>(config.a));
        return request;
    }

    public void i(a_2 from, Bundle request) {
        // Only the permissions go into the Intent and LoginBehavior field a_5 is never read,
        // unlike the SDK's LoginManager, whose login request follows its login behavior.
        from.activity.startActivityForResult(new Intent(from.activity, FacebookActivity.class).putExtras(request),
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    public static final class a_2 {
        final Activity activity;

        public a_2(Activity activity) {
            this.activity = activity;
        }
    }

    public static final class b_2 {
        private static final List<String> OTHER_PUBLISH = Arrays.asList("ads_management", "create_event", "rsvp_event");

        public static boolean b(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                    || OTHER_PUBLISH.contains(permission));
        }
    }
}
