/*
 * Answers a dislike request for one video. On success it removes that video from the fragment's
 * adapter so it leaves the pages. On failure it publishes the code, message and request tag on the
 * view model's videoError.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.List;

/** Answer of a dislike: the video leaves the pages; a failure goes to videoError. */
public final class DislikeVideoCallback extends HttpResponeListenerImpl<Object> {
    public final VideoFragment fragment;
    public final int videoId;

    public DislikeVideoCallback(VideoFragment fragment, int videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(String id, Object result) {
        List<Object> videos = fragment.adapter.getData();
        // Linear search over the adapter's own list. Only the first matching videoId is removed,
        // and nothing happens if the video is already gone. Every item must be a VideoBean or the
        // cast throws.
        for (int i = 0; i < videos.size(); i++) {
            if (((VideoBean) videos.get(i)).videoId == videoId) {
                videos.remove(i);
                // Removing from getData's list and then calling notifyItemRemoved keeps the
                // RecyclerView in step with its data without a full redraw.
                fragment.adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public void onFailure(String id, int code, Throwable error) {
        // setValue must run on the main thread, so this callback has to be delivered there.
        fragment.viewModel.videoError.setValue(new ErrorData(code, error.getMessage(), id));
    }
}
