/*
 * Robolectric tests of the profile tab of the main screen, run through the shared Harness against
 * its test server. Each test signs a user in through mine(), which waits until the tab's figures
 * and the VIP check have all arrived, and then reads the fragment's binding or clicks its entries.
 * opens() takes each started activity off the queue as it checks it, so a test can click entries
 * one after another and see each screen in turn. body() launches a pay screen to read the source
 * it was given, and the follow and system message screens are launched from the intents the tab
 * produced.
 */
package com.peltetia.blisslive;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.blisslive.ui.PlainActivity;
import com.peltetia.blisslive.ui.follow.FollowActivity;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.main.MainViewModel;
import com.peltetia.blisslive.ui.main.MineFragment;
import com.peltetia.blisslive.ui.setting.SystemMsgActivity;
import com.peltetia.blisslive.ui.setting.SystemMsgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import app.binding.TabPagerBinding;
import databinding.FragmentMineBinding;
import helper.VipChecker;
import ui.home.FragmentListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static MineFragment mine(String user) throws Exception {
        Harness.signIn(user);
        // Reset to -1 so that the wait below passes only once the VIP check has stored a new
        // duration, not on a value left from an earlier test.
        VipChecker.Holder.INSTANCE.duration = -1;
        MainActivity main = Harness.launch(MainActivity.class);
        assertTrue(Harness.idleUntil(() -> new ViewModelProvider(main).get(MainViewModel.class).booleanData.getValue() != null));
        main.binding.bottomNav.setSelectedItemId(R.id.menu_mine);
        // The profile fragment is taken to be the last one in the main screen's fragment list.
        MineFragment mine = (MineFragment) main.fragments.get(main.fragments.size() - 1);
        // Each figure is a separate LiveData, so all four and the VIP duration must be set before
        // a test reads the binding.
        assertTrue(Harness.idleUntil(() -> mine.viewModel != null && mine.viewModel.diamondData.getValue() != null
                && mine.viewModel.followData.getValue() != null && mine.viewModel.levelData.getValue() != null
                && mine.viewModel.avatarData.getValue() != null && VipChecker.Holder.INSTANCE.duration != -1));
        return mine;
    }

    /**
     * Clicks v, waits for a started activity and removes it from the queue with
     * getNextStartedActivity, so the next call sees only what its own click opened. For example,
     * screen "Follow" matches a class name ending in ".FollowActivity".
     */
    private static Intent opens(MineFragment mine, View v, String screen) {
        Activity a = mine.requireActivity();
        v.performClick();
        assertTrue(Harness.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("." + screen + "Activity"));
        return next;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Friends, following and fans joined by spaces; for u1001 this gives "1 3 4".
     */
    private static String counts(FragmentMineBinding b) {
        return text(b.tvFriends) + " " + text(b.tvFollowing) + " " + text(b.tvFans);
    }

    // a VIP user's diamonds, follow counts, level icon and VIP expiry; no avatar prompt
    @Test
    public void vipUserFigures() throws Exception {
        FragmentMineBinding b = mine("u1001").binding;
        assertTrue(b.tvDiamond.isShown() && text(b.tvDiamond).equals("120"));
        assertEquals("1 3 4", counts(b));
        assertTrue(b.ivLevel.getDrawable() != null);
        assertEquals(View.VISIBLE, b.recordLayout.getVisibility());
        assertEquals(View.VISIBLE, b.recordIcon.getVisibility());
        // The expected text is built with the same pattern in the run's default time zone rather
        // than written as a fixed string.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(1798761600000L), text(b.recordTime));
    }

    // 0 diamonds hide the count, no VIP hides the VIP row and gives plain visitors, no avatar prompts
    @Test
    public void plainUserFigures() throws Exception {
        MineFragment mine = mine("u1002");
        FragmentMineBinding b = mine.binding;
        assertEquals(View.GONE, b.tvDiamond.getVisibility());
        assertEquals("1 2 2", counts(b));
        assertEquals(View.GONE, b.recordLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.recordIcon.getVisibility());
        PopupWindow popup = mine.uploadAvatarPopup.popupWindow;
        assertTrue(popup.isShowing());
        // Clicking the prompt's content must open avatar upload and also dismiss the popup.
        opens(mine, popup.getContentView(), "UploadAvatar");
        assertTrue(!popup.isShowing());
        // For this non-VIP user the first menu entry opens Visitors, while for u1001 it opens
        // RecentVisitors in the next test.
        opens(mine, b.menu[0], "Visitors");
    }

    // each entry opens its screen (follow on its tab, pay screens with their source)
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MineFragment mine = mine("u1001");
        FragmentMineBinding b = mine.binding;
        assertTrue(!mine.uploadAvatarPopup.popupWindow.isShowing());
        // Indexes 0 to 7 are the menu entries and 8 to 12 are profile[0] to profile[4]; for
        // example, k = 9 is profile[1], which opens Follow.
        String[] screens = {"RecentVisitors", "Follow", "Follow", "EditInfo", "Diamond", "Setting", "UploadAvatar",
                "UploadPhoto", "SystemMsg", "Follow", "MyLevel", "Vip", "MyPresent"};
        for (int k = 0; k < 13; k++) {
            Intent next = opens(mine, k < 8 ? b.menu[k] : b.profile[k - 8], screens[k]);
            // Only the three Follow entries carry a tab: k = 1 asks for tab 0, k = 2 for tab 2 and
            // k = 9 for tab 1. Any other screen must lack the extra, which is read back as -1.
            assertEquals(k == 1 ? 0 : k == 2 ? 2 : k == 9 ? 1 : -1, next.getIntExtra("intent_key_curr_tab", -1));
            if (k == 4 || k == 11) {
                // Diamond (k = 4) and Vip (k = 11) are launched so that their body shows the
                // source they received.
                assertEquals("Source: " + (k == 4 ? "mine_diamond" : "mine_vip") + ", flag: true", body(next));
            }
        }
        MainActivity main = (MainActivity) mine.requireActivity();
        // profile[5] starts no activity; it switches the main pager to the system message page.
        b.profile[5].performClick();
        assertTrue(main.fragments.get(main.binding.viewPager.getCurrentItem()) instanceof SystemMsgFragment);
        b.profile[6].performClick();
        assertEquals(View.GONE, b.viewHint.getVisibility());
    }

    private static String body(Intent intent) throws Exception {
        // asSubclass makes the call fail if the started screen is not a PlainActivity, whose body
        // text is what the tests compare.
        Class<? extends PlainActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(PlainActivity.class);
        return Harness.launch(type, intent).body.getText().toString();
    }

    // the follow screen opens on the asked tab, each page with its users; a tab tap shows its page
    @Test
    public void followScreenOpensOnTab() throws Exception {
        MineFragment m = mine("u1001");
        // profile[1] carries tab 1, so the pager must start on the second page.
        TabPagerBinding b = Harness.launch(FollowActivity.class, opens(m, m.binding.profile[1], "Follow")).binding;
        assertEquals(1, b.viewPager.getCurrentItem());
        assertTrue(b.secondTab.isSelected() && !b.firstTab.isSelected());
        // Pages 0, 1 and 2 must list 1, 3 and 4 users, the same numbers as u1001's counts "1 3 4".
        assertTrue(Harness.idleUntil(() -> rows(b, 0) == 1 && rows(b, 1) == 3 && rows(b, 2) == 4));
        b.firstTab.performClick();
        assertEquals(0, b.viewPager.getCurrentItem());
        assertTrue(b.firstTab.isSelected() && !b.secondTab.isSelected());
    }

    private static int rows(TabPagerBinding b, int page) {
        View list = ((FragmentListAdapter) b.viewPager.getAdapter()).fragments.get(page).getView();
        // Gives -1 while a page's view is not yet created, so the wait keeps polling instead of
        // throwing.
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    // "vip" links open the VIP screen from "system_vip", others do nothing
    @Test
    public void systemMessageLinks() throws Exception {
        MineFragment m = mine("u1001");
        SystemMsgActivity screen = Harness.launch(SystemMsgActivity.class, opens(m, m.binding.profile[0], "SystemMsg"));
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        // Both message rows must be bound before their spans are read.
        assertTrue(Harness.idleUntil(() -> list.getChildCount() == 2));
        assertEquals("Become a VIP to see who visited you and call without limits.", text(list.getChildAt(1)));
        // Row 0's link must start nothing, which is checked after idling lets pending work run.
        link(list, 0).onClick(list);
        Harness.idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        link(list, 1).onClick(list);
        assertEquals("Source: system_vip, flag: false", body(shadowOf(screen).getNextStartedActivity()));
    }

    private static ClickableSpan link(RecyclerView list, int row) {
        Spanned text = (Spanned) ((TextView) list.getChildAt(row)).getText();
        // Takes the row's first clickable span; a row without one throws
        // ArrayIndexOutOfBoundsException.
        return text.getSpans(0, text.length(), ClickableSpan.class)[0];
    }
}
