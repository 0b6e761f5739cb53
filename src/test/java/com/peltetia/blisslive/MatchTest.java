/*
 * Robolectric tests of the match tab and the call screen it opens. matchTab signs in, stores a
 * fresh MainActivity in the main field, and waits for five pages and the tab's picker. start
 * clicks the start button, checks that clicks stay locked until the request ends, and returns
 * whatever main started, or null. matchTab must therefore run before start for the same user.
 * callScreen chains both, launches MatchCallActivity and fires the preview surface callbacks so
 * the camera and gift panel can be checked.
 */
package com.peltetia.blisslive;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.main.MatchFragment;
import com.peltetia.blisslive.ui.match.HintDialog;
import com.peltetia.blisslive.ui.match.MatchCallActivity;
import com.peltetia.blisslive.ui.vip.DiamondActivity;
import com.woome.woochat.chat.fragment.GiftPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import adapters.GiftAdapter;
import cn.bingoogolapple.bgabanner.BGABanner;
import network.HttpClient;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * Assigned only by matchTab and read by start and the tests, so it is the activity from the
     * latest matchTab call.
     */
    private MainActivity main;

    private MatchFragment matchTab(String user) throws Exception {
        Harness.signIn(user);
        main = Harness.launch(MainActivity.class);
        // Five fragments means the match tab is present, and it is taken from index 2.
        assertTrue(Harness.idleUntil(() -> main.fragments.size() == 5));
        main.binding.bottomNav.setSelectedItemId(R.id.menu_match);
        MatchFragment tab = (MatchFragment) main.fragments.get(2);
        assertTrue(Harness.idleUntil(() -> tab.picker != null));
        return tab;
    }

    private Intent start(MatchFragment tab) {
        tab.getView().findViewById(R.id.matchStart).performClick();
        // clickable is false right after the click and must turn true again, with the loading view
        // gone.
        assertFalse(tab.clickable);
        assertTrue(Harness.idleUntil(() -> tab.clickable));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.matchLoading).getVisibility());
        // Null when the click opened no screen.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void startMatchChecksDiamonds() throws Exception {
        assertEquals(MatchCallActivity.class.getName(), start(matchTab("u1001")).getComponent().getClassName());

        MatchFragment tab = matchTab("u1004");
        // u1004 gets no activity but the recharge hint instead, whose confirm button opens
        // DiamondActivity.
        assertNull(start(tab));
        HintDialog hint = (HintDialog) tab.getChildFragmentManager().findFragmentByTag("hintRechargeDialog");
        hint.binding.confirmView.performClick();
        assertEquals(DiamondActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The server property is pointed away from the stub for one start. The finally block
        // restores the stub URL so later requests reach it even if the assertion fails. The toast
        // checked afterwards is the diamond error string.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:9");
        try {
            assertNull(start(tab));
        } finally {
            System.setProperty(HttpClient.SERVER_PROPERTY, Harness.server().url());
        }
        assertEquals(text(R.string.get_diamond_enough_error), ShadowToast.getTextOfLatestToast());
    }

    private void pickVipOption(MatchFragment tab) {
        tab.getView().findViewById(R.id.matchOption).performClick();
        Harness.idle();
        RecyclerView list = (RecyclerView) tab.picker.getView();
        // Picks position 1. selectedIndex must be 1 right after the click, and the picker must
        // then be removed.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, tab.picker.selectedIndex);
        assertTrue(Harness.idleUntil(() -> !tab.picker.isAdded()));
    }

    @Test
    public void vipOptionKeptForVipOnly() throws Exception {
        MatchFragment tab = matchTab("u1001");
        pickVipOption(tab);
        // For u1001 the pick is saved as index 1. For u1004, selectedIndex falls back to 0 and
        // hintVipDialog shows its message with the cancel button hidden.
        assertEquals(1, tab.picker.savedIndex);

        tab = matchTab("u1004");
        pickVipOption(tab);
        assertEquals(0, tab.picker.selectedIndex);
        HintDialog hint = (HintDialog) tab.getChildFragmentManager().findFragmentByTag("hintVipDialog");
        Harness.idle();
        assertEquals(text(R.string.match_hint_vip), ((TextView) hint.binding.messageView).getText().toString());
        assertEquals(View.GONE, hint.binding.cancelView.getVisibility());
    }

    private MatchCallActivity callScreen() throws Exception {
        Intent intent = start(matchTab("u1001"));
        MatchCallActivity call = Harness.launch(MatchCallActivity.class, intent);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) call.findViewById(R.id.matchPreview)).getFakeSurfaceHolder();
        // The shadow surface holder does not create a surface itself, so each registered callback
        // is told surfaceCreated by hand.
        holder.getCallbacks().forEach(c -> c.surfaceCreated(holder));
        return call;
    }

    @Test
    public void cameraPreviewAskedForPermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        MatchCallActivity call = callScreen();
        // With the permission granted, a camera exists and its shadow reports previewing. With it
        // denied, there is no camera and CAMERA is requested, and a denied result for request code
        // 1 shows the picture_camera toast.
        assertTrue(shadowOf(call.camera).isPreviewing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        call = callScreen();
        assertNull(call.camera);
        assertEquals(CAMERA, shadowOf(call).getLastRequestedPermission().requestedPermissions[0]);
        call.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(text(R.string.picture_camera), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftPagesFromServer() throws Exception {
        MatchCallActivity call = callScreen();
        GiftPanel panel = (GiftPanel) call.getSupportFragmentManager().findFragmentById(R.id.giftPanel);
        BGABanner banner = (BGABanner) panel.getView();
        // The wait ends when the banner gets an adapter. Its first page must be a grid of four
        // gifts in four columns, and clicking position 2 selects Kiss.
        assertTrue(Harness.idleUntil(() -> banner.getAdapter() != null));
        View page = banner.getChildAt(0);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        GiftAdapter gifts = (GiftAdapter) grid.getAdapter();
        assertEquals(4, gifts.getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Kiss", panel.selected.name);

        // Moving to page 2 detaches the first page, and moving back reattaches the same view with
        // the same adapter, so pages are reused rather than rebuilt.
        banner.setCurrentItem(2, false);
        assertNull(page.getParent());
        banner.setCurrentItem(0, false);
        assertSame(banner, page.getParent());
        assertSame(gifts, grid.getAdapter());
    }
}
