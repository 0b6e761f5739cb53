/*
 * Continues the avatar step after the icon upload. On success it starts an IM login with the IM id
 * and token from the stored login result, and ImLoginRequestCallback reads this listener's view
 * model and result.
 */
package app.login

import com.peltetia.blisslive.ui.login.SetAvatarViewModel
import com.netease.nimlib.sdk.auth.LoginInfo
import com.woome.woodata.entities.response.LoginRe
import com.woome.woodata.entities.response.ModifyUserIcon
import com.woome.woodata.http.callback.UpFileListener

class AvatarUploadListener(val viewModel: SetAvatarViewModel, val loginResult: LoginRe) : UpFileListener<ModifyUserIcon> {
    override fun onSuccess(url: String?, response: ModifyUserIcon?) {
        val result = loginResult
        app.im.ImSession.login(LoginInfo(result.user.imId, result.imAccessToken, null, 0), ImLoginRequestCallback(this))
    }

    override fun onProgressUpdate(totalSize: Int, uploadSize: Long, progress: Long) {
        // Every progress report posts the same loading tag, never the progress values.
        viewModel.postLoading("uploadIcon")
    }

    override fun onFailure(tag: String?, errorNum: Int, errorMsg: Throwable) {
        viewModel.postError(-1, errorMsg.message, tag)
    }
}
