/*
 * Handles the two menu actions of a video page, chosen by action. A value of 0 opens
 * ReportActivity for the uploader, and any other value posts a DislikeVideoReq with a
 * DislikeVideoCallback that holds the fragment and the video id. Both paths read the adapter's
 * listener at click time and cast it to VideoFragment.VideoActionHandler to reach the fragment.
 * Each path hides the menu after acting and does nothing when the listener is null.
 */
package ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltetia.blisslive.ui.main.DislikeVideoCallback;
import com.peltetia.blisslive.ui.main.VideoFragment;
import com.peltetia.blisslive.ui.report.ReportActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.request.DislikeVideoReq;

import com.peltetia.blisslive.app.binding.ItemVideoPageBinding;

import network.ApiClient;

public final class VideoMenuClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPageAdapter adapter;
    public final VideoBean video;
    public final BaseViewHolder holder;
    public final ItemVideoPageBinding binding;

    /**
     * VideoPageAdapter passes 0 for the menu's ivAction and 1 for its ivBadge, and a new listener
     * is built on every bind for the current video.
     */
    public VideoMenuClickListener(VideoPageAdapter adapter, VideoBean video, BaseViewHolder holder, ItemVideoPageBinding binding, int action) {
        this.action = action;
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VideoPageAdapter.VideoActionListener listener = adapter.listener;
                if (listener != null) {
                    // The fragment's context starts the report screen, so it opens over the
                    // activity that hosts the fragment.
                    Context context = ((VideoFragment.VideoActionHandler) listener).outer.getContext();
                    String userStringId = video.user.userStringId;
                    Intent intent = new Intent(context, ReportActivity.class);
                    intent.putExtra("userStringId", userStringId);
                    // Position 3 goes with the uploader's userStringId.
                    intent.putExtra("position", 3);
                    context.startActivity(intent);
                    binding.layoutMenu.getRoot().setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Any action other than 0 dislikes the video; the listener is read again here, so
                // clearing adapter.listener after binding disables this action too.
                VideoPageAdapter.VideoActionListener listener = adapter.listener;
                if (listener != null) {
                    int videoId = video.videoId;
                    VideoFragment fragment = ((VideoFragment.VideoActionHandler) listener).outer;
                    DislikeVideoReq req = new DislikeVideoReq();
                    req.videoId = videoId;
                    DislikeVideoCallback callback = new DislikeVideoCallback(fragment, videoId);
                    // The callback gets the same videoId that was put in the request, which lets
                    // it act on this video when the response arrives.
                    ApiClient.post("/Ly0D7AyJy0_VTlpFThobSA==/0vKT0GGT0TMLCDlpPyaSEQ==", req, Object.class, callback);
                    binding.layoutMenu.getRoot().setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
