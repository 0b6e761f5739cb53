/*
 * Builds a vertical ViewPager2 in code as the whole content view, wired to the shared adapter. It
 * then posts the user id from the intent to /home/userVideos and hands the returned videos to the
 * adapter. The pager stays empty until that reply arrives, and a failure changes nothing because
 * only onSuccess is overridden.
 */
package com.peltetia.blisslive.ui.video_play;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.Collections;
import java.util.List;

import network.HttpClient;
import ui.home.VideoPlayAdapter;

/**
 * The videos of one user (extra "userStringId") as vertical pages; each page's back button closes
 * the screen.
 */
public class VideoPlayActivity extends AppCompatActivity {
    /**
     * The same string serves as the intent extra key and as the request body key, so the caller's
     * value is forwarded under the name it arrived with.
     */
    public static final String EXTRA_USER = "userStringId";
    public final VideoPlayAdapter adapter = new VideoPlayAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // The listener is set before the adapter is attached, so pages built afterwards can reach
        // this activity through it.
        adapter.listener = new AdapterListener(this);
        pager.setAdapter(adapter);
        setContentView(pager);
        // singletonMap builds a one-entry immutable body; a missing extra sends the key with a
        // null value.
        HttpClient.post("/home/userVideos", Collections.singletonMap(EXTRA_USER, getIntent().getStringExtra(EXTRA_USER)),
                VideoBean.class, new HttpResponeListenerImpl<List<VideoBean>>() {
                    @Override
                    public void onSuccess(String id, List<VideoBean> result) {
                        adapter.setList(result);
                    }
                });
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * A static nested listener that keeps the activity in an explicit field; it declares no
     * methods of its own here.
     */
    public static final class AdapterListener implements VideoPlayAdapter.Listener {
        public final VideoPlayActivity outer;

        public AdapterListener(VideoPlayActivity outer) {
            this.outer = outer;
        }
    }
}
