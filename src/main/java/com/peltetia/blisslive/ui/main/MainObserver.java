/*
 * Serves several LiveData streams of MineFragment with one observer type, with the kind given at
 * construction choosing the handling. Kind 0 shows the diamond count, 1 reloads user info, 2 fills
 * the friend, following and fan counts, and any other kind may show the upload-avatar popup. Each
 * kind casts the incoming value to its own response type, so every instance must be registered on
 * the stream that matches its kind.
 */
package com.peltetia.blisslive.ui.main;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.peltetia.blisslive.ui.userinfo.UploadAvatarPopup;
import com.woome.woodata.entities.response.DiamondRe;
import com.woome.woodata.entities.response.NeedUploadAvatarRsp;
import com.woome.woodata.entities.response.UserFollowRe;

public final class MainObserver implements Observer {
    public final MineFragment owner;
    public final int kind;

    public MainObserver(MineFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object response) {
        switch (kind) {
            case 0:
                // diamond
                DiamondRe diamond = (DiamondRe) response;
                // A count of 0 or less hides the label instead of showing "0"; for example, a
                // stone value of 12 shows "12".
                if (diamond.stone > 0) {
                    owner.binding.tvDiamond.setText("" + diamond.stone);
                    owner.binding.tvDiamond.setVisibility(View.VISIBLE);
                } else {
                    owner.binding.tvDiamond.setVisibility(View.GONE);
                }
                break;
            case 1:
                // 更新资料
                owner.viewModel.requestUserInfo();
                break;
            case 2:
                // 更新个人主页的关注数量
                UserFollowRe follows = (UserFollowRe) response;

                owner.binding.tvFriends.setText("" + follows.friendNumber);
                owner.binding.tvFollowing.setText("" + follows.followedNumber);
                owner.binding.tvFans.setText("" + follows.fansNumber);
                break;
            default:
                // 需要上传头像时弹出提示。
                NeedUploadAvatarRsp rsp = (NeedUploadAvatarRsp) response;
                if (rsp.showUploadAvatar) {
                    UploadAvatarPopup holder = owner.uploadAvatarPopup;
                    Activity activity = holder.activity;
                    // A null window token means the decor view is not attached to a window, and a
                    // popup cannot be shown without one, so the popup is skipped.
                    if (activity.getWindow().getDecorView().getRootView().getWindowToken() != null) {
                        // The popup is shown only when it exists, is not already showing and the
                        // activity is not destroyed.
                        if (holder.popupWindow != null
                                && !holder.popupWindow.isShowing()
                                && !activity.isDestroyed()) {
                            holder.popupWindow.update();
                            holder.popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                                    Gravity.CENTER, 0, 0);
                        }
                    }
                }
                break;
        }
    }
}
