package com.peltetia.blisslive.ui.main;

import com.peltetia.blisslive.ui.setting.UserInformationViewModel;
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
        final UploadPhotoActivity activity = this.activity;

        // Only the first picked file is uploaded; any further selections are ignored.
        final List<File> pic = PhotoPicker.toFiles(list, activity.getContentResolver());
        // A null first file skips the upload, and loading is never shown.
        if (pic.get(0) != null) {
            // Loading is shown before the request starts; the listener is built with viewModel,
            // not the activity.
            activity.showLoading();
            UserInformationViewModel viewModel = activity.viewModel;
            File file = pic.get(0);
            ApiClient apiClient = ApiClient.Holder.INSTANCE;
            PhotoUploadListener listener = new PhotoUploadListener(viewModel);
            apiClient.http.upload("/WGmq9Vu1s_lCuLgGgjWEEw==/8_4gb5yaBRWx_WdZ3-3D2ICSxIlKPvWnYEv7yxOsPjQ=", "image", file,
                    Object.class, listener);
        }
    }
}
