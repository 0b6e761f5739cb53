/*
 * Handles a tap on the menu avatar of a video page. It posts an ItInfoReq carrying the uploader's
 * userStringId through ApiClient, gives ItInfoCallback the fragment's VideoViewModel and that id
 * to handle the response, then hides the menu. If the adapter has no listener at click time,
 * nothing is sent and the menu stays open.
 */
package ui.home;

import android.view.View;

import com.peltetia.blisslive.ui.main.ItInfoCallback;
import com.peltetia.blisslive.ui.main.VideoFragment;
import com.peltetia.blisslive.ui.main.VideoViewModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.request.ItInfoReq;

import com.peltetia.blisslive.app.binding.ItemVideoPageBinding;

import network.ApiClient;

public final class VideoInfoClickListener implements View.OnClickListener {
    public final VideoPageAdapter adapter;
    public final VideoBean video;
    public final BaseViewHolder holder;
    public final ItemVideoPageBinding binding;

    public VideoInfoClickListener(VideoPageAdapter adapter, VideoBean video, BaseViewHolder holder, ItemVideoPageBinding binding) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        VideoPageAdapter.VideoActionListener listener = this.adapter.listener;
        if (listener != null) {
            // Assumes a VideoFragment.VideoActionHandler listener. Otherwise the cast throws.
            VideoViewModel videoViewModel = ((VideoFragment.VideoActionHandler) listener).outer.viewModel;
            // The id is kept in a local so that the request and the callback receive the same
            // value.
            String userStringId = this.video.user.userStringId;
            ItInfoReq req = new ItInfoReq();
            req.userStringId = userStringId;
            ItInfoCallback callback = new ItInfoCallback(videoViewModel, userStringId);
            ApiClient.post("/Ly0D7AyJy0_VTlpFThobSA==/OyRl9Z91LYpFhNea_LBbgQ==", req, Object.class, callback);
            // The menu is hidden as soon as post() returns, whatever the response turns out to be.
            this.binding.layoutMenu.getRoot().setVisibility(View.GONE);
        }
    }
}
