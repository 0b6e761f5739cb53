/*
 * Declares the avatar upload screen by passing the mine_upload_avatar string resource to
 * PlainActivity's constructor.
 */
package com.peltetia.blisslive.ui.userinfo;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

public final class UploadAvatarActivity extends PlainActivity {
    public UploadAvatarActivity() {
        super(R.string.mine_upload_avatar);
    }
}
