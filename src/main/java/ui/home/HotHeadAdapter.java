/*
 * Binds user rows through the item_head_hot view binding, setting the nickname and loading
 * smallIcon into the avatar over a fixed background, with the placeholder image passed for both
 * placeholder arguments.
 */
package ui.home;

import android.view.View;

import com.peltetia.blisslive.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.woome.woodata.entities.UserBean;

import com.peltetia.blisslive.app.binding.ItemHeadHotBinding;

import imageload.ImageLoader;

public final class HotHeadAdapter extends BaseQuickAdapter {
    public boolean hotSelected = false;

    public HotHeadAdapter() {
        super(R.layout.item_head_hot, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder helper, Object obj) {
        UserBean user = (UserBean) obj;
        ItemHeadHotBinding binding = ItemHeadHotBinding.bind(helper.itemView);
        binding.tvName.setText(user.nickname);
        binding.ivAvatar.setBackgroundResource(R.drawable.bg_hot_head_img);
        // The badge is hidden on every bind, so a recycled row never keeps a badge it showed for
        // an earlier user.
        binding.ivBadge.setVisibility(View.GONE);
        ImageLoader.loadUrl(binding.ivAvatar, user.smallIcon, binding.ivAvatar, -1, -1, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
    }
}
