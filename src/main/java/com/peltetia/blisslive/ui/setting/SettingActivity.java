/*
 * A PlainActivity screen built with the mine_setting string and nothing more.
 */
package com.peltetia.blisslive.ui.setting;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class SettingActivity extends PlainActivity {
    public SettingActivity() {
        super(R.string.mine_setting);
    }
}
