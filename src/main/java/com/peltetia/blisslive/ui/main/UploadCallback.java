/*
 * Picker callback for UploadPhotoActivity. It converts the picked media to files and uploads the
 * first one, showing loading first and passing the view model to PhotoUploadListener for the
 * reply.
 */
package com.peltetia.blisslive.ui.main;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import callback.PhotoUploadListener;
import helper.PhotoPicker;
import net.ApiClient;

public final class UploadCallback implements PhotoPicker.Callback {
    public final UploadPhotoActivity activity;

    public UploadCallback(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<LocalMedia> list) {
        final List<File> pic = PhotoPicker.toFiles(list, activity.getContentResolver());
        // Only index 0 is uploaded; a null first file skips both the loading indicator and the
        // upload.
        if (pic.get(0) != null) {
            activity.showLoading();
            ApiClient.Holder.INSTANCE.http.upload("/WGmq9Vu1s_lCuLgGgjWEEw==/8_4gb5yaBRWx_WdZ3-3D2ICSxIlKPvWnYEv7yxOsPjQ=", "image", pic.get(0),
                    Object.class, new PhotoUploadListener(activity.viewModel));
        }
    }
}
