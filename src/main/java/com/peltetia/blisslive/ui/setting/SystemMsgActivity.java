/*
 * Hosts a SystemMsgFragment in the plainContent container of a PlainActivity built with the
 * mine_system_msg string.
 */
package com.peltetia.blisslive.ui.setting;

import android.os.Bundle;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

/**
 * System messages: a SystemMsgFragment under the title.
 */
public final class SystemMsgActivity extends PlainActivity {
    public SystemMsgActivity() {
        super(R.string.mine_system_msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.plainContent, new SystemMsgFragment()).commit();
        }
    }
}
