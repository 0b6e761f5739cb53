/*
 * A PlainActivity screen built with the mine_gifts string and nothing more.
 */
package com.peltetia.blisslive.ui.owngift;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class MyPresentActivity extends PlainActivity {
    public MyPresentActivity() {
        super(R.string.mine_gifts);
    }
}
