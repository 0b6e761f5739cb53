/*
 * Shows a fresh photo list in UploadPhotoActivity. It hides loading, shows the panel in place of
 * the empty view, stores the list, and gives the adapter a copy with a leading add-photo entry.
 */
package com.peltetia.blisslive.ui.main;

import android.view.View;

import androidx.lifecycle.Observer;

import com.woome.woodata.entities.response.MyImageRe;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListObserver implements Observer<List<MyImageRe>> {
    public final UploadPhotoActivity activity;

    public PhotoListObserver(UploadPhotoActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onChanged(List<MyImageRe> result) {
        activity.hideLoading();
        activity.binding.leftPanel.setVisibility(View.VISIBLE);
        activity.binding.emptyView.root.setVisibility(View.GONE);

        // imageList keeps the server list as received; PhotoItemClickListener relies on it being
        // one item shorter than the adapter list.
        activity.imageList = result;
        // The copy keeps the added entry out of imageList.
        List<MyImageRe> newList = new ArrayList<>();
        newList.addAll(result);
        // Leading entry that opens the photo picker
        newList.add(0, new MyImageRe("", "", "", true));
        activity.adapter.setList(newList);
    }
}
