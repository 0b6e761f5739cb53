/*
 * inflate builds the activity_upload_photo layout with no parent and wraps it. The private
 * constructor finds the panel and the list by id and wraps empty_view in an EmptyViewBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.blisslive.R;

import app.empty.EmptyViewBinding;

public final class ActivityUploadPhotoBinding {
    public final View root;
    public final LinearLayout leftPanel;
    public final RecyclerView recyclerView;
    public final EmptyViewBinding emptyView;

    private ActivityUploadPhotoBinding(View root) {
        this.root = root;
        leftPanel = root.findViewById(R.id.left_panel);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = new EmptyViewBinding(root.findViewById(R.id.empty_view));
    }

    public static ActivityUploadPhotoBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from XML are not applied until the view is
        // attached somewhere.
        return new ActivityUploadPhotoBinding(inflater.inflate(R.layout.activity_upload_photo, null));
    }
}
