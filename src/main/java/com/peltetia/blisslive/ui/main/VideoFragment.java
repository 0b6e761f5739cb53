/*
 * Runs the Video tab. Each page of VideoBean from the view model is appended to a vertical
 * ViewPager2. update plays the selected page's player, stops the page before it and posts that
 * page to /video/watched; the reply rebinds that page. The fragment keeps one playing player
 * together with its video and position, and onPause stops it and queues the current page to play
 * again on the next resume. A say-hi tap posts the video's userStringId and marks the user greeted
 * on success; codes 2 and 3 lead to a VIP or diamond dialog. Reaching the last page asks for the
 * next one.
 */
package com.peltetia.blisslive.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.app.binding.ItemVideoPageBinding;
import com.peltetia.blisslive.widget.VideoPlayerView;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.response.HelloRe;

import java.util.Collections;

import network.HttpClient;
import popup.ConfirmDialog;
import ui.home.VideoPageAdapter;
import util.ToastUtil;

/** The Video tab: the server's videos as vertical pages; the page shown plays while resumed. */
public class VideoFragment extends Fragment {
    public VideoViewModel viewModel;
    public VideoPageAdapter adapter;
    public ViewPager2 pager;
    /** The page playing (null when none). */
    private VideoPlayerView playing;
    private VideoBean playingVideo;
    private int playingPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and adapter are built in onCreate rather than with the view, so the pages
        // loaded so far are reused if the view is rebuilt while the fragment lives.
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        adapter = new VideoPageAdapter();
        adapter.listener = new VideoActionHandler(this);
        adapter.setOnItemChildClickListener((a, position) -> {
            VideoBean video = (VideoBean) adapter.getItem(position);
            HttpClient.post("/video/sayHi", Collections.singletonMap("userStringId", video.user.userStringId),
                    HelloRe.class, new SayHiResponseListener(viewModel, video, position));
        }, R.id.ivSayHi);
        // Pages are appended; the first starts playing page 0.
        viewModel.liveData.observe(this, page -> {
            // The old count is where the new items go: for example, with 10 loaded and 5 arriving,
            // positions 10 to 14 are inserted.
            int start = adapter.getItemCount();
            adapter.getData().addAll(page.response);
            adapter.notifyItemRangeInserted(start, page.response.size());
            // Only the first page starts playback. It is posted to the pager's queue so it runs
            // after the inserted pages have been handed to the pager.
            if (start == 0) {
                pager.post(new DelayedUpdateRunnable(this));
            }
        });
        viewModel.sayHiData.observe(this, back -> {
            // The flag is changed on the bean itself, and the "sayHi" payload goes to the
            // adapter's partial bind for that one position.
            back.bean.user.hi = true;
            adapter.notifyItemChanged(back.position, "sayHi");
        });
        // A greeting refused: code 2 VIP needed, 3 diamonds needed.
        viewModel.sayHiError.observe(this, error -> {
            if (error.code == 2 || error.code == 3) {
                ConfirmDialog.show(getContext(), error.msg, error.code == 2
                        ? new VipConfirmListener(this) : new DiamondConfirmListener(this));
            } else {
                ToastUtil.show(error.msg);
            }
        });
        viewModel.stringData.observe(this, ToastUtil::show);
        viewModel.videoError.observe(this, error -> ToastUtil.show(error.msg));
        viewModel.errorData.observe(this, error -> ToastUtil.show(error.msg));
        viewModel.loadPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pager is created in code and is the fragment's whole view.
        pager = new ViewPager2(inflater.getContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                update(VideoFragment.this, position);
                // The last page loaded asks for the next ones.
                if (position == adapter.getItemCount() - 1) {
                    viewModel.loadPage();
                }
            }
        });
        return pager;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page playing stops, and plays again once the tab is resumed.
        if (playing != null) {
            // Clearing playing before the call skips update's early return. Because the fragment
            // is no longer resumed, update then registers a ResumeOnceObserver instead of playing.
            // The stopped video is not reported as watched here, since playing is already null.
            playing.stop();
            playing = null;
            update(this, pager.getCurrentItem());
        }
    }

    /**
     * Plays the page at position once resumed, unless it is playing already; the page played
     * before is reported as watched.
     */
    public static void update(VideoFragment owner, int position) {
        // Selecting the page that is already playing does nothing, so a repeated selection does
        // not restart it.
        if (owner.playing != null && owner.playingPosition == position) {
            return;
        }
        // While the fragment is not resumed, playback waits for the next resume through a
        // lifecycle observer, and each such call adds its own observer.
        if (!owner.isResumed()) {
            owner.getLifecycle().addObserver(new ResumeOnceObserver(owner, position));
            return;
        }
        // ViewPager2's first child is its RecyclerView. A page not yet bound has no holder, and
        // then nothing changes, so the old page keeps playing.
        RecyclerView.ViewHolder holder = ((RecyclerView) owner.pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        // The page being left is stopped and reported watched with its own position, so the reply
        // rebinds that page and not the new one.
        if (owner.playing != null) {
            owner.playing.stop();
            HttpClient.post("/video/watched", Collections.singletonMap("videoId", owner.playingVideo.videoId),
                    Object.class, new WatchedResponseListener(owner, owner.playingPosition));
        }
        // The player, video and position are stored together; playingPosition is what the
        // early-return check compares against.
        owner.playing = ItemVideoPageBinding.bind(holder.itemView).videoPlayer;
        owner.playingVideo = (VideoBean) owner.adapter.getItem(position);
        owner.playingPosition = position;
        owner.playing.play();
    }

    /** Shows the page at position and plays it. */
    public void selectPosition(int position) {
        // If the pager's own callback has already started this page, the direct update call
        // returns early because the position matches.
        pager.setCurrentItem(position, false);
        update(this, position);
    }

    /** The page at position was reported watched: it is bound afresh. */
    public static void onRequestSuccess(VideoFragment owner, int position) {
        // No payload is given, so the whole item is bound again.
        owner.adapter.notifyItemChanged(position);
    }

    /** The pages' menu actions reach the fragment through outer. */
    public static final class VideoActionHandler implements VideoPageAdapter.VideoActionListener {
        public final VideoFragment outer;

        public VideoActionHandler(VideoFragment outer) {
            this.outer = outer;
        }
    }
}
