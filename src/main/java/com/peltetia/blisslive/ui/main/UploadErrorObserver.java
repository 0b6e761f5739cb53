/*
 * On an ErrorData, hides loading, shows the network toast, and swaps the photo panel for the empty
 * view, the reverse of what PhotoListObserver does.
 */
package com.peltetia.blisslive.ui.main;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.peltetia.blisslive.R;
import com.woome.woodata.entities.ErrorData;

import util.ToastUtil;

public final class UploadErrorObserver implements Observer<ErrorData> {
    public final UploadPhotoActivity activity;

    public UploadErrorObserver(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ErrorData error) {
        activity.hideLoading();
        ToastUtil.show(R.string.network_is_not_available, Toast.LENGTH_SHORT);
        activity.binding.leftPanel.setVisibility(View.GONE);
        activity.binding.emptyView.root.setVisibility(View.VISIBLE);
    }
}
