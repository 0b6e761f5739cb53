/*
 * Handles the server login response. On success it starts an IM login with the returned IM id and
 * token, and ImLoginCallback finishes the login using this listener's view model and token. Start
 * posts loading, and failure posts the code and tag.
 */
package app.login

import com.peltetia.blisslive.ui.login.LoginViewModel
import com.netease.nimlib.sdk.auth.LoginInfo
import com.woome.woodata.entities.response.LoginRe
import com.woome.woodata.http.callback.HttpResponeListenerImpl
import util.LogUtil

class LoginHttpListener(val viewModel: LoginViewModel, val token: String) : HttpResponeListenerImpl<Any>() {
    override fun onSuccess(code: String?, result: Any?) {
        // A result of any other type throws ClassCastException here.
        val loginResult = result as LoginRe
        app.im.ImSession.login(LoginInfo(loginResult.user.imId, loginResult.imAccessToken, null, 0), ImLoginCallback(this, loginResult))
    }

    override fun onStart(token: String?) {
        LogUtil.log("LoginActivity", "onStart")
        viewModel.postLoading(token)
    }

    override fun onFailure(tag: String?, code: Int, error: Throwable?) {
        LogUtil.log("code:", "onFailure" + code)
        viewModel.postError(code, "", tag)
    }
}
