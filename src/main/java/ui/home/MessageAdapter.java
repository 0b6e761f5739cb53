package ui.home;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.utils.LinkHelper;

/**
 * System messages, one line each; a link in one goes to VipLinkCallback.
 */
public final class MessageAdapter extends BaseQuickAdapter {
    public MessageAdapter() {
        super(R.layout.item_line, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        LinkHelper.show((TextView) holder.itemView, (String) item, new VipLinkCallback(this));
    }
}
