/*
 * Shows each gift on an item_choice row as two lines, name then price. The row whose item is the
 * same object as selected gets the highlight background; this is a reference comparison, not a
 * content comparison.
 */
package adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.woome.woodata.entities.response.GiftRe;

/** A page of gifts (name, price); the selected one is highlighted. */
public class GiftAdapter extends BaseQuickAdapter {
    public GiftRe selected;

    public GiftAdapter() {
        super(R.layout.item_choice, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        GiftRe gift = (GiftRe) item;
        ((TextView) holder.itemView).setText(gift.name + "\n" + gift.price);
        // A resource id of 0 clears the background, so a recycled row loses a stale highlight. The
        // adapter must be redrawn after selected changes for the highlight to move.
        holder.itemView.setBackgroundResource(gift == selected ? R.drawable.shape_cff58e0_c14 : 0);
    }
}
