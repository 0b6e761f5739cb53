/*
 * Looks up the item_head_hot views by id once, under the given root, so callers reuse these
 * references instead of searching again. bind is the only way to create one, and
 * ItemVideoPageBinding also uses it for the page menu.
 */
package com.peltetia.blisslive.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltetia.blisslive.R;

/** Views of item_head_hot: a hot user's head, and the video page's menu. */
public final class ItemHeadHotBinding {
    private final View root;
    public final TextView tvName;
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final ImageView ivAction;

    private ItemHeadHotBinding(View root) {
        this.root = root;
        // A lookup returns null when the id is not inside root, and the field then stays null.
        tvName = root.findViewById(R.id.tvName);
        ivAvatar = root.findViewById(R.id.ivAvatar);
        ivBadge = root.findViewById(R.id.ivBadge);
        ivAction = root.findViewById(R.id.ivAction);
    }

    public static ItemHeadHotBinding bind(View root) {
        return new ItemHeadHotBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
