/*
 * Finishes the avatar-upload login once the IM login succeeds. It reads the view model and login
 * result from the AvatarUploadListener that created it. It then stores the IM id, saves the tokens
 * and user data, records the login as type 2 with an empty token, and posts the result.
 */
package app.login

import com.peltetia.blisslive.ui.login.BaseLoginViewModel
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import util.LogUtil

class ImLoginRequestCallback(val outer: AvatarUploadListener) : RequestCallback<LoginInfo> {
    /**
     * Failures are logged and posted to the view model.
     */
    override fun onException(e: Throwable) {
        LogUtil.log("loginRequest-e", "" + e.message)
        // Exceptions use code -1, while onFailed forwards the IM failure code.
        outer.viewModel.postError(-1, "", "")
    }

    override fun onFailed(code: Int) {
        LogUtil.log("loginRequest-f", "" + code)
        outer.viewModel.postError(code, "", "")
    }

    override fun onSuccess(param: LoginInfo?) {
        LogUtil.log("loginRequest-2", "onSuccess")
        val result = outer.loginResult
        val viewModel = outer.viewModel
        app.im.ImAccount.id = result.user.imId
        app.im.ImSession.account = result.user.imId
        BaseLoginViewModel.onImLoggedIn()
        BaseLoginViewModel.saveLoginInfo(result.accessToken, result.imAccessToken, result.user, result.dataComplete, result.hasPw)
        BaseLoginViewModel.recordLogin(2, result, "")
        viewModel.postSuccess(result)
    }
}
