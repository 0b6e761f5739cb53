/*
 * Binds one VideoBean per page into the video player and nickname views, wires the back view to a
 * BackClickListener once per holder, and starts or stops the player as the page attaches to or
 * detaches from the window. Playback therefore follows attachment, not binding.
 */
package ui.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.widget.VideoPlayerView;
import com.woome.woodata.entities.VideoBean;

/**
 * One page per video: the video, played while its page is on screen, the uploader's nickname and
 * a back button that reaches listener.
 */
public final class VideoPlayAdapter extends BaseQuickAdapter {
    public Listener listener;

    public VideoPlayAdapter() {
        super(R.layout.item_video_play, null);
    }

    @Override
    public void onHolderCreated(BaseViewHolder holder) {
        // Set once when the holder is created rather than in convert, so rebinding a recycled
        // holder does not recreate the listener.
        holder.getView(R.id.tv_play_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        // Items must be VideoBean with a non-null user, or this throws.
        VideoBean video = (VideoBean) obj;
        ((VideoPlayerView) holder.getView(R.id.play_player)).setVideoUrl(video.videoUrl, video.coverUrl);
        ((TextView) holder.getView(R.id.tv_play_name)).setText(video.user.nickname);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        ((VideoPlayerView) holder.getView(R.id.play_player)).play();
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        ((VideoPlayerView) holder.getView(R.id.play_player)).stop();
    }

    public interface Listener {
    }
}
