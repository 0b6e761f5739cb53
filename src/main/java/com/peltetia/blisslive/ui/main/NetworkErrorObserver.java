/*
 * On an ErrorData for UploadPhotoActivity, hides the loading indicator and shows a short toast
 * saying the network is unavailable.
 */
package com.peltetia.blisslive.ui.main;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.peltetia.blisslive.R;
import com.woome.woodata.entities.ErrorData;

import util.ToastUtil;

public final class NetworkErrorObserver implements Observer<ErrorData> {
    public final UploadPhotoActivity activity;

    public NetworkErrorObserver(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ErrorData error) {
        activity.hideLoading();
        ToastUtil.show(R.string.network_is_not_available, Toast.LENGTH_SHORT);
    }
}
