/*
 * Loads QuickMatchView icons: each item is cast to ClientMatchRe and its smallIcon URL goes into
 * the given view, with the same placeholder passed for both placeholder arguments.
 */
package ui.home;

import android.widget.ImageView;

import com.peltetia.blisslive.R;
import com.woome.woodata.entities.response.ClientMatchRe;
import com.woome.wooui.views.QuickMatchView;

import imageload.ImageLoader;

public final class MatchIconLoader extends QuickMatchView.IconLoader {
    @Override // com.woome.wooui.views.QuickMatchView.IconLoader
    public final void loadIcon(ImageView iconView, Object obj) {
        ImageLoader.loadUrl(iconView, ((ClientMatchRe) obj).smallIcon, iconView, 0, 0, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
    }
}
