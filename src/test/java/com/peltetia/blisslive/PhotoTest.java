/*
 * Robolectric tests of the photo upload screen for u1001 against the Harness server. open() waits
 * until the list holds the add entry and at least one server photo, and tap() lays the list out so
 * that a row's photo view can be clicked. Position 0 is the add entry, so server photo i sits at
 * adapter position i + 1. The last test points the HTTP client at an unreachable address and
 * restores it in finally, so later tests reach the server again.
 */
package com.peltetia.blisslive;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltetia.blisslive.ui.main.UploadCallback;
import com.peltetia.blisslive.ui.main.UploadPhotoActivity;
import com.woome.woodata.entities.response.MyImageRe;
import com.woome.wooui.ui.ScanImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import network.HttpClient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    private static UploadPhotoActivity open() throws Exception {
        Harness.signIn("u1001");
        UploadPhotoActivity a = Harness.launch(UploadPhotoActivity.class);
        // More than one item means that at least one server photo has arrived beside the add
        // entry.
        assertTrue(Harness.idleUntil(() -> a.adapter.getItemCount() > 1));
        return a;
    }

    private static MyImageRe item(UploadPhotoActivity a, int position) {
        return (MyImageRe) a.adapter.getItem(position);
    }

    private static void tap(UploadPhotoActivity a, int position) {
        RecyclerView list = a.binding.recyclerView;
        // Measuring and laying out at a fixed 720 × 1280 creates the row views; without that,
        // findViewHolderForAdapterPosition could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_photo).performClick();
    }

    @Test
    public void listShowsServerPhotosAfterAddEntry() throws Exception {
        UploadPhotoActivity a = open();
        JsonArray photos = Harness.server.data.getAsJsonObject("photos").getAsJsonArray("u1001");
        assertEquals(photos.size() + 1, a.adapter.getItemCount());
        assertTrue(item(a, 0).isAddPhoto);
        // The server data holds URLs with a {base} placeholder, which must appear in the list
        // replaced by the running server's URL.
        assertEquals(photos.get(0).getAsJsonObject().get("imageUrl").getAsString()
                .replace("{base}", Harness.server.url()), item(a, 1).imageUrl);
        assertEquals(View.VISIBLE, a.binding.leftPanel.getVisibility());
    }

    @Test
    public void addEntryPicksAndUploadsImage() throws Exception {
        UploadPhotoActivity a = open();
        int before = a.adapter.getItemCount();
        tap(a, 0);
        // The add entry starts a picker for a result, which the test answers below with a
        // temporary file.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, 13, 10};
        File image = File.createTempFile("img", ".png");
        Files.write(image.toPath(), bytes);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The uploaded photo is appended at index before, which is the old item count.
        assertTrue(Harness.idleUntil(() -> a.adapter.getItemCount() == before + 1));
        String url = item(a, before).imageUrl;
        // The server keeps uploads under the last path segment of the returned URL, and the stored
        // bytes must equal the file's bytes.
        assertArrayEquals(bytes, Harness.server.files.get(url.substring(url.lastIndexOf('/') + 1)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photoTapOpensViewerAtIt() throws Exception {
        UploadPhotoActivity a = open();
        // Adapter position 3 is expected on viewer page 2, one less, because the add entry takes
        // position 0.
        tap(a, 3);
        Intent intent = shadowOf(a).getNextStartedActivity();
        ScanImageActivity scan = Harness.launch(ScanImageActivity.class, intent);
        assertEquals(2, scan.pager.getCurrentItem());
        assertEquals(a.imageList.size(), scan.pager.getAdapter().getItemCount());
    }

    @Test
    public void unreadablePickUploadsNothingAndFailedListShowsEmptyView() throws Exception {
        UploadPhotoActivity a = open();
        int files = Harness.server.files.size();
        // A path to a missing file is fed straight to the picker callback: nothing may reach the
        // server, and the dialog must end up closed.
        new UploadCallback(a).onResult(Collections.singletonList(new LocalMedia("file:///no/such.png")));
        Harness.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(files, Harness.server.files.size());

        String url = System.getProperty(HttpClient.SERVER_PROPERTY);
        // Port 1 on the local host is not expected to accept connections, so the new screen's load
        // fails.
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            UploadPhotoActivity failed = Harness.launch(UploadPhotoActivity.class);
            assertTrue(Harness.idleUntil(() -> failed.binding.emptyView.root.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, failed.binding.leftPanel.getVisibility());
            assertEquals("Network is not available", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(HttpClient.SERVER_PROPERTY, url);
        }
    }
}
