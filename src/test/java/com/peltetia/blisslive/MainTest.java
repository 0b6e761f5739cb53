/*
 * Robolectric tests of the main screen after signing in as one of the stub users. They cover
 * bottom tabs that depend on a match permission from the server, the quick-match icon cycle, the
 * back-press retention window, the guide popup, profile completion, cached pay icons and the
 * low-diamond reminder. Each test signs in through Harness, launches MainActivity and reads state
 * through its binding, public fields and MainViewModel. Some tests edit the stub server's JSON
 * records in place so that the next request sees the change.
 */
package com.peltetia.blisslive;

import android.animation.AnimationHandler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.main.MainViewModel;
import com.peltetia.blisslive.ui.main.MatchFragment;
import com.peltetia.blisslive.ui.setting.UserInformationActivity;
import com.woome.woodata.entities.UserBean;
import com.woome.woodata.entities.response.ClientMatchRe;
import com.woome.woodata.entities.response.TransactionReminderRsp;
import com.woome.wooui.views.QuickMatchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityMainBinding;
import popup.GuidePopup;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Signs in before launching so MainActivity starts with a saved user.
     */
    private static MainActivity launch(String user) throws Exception {
        Harness.signIn(user);
        return Harness.launch(MainActivity.class);
    }

    private static ActivityMainBinding b(MainActivity a) {
        return a.binding;
    }

    private static MainViewModel vm(MainActivity a) {
        // A ViewModelProvider scoped to the activity returns the same MainViewModel each time, so
        // repeated calls reach the instance the activity observes.
        return new ViewModelProvider(a).get(MainViewModel.class);
    }

    private static int item2(MainActivity a) {
        // Id of the third bottom-nav item, which the tests expect to be either the match tab or
        // the message tab.
        return b(a).bottomNav.getMenu().getItem(2).getItemId();
    }

    private static View find(int id) {
        // Popups and dialogs sit in their own window roots, outside the activity's content view,
        // so every root known to WindowManagerGlobal is searched. Null means no shown window holds
        // the id.
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static List<ClientMatchRe> twoSteps(MainActivity a) {
        QuickMatchView v = b(a).matchView;
        assertTrue(Harness.idleUntil(() -> v.running));
        List<ClientMatchRe> shown = new ArrayList<>();
        // The loader is swapped only once the view is running, so the list records just the icons
        // loaded while the clock is advanced below. Exactly six loads must happen in that span.
        v.iconLoader = new QuickMatchView.IconLoader() {
            @Override
            public void loadIcon(ImageView view, Object item) {
                shown.add((ClientMatchRe) item);
            }
        };
        // Advancing the main looper clock by 3000 ms runs the view's delayed steps that fall
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(6, shown.size());
        return shown;
    }

    @Test
    public void tabsFollowMatchPermission() throws Exception {
        MainActivity a = launch("u1001");
        // For u1001 the third tab must become the match tab. Selecting the mine tab then shows
        // pager page 4, the last of five.
        assertTrue(Harness.idleUntil(() -> item2(a) == R.id.menu_match));
        assertTrue(a.fragments.get(2) instanceof MatchFragment);
        b(a).bottomNav.setSelectedItemId(R.id.menu_mine);
        assertEquals(4, b(a).viewPager.getCurrentItem());
        // FlagTask records that matching was opened
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.contains("match_open")));
        // user returns the stub's live record, so editing its country changes what the next
        // permission request sees.
        JsonObject me = Harness.server().user("u1001");
        me.addProperty("country", "India");
        vm(a).requestMatchPermission();
        // With this country the match tab gives way to messages: the fragment list drops to four
        // and the pager returns to page 0. Setting the country back restores the match fragment at
        // index 2.
        assertTrue(Harness.idleUntil(() -> item2(a) == R.id.menu_msg));
        assertEquals(4, a.fragments.size());
        assertEquals(0, b(a).viewPager.getCurrentItem());
        me.addProperty("country", "Egypt");
        vm(a).requestMatchPermission();
        assertTrue(Harness.idleUntil(() -> item2(a) == R.id.menu_match));
        assertTrue(a.fragments.get(2) instanceof MatchFragment);
    }

    @Test
    public void quickMatchIconsCycle() throws Exception {
        List<ClientMatchRe> shown = twoSteps(launch("u1001"));
        // three icons a step, each moved on by one item
        assertEquals(shown.get(1).userStringId, shown.get(3).userStringId);
        assertNotEquals(shown.get(0).userStringId, shown.get(3).userStringId);
    }

    @Test
    public void emptyMatchListAndRetentionFailure() throws Exception {
        StubServer s = Harness.server();
        JsonArray users = s.data.getAsJsonArray("users");
        // Leaves only u1001 in the stub's users, so the match list has no one else to show. The
        // finally block puts the full array back even if an assertion fails.
        s.data.add("users", StubServer.filter(users, u -> u.get("userStringId").getAsString().equals("u1001")));
        try {
            MainActivity a = launch("u1001");
            for (ClientMatchRe item : twoSteps(a)) {
                // With no other users, every shown item still exists but has no user id.
                assertNull(item.userStringId);
            }
            a.onBackPressed();
            // Here the back press must still set retentionReady, but it moves the task back at
            // once, and no window shows the retention leave button.
            assertTrue(Harness.idleUntil(() -> a.retentionReady));
            assertTrue(shadowOf(a).isTaskMovedToBack());
            assertNull(find(R.id.retention_leave));
        } finally {
            s.data.add("users", users);
        }
    }

    @Test
    public void backShowsRetentionAndLeaveSendsTaskBack() throws Exception {
        MainActivity a = launch("u1001");
        a.onBackPressed();
        assertTrue(Harness.idleUntil(() -> find(R.id.retention_text) != null));
        assertEquals("Lina is online and would love to chat with you. Leave anyway?",
                ((TextView) find(R.id.retention_text)).getText().toString());
        // The retention window alone does not leave the app. Only its leave button moves the task
        // back, after the looper runs.
        assertFalse(shadowOf(a).isTaskMovedToBack());
        find(R.id.retention_leave).performClick();
        Harness.idle();
        assertTrue(shadowOf(a).isTaskMovedToBack());
    }

    @Test
    public void guideShowsServerUsers() throws Exception {
        MainActivity a = launch("u1002");
        GuidePopup g = a.guidePopup;
        // The expected title, online-count text, four adapter users and first nickname all come
        // from u1002's stub data.
        assertTrue(Harness.idleUntil(() -> g.popupWindow.isShowing()));
        assertEquals("Welcome to BlissLive", g.titleText.getText().toString());
        assertEquals("5 people are online now. Say hi!", g.contentText.getText().toString());
        assertEquals(4, g.userAdapter.getItemCount());
        assertEquals("Amira", ((UserBean) g.userAdapter.getItem(0)).nickname);
        // dismissing the popup stops its pulse
        g.animatedView.performClick();
        // setValue with the current value still notifies observers, so the guide data is delivered
        // again between the two clicks. Afterwards no animation may remain registered with
        // AnimationHandler.
        vm(a).guideData.setValue(vm(a).guideData.getValue());
        g.animatedView.performClick();
        assertEquals(0, AnimationHandler.getAnimationCount());
    }

    @Test
    public void incompleteProfileOpensUserInformation() throws Exception {
        // signIn returns the token, which is saved again with both trailing flags false before
        // launch. u1003's profile then shows a confirm window, and confirming closes it and starts
        // UserInformationActivity.
        String token = Harness.signIn("u1003");
        BaseLoginViewModel.saveLoginInfo(token, "im", BaseLoginViewModel.getUser(), false, false);
        MainActivity a = Harness.launch(MainActivity.class);
        find(R.id.profile_confirm).performClick();
        assertNull(find(R.id.profile_confirm));
        assertEquals(UserInformationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payIconsArePreloaded() throws Exception {
        MainActivity a = launch("u1001");
        // onlyRetrieveFromCache makes Glide fail rather than download, so the wait ends only once
        // the app has already cached the pay icon URL. Any exception counts as not cached yet.
        String url = Harness.server().fileUrl("pay_60.png");
        assertTrue(Harness.idleUntil(() -> {
            try {
                return Glide.with(a).load(url).onlyRetrieveFromCache(true).submit().get() != null;
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void reminderWhenDiamondsRunLow() throws Exception {
        MainViewModel vm = vm(launch("u1002"));
        // Per its reminder text, u1002 has 0 diamonds and must get a reminder that is both flagged
        // and shown as a toast. u1001's reminder arrives with remind false, and its content must
        // not be toasted.
        assertTrue(Harness.idleUntil(() -> vm.reminderData.getValue() != null));
        TransactionReminderRsp r = vm.reminderData.getValue();
        assertTrue(r.remind);
        assertEquals("Only 0 diamonds left. Top up to keep chatting.", r.content);
        assertTrue(ShadowToast.showedToast(r.content));
        MainViewModel above = vm(launch("u1001"));
        assertTrue(Harness.idleUntil(() -> above.reminderData.getValue() != null));
        assertFalse(above.reminderData.getValue().remind);
        assertFalse(ShadowToast.showedToast(above.reminderData.getValue().content));
    }
}
