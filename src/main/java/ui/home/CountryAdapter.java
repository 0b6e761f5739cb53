/*
 * Binds country rows for a list: a row gets the highlighted background and white text when its
 * value equals selectedValue, otherwise the plain background and black text, and it always shows
 * the label plus an image.
 */
package ui.home;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltetia.blisslive.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.woome.woodata.entities.response.CountryRe;

import imageload.ImageLoader;

public final class CountryAdapter extends BaseQuickAdapter {
    /**
     * This is read on every bind, so changing it only repaints rows that are bound again
     * afterwards.
     */
    public String selectedValue = "";

    public CountryAdapter() {
        super(R.layout.item_country, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder helper, Object obj) {
        CountryRe country = (CountryRe) obj;
        LinearLayout label = helper.getView(R.id.ll_label);
        TextView title = helper.getView(R.id.tv_title);
        label.setBackgroundResource(country.value.equals(this.selectedValue) ? R.drawable.shape_cff58e0_c14 : R.drawable.shape_cf1fbfe_c13);
        title.setTextColor(country.value.equals(this.selectedValue) ? Color.WHITE : Color.BLACK);
        title.setText(country.label);
        // A type of -1 loads the bundled country icon instead of nationalFlagUrl, and every other
        // type loads the flag URL.
        if (country.type == -1) {
            ImageLoader.loadInto(Glide.with(getContext()).load(R.mipmap.icon_country), helper.getView(R.id.iv_label), 0, 0, -1, -1);
            return;
        }
        ImageLoader.loadInto(Glide.with(getContext()).load(country.nationalFlagUrl), helper.getView(R.id.iv_label), 0, 0, -1, -1);
    }
}
