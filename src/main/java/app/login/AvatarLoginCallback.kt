/*
 * Completes a login once the IM login request succeeds. It stores the user's IM id on the shared
 * IM account and session, saves the tokens and user data, records the login as type 2 with an
 * empty token, and then posts the result to the avatar view model. Exceptions and failure codes
 * are only logged, so the view model is never told about them.
 */
package app.login

import com.peltetia.blisslive.ui.login.BaseLoginViewModel
import com.peltetia.blisslive.ui.login.SetAvatarViewModel
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.woome.woodata.entities.response.LoginRe
import util.LogUtil

class AvatarLoginCallback(val viewModel: SetAvatarViewModel, val loginResult: LoginRe) : RequestCallback<LoginInfo> {
    override fun onException(e: Throwable) {
        LogUtil.log("loginRequest-e", "" + e.message)
    }

    override fun onFailed(code: Int) {
        LogUtil.log("loginRequest-f", "" + code)
    }

    override fun onSuccess(param: LoginInfo?) {
        LogUtil.log("loginRequest-2", "onSuccess")
        val result = loginResult
        app.im.ImAccount.id = result.user.imId
        app.im.ImSession.account = result.user.imId
        BaseLoginViewModel.onImLoggedIn()
        BaseLoginViewModel.saveLoginInfo(result.accessToken, result.imAccessToken, result.user, result.dataComplete, result.hasPw)
        BaseLoginViewModel.recordLogin(2, result, "")
        viewModel.postSuccess(result)
    }
}
