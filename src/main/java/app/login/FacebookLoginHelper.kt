/*
 * Starts a Facebook read login for the profile and gender permissions and routes its outcome to a
 * LoginResultListener. registerCallback creates a fresh CallbackManagerImpl and stores a wrapper
 * around the listener under the login request code. unregisterCallback removes that entry.
 * registerCallback has to run before login so that a listener is mapped when the login result
 * comes back.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import s5.r_2
import s5.s_2
import s5.u_2
import java.util.Arrays

object FacebookLoginHelper {
    /**
     * Null until registerCallback runs. Each call replaces it, which drops every mapping made
     * earlier.
     */
    var callbackManager: CallbackManagerImpl? = null

    @JvmStatic
    fun login(context: Context) {
        val manager = s_2.c()
        // Prefers the native login flow and falls back to another flow when it is unavailable.
        manager.a_5 = LoginBehavior.NATIVE_WITH_FALLBACK

        val loginManager = s_2.c()
        // The context must be an Activity; any other Context throws ClassCastException here.
        val activity = context as Activity
        val permissions: Collection<String> = Arrays.asList("public_profile", "user_gender")
        // A read login must not ask for publish or manage permissions
        for (permission in permissions) {
            if (s_2.b_2.b(permission)) {
                throw FacebookException("Cannot pass a publish or manage permission (" + permission + ") to a request for read authorization")
            }
        }
        val configuration = s5.m_2(permissions)
        // Only a warning is logged for activities with the newer result API; they still go through
        // the same request path below.
        if (activity is ActivityResultRegistryOwner) {
            Log.w(
                s_2.l,
                "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
            )
        }
        val request = loginManager.a(configuration)
        loginManager.i(s_2.a_2(activity), request)
    }

    fun registerCallback(listener: LoginResultListener) {
        callbackManager = CallbackManagerImpl()
        val manager = s_2.c()
        val registered = callbackManager
        val callback = LoginCallback(listener)
        if (registered !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        // This key is shared with unregisterCallback, which removes the entry under the same
        // request code.
        val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        val loginCallback = r_2(manager, callback)
        registered.a.put(requestCode, loginCallback)
    }

    fun unregisterCallback() {
        if (callbackManager != null) {
            s_2.c()
            val registered = callbackManager
            if (registered !is CallbackManagerImpl) {
                throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
            }
            val requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
            // Only the mapping is removed; callbackManager keeps its instance.
            registered.a.remove(requestCode)
        }
    }

    /**
     * Passes success, cancel and error through to the listener unchanged.
     */
    class LoginCallback(val listener: LoginResultListener) : s4.m_2<u_2> {
        override fun onSuccess(result: u_2) {
            listener.onSuccess(result)
        }

        override fun onCancel() {
            listener.onCancel()
        }

        override fun onError(e: FacebookException) {
            listener.onError(e)
        }
    }
}
