/*
 * Implements five unrelated callback interfaces in one class. Each method casts the constructor's
 * target and extra to the types that its callback needs. If target and extra don't match the
 * interface that is invoked, the first cast throws ClassCastException. The methods share no state
 * beyond the three constructor fields.
 */
package app.login

import adapters.GiftAdapter
import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.peltetia.blisslive.R
import com.peltetia.blisslive.ui.login.CompleteUserInfoActivity
import com.peltetia.blisslive.ui.main.PermissionHelper
import com.peltetia.blisslive.ui.one_register.OneRegisterActivity
import com.facebook.appevents.ml.ModelManager
import com.woome.woochat.agora.activities.VideoStrategyActivity
import com.woome.woochat.chat.fragment.GiftPanel
import dialog.OptionDialog
import listener.FileCallback
import listeners.GiftItemClickListener
import util.LogUtil
import util.ToastUtil
import java.io.File
import java.io.IOException

/**
 * Shared implementation of several single-method callbacks. [target] and [extra] hold the
 * captured objects; [kind] selects which screen [onPositionClicked] updates.
 */
class MultiCallback(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : FileCallback, PermissionHelper.Consumer, OptionDialog.Listener, VideoStrategyActivity.CameraSwitch, BGABanner.Adapter {

    // Downloaded file: hand model and file to the task handler, then run its follow-up
    override fun onDownloaded(file: File) {
        // Both fields are assigned before h is run; when h is null, nothing further happens.
        val ref = target as ModelManager.a_2
        val cb = extra as c5.b_2
        ref.g = cb
        ref.f = file
        ref.h?.run()
    }

    // Fills one banner page with a grid of gifts, reusing the adapter cached for that page
    @Suppress("UNCHECKED_CAST")
    override fun fillBannerItem(parent: View, giftList: Any?, position: Int) {
        val self = target as GiftPanel
        val cache = extra as MutableMap<Int, GiftAdapter>
        val gifts = giftList as List<Nothing>
        // The page view must contain R.id.recyclerView, otherwise the !! throws
        // NullPointerException. Each page shows four columns.
        val grid = parent.findViewById<RecyclerView>(R.id.recyclerView)!!
        grid.layoutManager = GridLayoutManager(self.mContext as Context, 4)
        // Adapters are cached by page index, so a revisited page reuses its adapter and only gets
        // a new list. For example, showing page 2 twice creates a single GiftAdapter.
        val adapter = if (cache.containsKey(position)) {
            cache[position]!!
        } else {
            val a = GiftAdapter()
            cache[position] = a
            a
        }
        grid.adapter = adapter
        adapter.setList(gifts)
        // The click listener is rebuilt on every fill and receives the whole cache, not only this
        // page's adapter.
        adapter.onItemClickListener = GiftItemClickListener(self, cache)
    }

    override fun accept(t: Any?) {
        val act = target as FragmentActivity?
        val call = extra as PermissionHelper?
        val p = t as PermissionHelper.Permission
        // A toast appears only for a denied camera permission, and only while the activity exists,
        // is not destroyed and a PermissionHelper was supplied. Every other result is ignored.
        if (act != null && act.lifecycle.currentState != Lifecycle.State.DESTROYED && call != null) {
            if (p.name == "android.permission.CAMERA" && !p.granted) {
                ToastUtil.show(R.string.picture_camera, Toast.LENGTH_SHORT)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPositionClicked(position: Int) {
        val outer = target
        val strings = extra as List<String>
        // Kind 0 updates CompleteUserInfoActivity; any other value is cast to OneRegisterActivity,
        // so kind 1 and kind 5 act alike. The position must index into the option list.
        when (kind) {
            0 -> {
                outer as CompleteUserInfoActivity
                outer.selectedOption = strings[position]
                outer.refreshViews()
            }
            else -> {
                outer as OneRegisterActivity
                outer.selectedOption = strings[position]
                outer.refreshViews()
            }
        }
    }

    /**
     * Only enabling has an effect: the camera is opened and previewed, and false does nothing
     * here.
     */
    override fun setCameraEnabled(enabled: Boolean) {
        val surfaceCallback = target as VideoStrategyActivity.SurfaceCallback
        val surfaceHolder = extra as SurfaceHolder
        if (enabled) {
            val activity = surfaceCallback.activity
            // Opens the activity's chosen camera and turns its preview by 90 degrees.
            activity.camera = Camera.open(activity.cameraId)
            activity.camera.setDisplayOrientation(90)
            val params = activity.camera.getParameters()
            activity.camera.setParameters(params)
            try {
                activity.camera.setPreviewDisplay(surfaceHolder)
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.log("VideoStrategyActivity", "相机设置预览失败")
            }
            activity.camera.startPreview()
        }
    }
}
