/*
 * Robolectric tests of the video tab for three users against the Harness server, covering paging,
 * binding, greetings and the per-video menu. videoTab() waits for the first 15 videos and for page
 * 0 to play. Each test stores its fragment in v, which page(), item() and clickDialog() read, so v
 * must be set before they are called. page() moves the pager without animation and binds the row
 * shown. Server state is read through Harness.server to check what the app reported.
 */
package com.peltetia.blisslive;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.peltetia.blisslive.app.binding.ItemVideoPageBinding;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.main.MainViewModel;
import com.peltetia.blisslive.ui.main.VideoFragment;
import com.peltetia.blisslive.ui.main.VideoViewModel;
import com.peltetia.blisslive.ui.report.ReportActivity;
import com.peltetia.blisslive.ui.vip.DiamondActivity;
import com.peltetia.blisslive.ui.vip.VipActivity;
import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.VideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import analytics.EventTracker;
import network.HttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private VideoFragment v;

    private static VideoFragment videoTab(String user) throws Exception {
        Harness.signIn(user);
        MainActivity main = Harness.launch(MainActivity.class);
        assertTrue(Harness.idleUntil(() -> new ViewModelProvider(main).get(MainViewModel.class).booleanData.getValue() != null));
        main.binding.bottomNav.setSelectedItemId(R.id.menu_video);
        // The video fragment is the second entry in the main screen's fragment list.
        VideoFragment video = (VideoFragment) main.fragments.get(1);
        // 15 items and a playing key for position 0 mark the first page as loaded and started.
        assertTrue(Harness.idleUntil(() -> video.adapter.getItemCount() == 15 && video.adapter.playingKeys.containsKey(0)));
        return video;
    }

    private ItemVideoPageBinding page(int i) {
        v.pager.setCurrentItem(i, false);
        Harness.idle();
        // The pager's child 0 is its inner RecyclerView; the jump and idle above are there so that
        // the holder for i is bound when it is looked up.
        return ItemVideoPageBinding.bind(((RecyclerView) v.pager.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView);
    }

    private VideoBean item(int i) {
        return (VideoBean) v.adapter.getItem(i);
    }

    private Intent clickDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        Harness.idle();
        assertFalse(dialog.isShowing());
        // Gives null when the button starts no activity, as the cancel case expects.
        return shadowOf(v.requireActivity()).getNextStartedActivity();
    }

    // page 0 plays, the last page loads the next, a page left is reported watched once;
    // pageNum advances on success only
    @Test
    public void pagesLoadAndPlay() throws Exception {
        v = videoTab("u1001");
        // playingKeys maps an adapter position to the URL that position is playing.
        assertTrue(v.adapter.playingKeys.get(0).endsWith("/files/v1.mp4"));
        assertTrue(((VideoView) page(0).videoPlayer.getChildAt(0)).isPlaying());
        JsonObject state = Harness.server.user("u1001").getAsJsonObject("state");
        assertFalse(state.has("watched"));
        v.pager.beginFakeDrag(); // a swipe up to page 1
        // Dragging by minus the pager's height moves one whole page up, to page 1.
        v.pager.fakeDragBy(-v.pager.getHeight());
        v.pager.endFakeDrag();
        assertTrue(((VideoView) page(1).videoPlayer.getChildAt(0)).isPlaying());
        // Leaving page 0 must add exactly one watched entry on the server.
        assertTrue(Harness.idleUntil(() -> state.has("watched")));
        assertEquals(1, state.getAsJsonArray("watched").size());
        page(14);
        // Reaching the last of the 15 pages loads more, and here that adds one item.
        assertTrue(Harness.idleUntil(() -> v.adapter.getItemCount() == 16));
        assertEquals(3, v.viewModel.pageReq.pageNum);
        String server = System.getProperty(HttpClient.SERVER_PROPERTY);
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:1");
        v.viewModel.loadPage();
        // The load must fail into errorData before pageNum is checked to be unchanged.
        assertTrue(Harness.idleUntil(() -> v.viewModel.errorData.getValue() != null));
        System.setProperty(HttpClient.SERVER_PROPERTY, server);
        assertEquals(3, v.viewModel.pageReq.pageNum);
    }

    // bindVideo branches (gender, city, height, level, type, online) and the "sayHi" payload
    @Test
    public void bindVideoBranches() throws Exception {
        v = videoTab("u1001");
        // A holder made directly from the adapter lets several positions be bound into one view,
        // one after another.
        BaseViewHolder h = v.adapter.onCreateViewHolder((RecyclerView) v.pager.getChildAt(0), 0);
        ItemVideoPageBinding b = ItemVideoPageBinding.bind(h.itemView);
        v.adapter.onBindViewHolder(h, 0); // u1001: woman, Cairo, 165, level 0, type 1, online
        assertSame(v.adapter.womanIcon, b.tvAge.getCompoundDrawables()[0]);
        assertEquals("Cairo 165 cm Online", b.tvCity.getText() + " " + b.tvHeight.getText() + " " + b.tvOnlineStatus.getText());
        assertEquals(View.GONE, b.ivLevel.getVisibility());
        assertEquals(View.VISIBLE, b.ivTypeIcon.getVisibility());
        v.adapter.onBindViewHolder(h, 2); // u1003: no city, no height, level 2, offline
        // ANDing the three visibilities gives GONE (8) only if all three are GONE: VISIBLE is 0
        // and INVISIBLE is 4, and 8 & 4 is 0.
        assertEquals(View.GONE, b.ivCityIcon.getVisibility() & b.tvCity.getVisibility() & b.tvHeight.getVisibility());
        assertEquals(View.VISIBLE, b.ivLevel.getVisibility());
        // Offline makes the status INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, b.tvOnlineStatus.getVisibility());
        v.adapter.onBindViewHolder(h, 3); // u1004: type 3
        assertEquals(View.GONE, b.ivTypeIcon.getVisibility());
        v.adapter.onBindViewHolder(h, 4); // u1005: man, busy
        assertSame(v.adapter.manIcon, b.tvAge.getCompoundDrawables()[0]);
        assertEquals("Busy", b.tvOnlineStatus.getText().toString());
        // The nickname is set by hand so the test can show that the partial bind below leaves it
        // alone.
        b.tvNickname.setText("x");
        item(4).user.hi = true;
        // A non-empty payload goes to the payload convert, which must update only the greeting
        // icons.
        v.adapter.onBindViewHolder(h, 4, Collections.singletonList("sayHi"));
        assertEquals(View.GONE, b.ivSayHi.getVisibility());
        assertEquals(View.VISIBLE, b.ivChatted.getVisibility());
        assertEquals("x", b.tvNickname.getText().toString());
    }

    // three free greetings flip the icons; the next asks to go VIP (code 2)
    @Test
    public void sayHiThenVip() throws Exception {
        v = videoTab("u1002");
        // u1002 gets three successful greetings, on pages 0 to 2.
        for (int i = 0; i < 3; i++) {
            ItemVideoPageBinding b = page(i);
            b.ivSayHi.performClick();
                VideoBean bean = item(i);
            assertTrue(Harness.idleUntil(() -> bean.user.hi && b.ivChatted.getVisibility() == View.VISIBLE));
        }
        page(3).ivSayHi.performClick();
        assertTrue(Harness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The fourth greeting fails with code 2, and its dialog leads to VipActivity.
        assertEquals(2, v.viewModel.sayHiError.getValue().code);
        assertEquals(VipActivity.class.getName(), clickDialog(AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
        // Opening the VIP screen from this dialog must record the source "show_hi".
        assertEquals("show_hi", EventTracker.Holder.INSTANCE.source);
        // code 3 asks for diamonds; cancel just closes
        ErrorData<Integer> error = new ErrorData<>(3, "", "");
        // Setting the error directly brings up its dialog without another server request.
        v.viewModel.sayHiError.setValue(error);
        assertEquals(DiamondActivity.class.getName(), clickDialog(AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
        v.viewModel.sayHiError.setValue(error);
        // The negative button only dismisses the dialog and starts no screen.
        assertNull(clickDialog(AlertDialog.BUTTON_NEGATIVE));
    }

    // the menu opens and closes, reports, asks for info and dislikes
    @Test
    public void videoMenu() throws Exception {
        v = videoTab("u1003");
        ItemVideoPageBinding b = page(0);
        View menu = b.layoutMenu.getRoot();
        b.ivMore.performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        // A tap on the menu's root closes it.
        menu.performClick();
        assertEquals(View.GONE, menu.getVisibility());
        b.ivMore.performClick();
        b.layoutMenu.ivAction.performClick();
        assertEquals(View.GONE, menu.getVisibility());
        // The report action closes the menu and starts the report screen, whose body names the
        // user and a position.
        Intent report = shadowOf(v.requireActivity()).getNextStartedActivity();
        assertEquals("User: u1001, position: 3", Harness.launch(ReportActivity.class, report).body.getText().toString());
        b.layoutMenu.ivAvatar.performClick();
        // The avatar entry shows the user's details in a toast.
        assertTrue(Harness.idleUntil(() -> "Amira, 20, Egypt".equals(ShadowToast.getTextOfLatestToast())));
        b.layoutMenu.ivBadge.performClick();
        // The badge entry removes page 0, leaving 14 items with video 2 first.
        assertTrue(Harness.idleUntil(() -> v.adapter.getItemCount() == 14 && item(0).videoId == 2));
        // A fresh view model loading again must also get video 2 first, so the removal persisted
        // on the server.
        VideoViewModel vm = new VideoViewModel(RuntimeEnvironment.getApplication());
        vm.loadPage();
        assertTrue(Harness.idleUntil(() -> vm.liveData.getValue() != null && vm.liveData.getValue().response.get(0).videoId == 2));
    }
}
