/*
 * Click handler that shows a video page's menu layout when mode is 0 and hides it for any other
 * mode; VideoPageAdapter passes 0 for the more button and 1 for the menu root.
 */
package ui.home;

import android.view.View;

import com.peltetia.blisslive.app.binding.ItemVideoPageBinding;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final int mode;
    public final ItemVideoPageBinding binding;

    public ToggleVisibilityListener(ItemVideoPageBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                binding.layoutMenu.getRoot().setVisibility(View.VISIBLE);
                return;
            default:
                binding.layoutMenu.getRoot().setVisibility(View.GONE);
                return;
        }
    }
}
