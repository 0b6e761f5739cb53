/*
 * Stacks a full-size VideoView under a cover ImageView of the same size. setVideoUrl stores the
 * URL and loads the cover with Glide. play parses the stored URL and starts playback; once the
 * player is prepared it loops and the cover hides. stop ends playback and shows the cover again,
 * so play must follow setVideoUrl.
 */
package com.peltetia.blisslive.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/** A video page's player: shows the cover until the platform VideoView plays the URL (looped). */
public class VideoPlayerView extends FrameLayout {
    private final VideoView videoView;
    private final ImageView cover;
    private String url;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // -1 is MATCH_PARENT for both sides; the cover is added afterwards, so it draws on top of
        // the video.
        addView(videoView, -1, -1);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, -1, -1);
        // The cover is hidden only on prepare, so it stays visible while the stream loads.
        videoView.setOnPreparedListener(player -> {
            player.setLooping(true);
            cover.setVisibility(GONE);
        });
    }

    public void setVideoUrl(String url, String coverUrl) {
        this.url = url;
        cover.setVisibility(VISIBLE);
        Glide.with(this).load(coverUrl).into(cover);
    }

    /**
     * Returns the last URL given to setVideoUrl, or null before the first call.
     */
    public String getCurrentKey() {
        return url;
    }

    public void play() {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void stop() {
        videoView.stopPlayback();
        cover.setVisibility(VISIBLE);
    }
}
