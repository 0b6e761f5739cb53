/*
 * Declares the recent visitors screen by passing the mine_recent_visitors string resource to
 * PlainActivity.
 */
package com.peltetia.blisslive.ui.vip;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class RecentVisitorsActivity extends PlainActivity {
    public RecentVisitorsActivity() {
        super(R.string.mine_recent_visitors);
    }
}
