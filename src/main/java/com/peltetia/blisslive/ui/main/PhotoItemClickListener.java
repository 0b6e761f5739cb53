/*
 * Handles taps on UploadPhotoActivity's photo list. The add-photo entry opens the picker with an
 * UploadCallback; any other item opens ScanImageActivity over all photo urls.
 */
package com.peltetia.blisslive.ui.main;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.woome.woodata.entities.response.MyImageRe;
import com.woome.wooui.ui.ScanImageActivity;

import java.util.ArrayList;

import helper.PhotoPicker;
import app.ui.callback.ItemChildClickListener;

public final class PhotoItemClickListener implements ItemChildClickListener {
    public final UploadPhotoActivity activity;

    public PhotoItemClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, int position) {
        // The item comes from the adapter list, whose index 0 is the add-photo entry that
        // PhotoListObserver inserts.
        if (((MyImageRe) activity.adapter.getItem(position)).isAddPhoto) {
            PhotoPicker.getInstance().choose(activity.wooActivity, new UploadCallback(activity));
        } else {
            // Urls come from imageList, which lacks that entry, so adapter position 3 maps to
            // imageList index 2.
            ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < activity.imageList.size(); i++) {
                imgList.add(activity.imageList.get(i).imageUrl);
            }
            // The first item is the "add photo" entry, so shift the index by one
            ScanImageActivity.start(activity, imgList, position - 1);
        }
    }
}
