/*
 * Finds the text, image and layout views by id, then fills the menu and profile arrays by tag in
 * one loop. The root view itself is not kept.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltetia.blisslive.R;

import app.viewbinding.ViewBinding;

/**
 * The views of fragment_mine. menu[k] and profile[k] are the entries of MenuClickListener and
 * ProfileClickListener kind k (tags m<k>, p<k>).
 */
public final class FragmentMineBinding implements ViewBinding {
    public final TextView tvDiamond, tvFriends, tvFollowing, tvFans, recordTime;
    public final ImageView ivLevel, recordIcon;
    public final View viewHint, recordLayout;
    public final View[] menu = new View[8], profile = new View[7];

    public FragmentMineBinding(View root) {
        tvDiamond = root.findViewById(R.id.tvDiamond);
        tvFriends = root.findViewById(R.id.tvFriends);
        tvFollowing = root.findViewById(R.id.tvFollowing);
        tvFans = root.findViewById(R.id.tvFans);
        recordTime = root.findViewById(R.id.recordTime);
        ivLevel = root.findViewById(R.id.ivLevel);
        recordIcon = root.findViewById(R.id.recordIcon);
        viewHint = root.findViewById(R.id.viewHint);
        recordLayout = root.findViewById(R.id.recordLayout);
        // One loop covers both arrays: k runs from 0 to 7 for menu, and the k < 7 guard stops
        // profile at 6, its last index.
        for (int k = 0; k < 8; k++) {
            // findViewWithTag compares with equals, so the tag must be the string "m0", "m1" and
            // so on; a missing tag leaves null.
            menu[k] = root.findViewWithTag("m" + k);
            if (k < 7) {
                profile[k] = root.findViewWithTag("p" + k);
            }
        }
    }
}
