/*
 * Drives the home screen of MainActivity against the shared test server: country chips, the
 * country drawer and its mask, the failure toast, and opening a hot user's video pages. Every test
 * first goes through home, which signs in, launches the activity and finds the HomeFragment, then
 * waits with Harness.idleUntil for asynchronous results.
 */
package com.peltetia.blisslive;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.blisslive.ui.main.HomeFragment;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.video_play.VideoPlayActivity;
import com.woome.woodata.entities.UserBean;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.response.CountryRe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import network.HttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * With loaded true, waits until countries and hot users have arrived and the second chip has a
     * view; returns null if MainActivity holds no HomeFragment.
     */
    private static HomeFragment home(boolean loaded) throws Exception {
        Harness.signIn("u1001");
        for (Fragment f : Harness.launch(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                HomeFragment home = (HomeFragment) f;
                assertTrue(!loaded || Harness.idleUntil(() -> home.countryAdapter.getItemCount() > 0
                        && home.hotAdapter.getItemCount() > 0 && item(home, R.id.rv_countries, 1) != null));
                return home;
            }
        }
        return null;
    }

    private static View item(HomeFragment home, int list, int position) {
        // Null when the item at that position has no laid-out holder.
        RecyclerView.ViewHolder h = ((RecyclerView) home.requireView().findViewById(list)).findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    private static String colours(View chip) {
        // Masks off alpha: a background of 0xFFFF58E0 gives ff58e0 and black text 0xFF000000 gives
        // 0, so an unselected chip reads as "f1fbfe 0".
        return Integer.toHexString(((GradientDrawable) chip.getBackground()).getColor().getDefaultColor() & 0xFFFFFF) + " "
                + Integer.toHexString(((TextView) chip.findViewById(R.id.tv_title)).getCurrentTextColor() & 0xFFFFFF);
    }

    // the server's countries; choosing Egypt closes the drawer and reloads its users
    @Test
    public void choosingCountryReloadsUsers() throws Exception {
        HomeFragment home = home(true);
        // Five countries come from the server; position 1 is the chip the test expects to select
        // EG.
        assertEquals(5, home.countryAdapter.getItemCount());
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        // Taps the chip at position 1 while the drawer is open.
        item(home, R.id.rv_countries, 1).performClick();
        assertTrue(Harness.idleUntil(() -> "EG".equals(home.countryAdapter.selectedValue)
                && home.hotAdapter.getItemCount() == 1));
        assertEquals("Omar", ((UserBean) home.hotAdapter.getItem(0)).nickname);
        // Forty steps of 20 ms advance 800 ms of looper time while computeScroll moves the
        // drawer's close animation.
        for (int i = 0; i < 40; i++) { // nothing draws here: settle by hand
            home.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    // Selected chip pink with white text, others pale with black; type -1 (no flag URL) shows the bundled icon
    @Test
    public void chipRules() throws Exception {
        HomeFragment home = home(true);
        View all = item(home, R.id.rv_countries, 0), egypt = item(home, R.id.rv_countries, 1);
        assertEquals("ff58e0 ffffff", colours(all));
        assertEquals("f1fbfe 0", colours(egypt));
        // The first item, the selected one, carries type -1.
        assertEquals(-1, ((CountryRe) home.countryAdapter.getItem(0)).type);
        ImageView icon = all.findViewById(R.id.iv_label);
        // Only requires that some drawable is set, since it loads asynchronously.
        assertTrue(Harness.idleUntil(() -> icon.getDrawable() != null));
    }

    // A failed country load says so and leaves the drawer empty
    @Test
    public void countryLoadFailure() throws Exception {
        Harness.server();
        String url = System.getProperty(HttpClient.SERVER_PROPERTY);
        // Nothing listens on port 1 of the loopback address, so requests fail to connect.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            HomeFragment home = home(false);
            assertTrue(Harness.idleUntil(() -> ShadowToast.showedToast("Could not load the countries")));
            assertEquals(0, home.countryAdapter.getItemCount());
        } finally {
            // Restored in finally so later tests in the same JVM still reach the shared server.
            System.setProperty(HttpClient.SERVER_PROPERTY, url);
        }
    }

    // opening the drawer shows the main screen's mask, closing it hides it
    @Test
    public void drawerMask() throws Exception {
        HomeFragment home = home(true);
        View mask = ((MainActivity) home.requireActivity()).binding.drawerMask;
        // Opening and closing without animation makes the mask's visibility change in the same
        // step.
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(View.VISIBLE, mask.getVisibility());
        home.drawerLayout.closeDrawer(GravityCompat.START, false);
        assertEquals(View.GONE, mask.getVisibility());
    }

    // hot users named; a tap opens the user's video pages, whose back button closes them
    @Test
    public void hotUserOpensVideoPages() throws Exception {
        HomeFragment home = home(true);
        UserBean user = (UserBean) home.hotAdapter.getItem(0);
        View row = item(home, R.id.rv_hot_users, 0);
        assertEquals(user.nickname, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        Intent[] next = {null};
        // The assignment inside the lambda keeps the started intent, since getNextStartedActivity
        // removes it from the queue.
        assertTrue(Harness.idleUntil(() -> (next[0] = shadowOf(home.requireActivity()).getNextStartedActivity()) != null));
        // Robolectric records the activity but does not start it, so the test launches it with
        // that intent.
        VideoPlayActivity play = Harness.launch(VideoPlayActivity.class, next[0]);
        assertTrue(Harness.idleUntil(() -> play.adapter.getItemCount() > 0 && play.findViewById(R.id.tv_play_back) != null));
        assertEquals(user.userStringId, ((VideoBean) play.adapter.getItem(0)).user.userStringId);
        play.findViewById(R.id.tv_play_back).performClick();
        // The back button must finish the activity.
        assertTrue(play.isFinishing());
    }
}
