/*
 * Forwards a back-button click to the VideoPlayAdapter's listener by casting it to
 * VideoPlayActivity.AdapterListener and calling onBackClick on its outer activity; without a
 * listener the click does nothing.
 */
package ui.home;

import android.view.View;

import com.peltetia.blisslive.ui.video_play.VideoPlayActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VideoPlayAdapter host;

    public BackClickListener(VideoPlayAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        VideoPlayAdapter.Listener listener = this.host.listener;
        if (listener != null) {
            ((VideoPlayActivity.AdapterListener) listener).outer.onBackClick(view);
        }
    }
}
