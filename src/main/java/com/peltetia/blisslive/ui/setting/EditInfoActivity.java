/*
 * A PlainActivity screen built with the mine_edit string and nothing more.
 */
package com.peltetia.blisslive.ui.setting;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class EditInfoActivity extends PlainActivity {
    public EditInfoActivity() {
        super(R.string.mine_edit);
    }
}
