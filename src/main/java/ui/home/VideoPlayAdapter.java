package ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.woome.woodata.entities.VideoBean;

import imageload.ImageLoader;

/**
 * One page per video: its cover, the uploader's nickname and a back button that reaches listener.
 */
public final class VideoPlayAdapter extends BaseQuickAdapter {
    public Listener listener;

    public VideoPlayAdapter() {
        super(R.layout.item_video_play, null);
    }

    @Override
    public void n(BaseViewHolder holder) {
        holder.getView(R.id.tv_play_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void convert(BaseViewHolder holder, Object obj) {
        VideoBean video = (VideoBean) obj;
        ImageView cover = holder.getView(R.id.iv_play_cover);
        ImageLoader.loadUrl(cover, video.coverUrl, cover, 0, 0, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
        ((TextView) holder.getView(R.id.tv_play_name)).setText(video.user.nickname);
    }

    public interface Listener {
    }
}
