/*
 * Handles a link result from LinkHelper: a link equal to "vip", ignoring case, records
 * "system_vip" as the VIP source and opens VipActivity from the MessageAdapter's context, and any
 * other link is ignored.
 */
package ui.home;

import com.peltetia.blisslive.ui.vip.VipActivity;
import com.peltetia.blisslive.utils.LinkHelper;

import stats.VipSourceTracker;

public final class VipLinkCallback implements LinkHelper.LinkCallback {
    public final MessageAdapter adapter;

    public VipLinkCallback(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.peltetia.blisslive.utils.LinkHelper.LinkCallback
    public final void onResult(String link) {
        if ("vip".equalsIgnoreCase(link)) {
            VipSourceTracker.Holder.INSTANCE.source = "system_vip";
            VipActivity.start(this.adapter.getContext(), false);
        }
    }
}
