/*
 * Click handler for profile entries of MineFragment, with the kind chosen at construction. Kind 0
 * opens system messages, 1 opens FollowActivity on tab 1, 2 opens the level screen, 3 opens VIP
 * after setting a pay source, 4 opens received gifts, and 5 switches MainActivity to the messages
 * tab. Any other kind hides the hint view.
 */
package com.peltetia.blisslive.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.follow.FollowActivity;
import com.peltetia.blisslive.ui.owngift.MyPresentActivity;
import com.peltetia.blisslive.ui.setting.MyLevelActivity;
import com.peltetia.blisslive.ui.setting.SystemMsgActivity;
import com.peltetia.blisslive.ui.vip.VipActivity;

import stat.PaySource;

public final class ProfileClickListener implements View.OnClickListener {
    public final MineFragment owner;
    public final int kind;

    public ProfileClickListener(MineFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // msg
                Context context = owner.getContext();
                context.startActivity(new Intent(context, SystemMsgActivity.class));
                break;
            }
            case 1: {
                Context context = owner.getContext();
                Intent intent = new Intent(context, FollowActivity.class);
                intent.putExtra("intent_key_curr_tab", 1);
                context.startActivity(intent);
                break;
            }
            case 2: {
                // level
                Context context = owner.getContext();
                context.startActivity(new Intent(context, MyLevelActivity.class));
                break;
            }
            case 3:
                // vip
                PaySource.Holder.INSTANCE.from = "mine_vip";
                VipActivity.start(owner.getContext(), true);
                break;
            case 4: {
                // gift
                Context context = owner.getContext();
                context.startActivity(new Intent(context, MyPresentActivity.class));
                break;
            }
            case 5:
                // Skipped while the fragment is not attached; the cast needs MainActivity to be
                // the host.
                if (owner.getActivity() != null) {
                    MainActivity mainActivity =
                            (MainActivity) (owner.getActivity());
                    if (mainActivity.binding.viewPager != null) {
                        // 切换到消息Tab。
                        mainActivity.binding.viewPager.setCurrentItem(2, false);
                        mainActivity.binding.bottomNav.setSelectedItemId(R.id.menu_msg);
                    }
                }
                break;
            default:
                // 去掉我的提示。
                owner.binding.viewHint.setVisibility(View.GONE);
                break;
        }
    }
}
