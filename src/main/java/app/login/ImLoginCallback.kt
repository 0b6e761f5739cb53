/*
 * Second step of a token login, run after LoginHttpListener has the server result and starts the
 * IM login. On success it stores the IM id, saves the tokens and user data, records the login as
 * type 1 with the listener's token, and posts the result.
 */
package app.login

import com.peltetia.blisslive.ui.login.BaseLoginViewModel
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.woome.woodata.entities.response.LoginRe
import util.LogUtil

class ImLoginCallback(val outer: LoginHttpListener, val loginResult: LoginRe) : RequestCallback<LoginInfo> {
    override fun onException(e: Throwable?) {
        // Exceptions report code -1. onFailed passes the IM failure code through, with an empty
        // message and tag.
        outer.viewModel.postError(-1, "", "")
    }

    override fun onFailed(code: Int) {
        LogUtil.log("code:", code.toString())
        outer.viewModel.postError(code, "", "")
    }

    override fun onSuccess(param: LoginInfo?) {
        val result = loginResult
        val viewModel = outer.viewModel
        try {
            app.im.ImAccount.id = result.user.imId
            app.im.ImSession.account = result.user.imId
            BaseLoginViewModel.onImLoggedIn()
            BaseLoginViewModel.saveLoginInfo(result.accessToken, result.imAccessToken, result.user, result.dataComplete, result.hasPw)
            BaseLoginViewModel.recordLogin(1, result, outer.token)
            viewModel.postSuccess(result)
        } catch (e: Exception) {
            viewModel.postError(-1, "", "")
        }
    }
}
