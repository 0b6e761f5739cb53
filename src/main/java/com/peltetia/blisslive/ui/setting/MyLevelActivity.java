/*
 * A PlainActivity screen built with the mine_level string and nothing more.
 */
package com.peltetia.blisslive.ui.setting;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class MyLevelActivity extends PlainActivity {
    public MyLevelActivity() {
        super(R.string.mine_level);
    }
}
