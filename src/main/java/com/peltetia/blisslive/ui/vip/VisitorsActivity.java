/*
 * Declares the visitors screen by passing the mine_visitors string resource to PlainActivity.
 */
package com.peltetia.blisslive.ui.vip;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class VisitorsActivity extends PlainActivity {
    public VisitorsActivity() {
        super(R.string.mine_visitors);
    }
}
