/*
 * Starts the system content picker for images, keeps the caller's callback in the one shared
 * instance, and turns the returned content URI into a one-item LocalMedia list when the activity
 * forwards its result. toFiles then copies picked URIs into temporary files through a
 * ContentResolver. choose must come before onActivityResult, since the result goes to whichever
 * callback the latest choose stored.
 */
package helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.woome.wooui.activity.BaseWooActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** Picks an image with the platform's picker; BaseWooActivity hands the result back. */
public final class PhotoPicker {
    private static final int REQUEST_CODE = 1001;
    private static final PhotoPicker INSTANCE = new PhotoPicker();
    /**
     * Overwritten by every choose, so only one pick can be pending at a time.
     */
    private Callback callback;

    public interface Callback {
        void onResult(List<LocalMedia> list);
    }

    public static PhotoPicker getInstance() {
        return INSTANCE;
    }

    public void choose(BaseWooActivity activity, Callback callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks return without calling the callback.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = new ArrayList<>();
            list.add(new LocalMedia(data.getData().toString()));
            callback.onResult(list);
        }
    }

    public static List<File> toFiles(List<LocalMedia> list, ContentResolver resolver) {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : list) {
            File file;
            try (InputStream in = resolver.openInputStream(Uri.parse(media.path))) {
                file = File.createTempFile("pick", ".jpg");
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                // A failed copy leaves null in that slot, so the output list keeps the input's
                // size and order.
                file = null;
            }
            files.add(file);
        }
        return files;
    }
}
