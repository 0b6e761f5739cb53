/*
 * A PlainActivity screen that only passes the user-information string resource to its parent
 * constructor.
 */
package com.peltetia.blisslive.ui.setting;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class UserInformationActivity extends PlainActivity {
    public UserInformationActivity() {
        super(R.string.mine_user_info);
    }
}
