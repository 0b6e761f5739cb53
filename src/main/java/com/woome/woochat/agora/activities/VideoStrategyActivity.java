/*
 * startPreview registers a SurfaceCallback on the view's holder. When the surface is created, the
 * callback asks the PermissionHelper for the camera permission. The answer goes through a
 * MultiCallback and, if granted, through a second MultiCallback built over the holder and used as
 * a CameraSwitch. System permission results are forwarded to the same helper. The camera field is
 * shared: surfaceDestroyed releases it and sets it to null.
 */
package com.woome.woochat.agora.activities;

import android.Manifest;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.FragmentActivity;

import com.peltetia.blisslive.ui.main.PermissionHelper;

import app.login.MultiCallback;

/** A call screen whose preview asks for the camera permission, then turns the camera on. */
public class VideoStrategyActivity extends FragmentActivity {
    public Camera camera;
    public int cameraId;
    /**
     * Created together with the activity, so the request made in surfaceCreated and the forwarded
     * result go through one helper.
     */
    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    protected void startPreview(SurfaceView view) {
        view.getHolder().addCallback(new SurfaceCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to the helper that made the request.
        permissionHelper.onResult(permissions, grantResults);
    }

    /** Turns the camera on or off. */
    public interface CameraSwitch {
        void setCameraEnabled(boolean enabled);
    }

    public static final class SurfaceCallback implements SurfaceHolder.Callback {
        public final VideoStrategyActivity activity;

        public SurfaceCallback(VideoStrategyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            PermissionHelper helper = activity.permissionHelper;
            helper.request(Manifest.permission.CAMERA, p -> {
                // A refusal shows a toast
                new MultiCallback(0, activity, helper).accept(p);
                // The callback argument is cast to PermissionHelper.Permission; the camera is
                // switched on only when it is granted.
                if (((PermissionHelper.Permission) p).granted) {
                    // A second MultiCallback, built over this surface callback and the holder,
                    // serves as the CameraSwitch.
                    CameraSwitch camera = new MultiCallback(0, this, holder);
                    camera.setCameraEnabled(true);
                }
            });
        }

        /**
         * Size and format changes need no handling here.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        // The camera goes with its surface
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The null check makes a destroy before any camera was opened, or a second destroy, do
            // nothing. Setting the field to null keeps a released camera from being used again.
            if (activity.camera != null) {
                activity.camera.release();
                activity.camera = null;
            }
        }
    }
}
