/*
 * Click handler for the entries of MineFragment, one instance per entry, with the kind set at
 * construction choosing the target. Kind 0 goes through the status check to one of the visitors
 * screens, and 1 and 2 open FollowActivity on tabs 0 and 2. Kinds 3 to 6 open profile editing,
 * diamonds, settings and avatar upload, and any other kind opens photo upload.
 */
package com.peltetia.blisslive.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltetia.blisslive.ui.follow.FollowActivity;
import com.peltetia.blisslive.ui.setting.EditInfoActivity;
import com.peltetia.blisslive.ui.setting.SettingActivity;
import com.peltetia.blisslive.ui.userinfo.UploadAvatarActivity;
import com.peltetia.blisslive.ui.vip.DiamondActivity;

import manager.StatusChecker;
import stat.PaySource;

public final class MenuClickListener implements View.OnClickListener {
    public final MineFragment owner;
    public final int kind;

    public MenuClickListener(MineFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // 查看访客
                StatusChecker.Holder.INSTANCE.check(owner.toString(), new VisitorsCallback(owner));
                break;
            case 1: {
                Context context = owner.getContext();
                Intent intent = new Intent(context, FollowActivity.class);
                // The tab index travels under this extra key; ProfileClickListener opens the same
                // screen with tab 1.
                intent.putExtra("intent_key_curr_tab", 0);
                context.startActivity(intent);
                break;
            }
            case 2: {
                Context context = owner.getContext();
                Intent intent = new Intent(context, FollowActivity.class);
                intent.putExtra("intent_key_curr_tab", 2);
                context.startActivity(intent);
                break;
            }
            case 3: {
                // edit
                Context context = owner.getContext();
                context.startActivity(new Intent(context, EditInfoActivity.class));
                break;
            }
            case 4:
                // diamond
                PaySource.Holder.INSTANCE.from = "mine_diamond";
                DiamondActivity.start(owner.getContext(), true);
                break;
            case 5: {
                // setting
                Context context = owner.getContext();
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
            }
            case 6: {
                // 上传头像
                Context context = owner.getContext();
                context.startActivity(new Intent(context, UploadAvatarActivity.class));
                break;
            }
            default: {
                // 上传照片
                Context context = owner.getContext();
                context.startActivity(new Intent(context, UploadPhotoActivity.class));
                break;
            }
        }
    }
}
