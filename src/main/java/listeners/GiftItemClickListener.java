/*
 * On a tap, stores the tapped gift as the panel's selection and copies it into every page adapter
 * in the map, redrawing each so an earlier highlight on another page clears.
 */
package listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.woome.woochat.chat.fragment.GiftPanel;
import com.woome.woodata.entities.response.GiftRe;

import java.util.Map;

import adapters.GiftAdapter;
import listener.ItemClickCallback;

/** A tapped gift becomes the panel's selection, highlighted on every page. */
public final class GiftItemClickListener implements ItemClickCallback {
    public final GiftPanel panel;
    public final Map<Integer, GiftAdapter> adapters;

    public GiftItemClickListener(GiftPanel panel, Map<Integer, GiftAdapter> adapters) {
        this.panel = panel;
        this.adapters = adapters;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // The clicked adapter's items must be GiftRe, or the cast fails.
        panel.selected = (GiftRe) adapter.getItem(position);
        for (GiftAdapter page : adapters.values()) {
            page.selected = panel.selected;
            page.notifyDataSetChanged();
        }
    }
}
