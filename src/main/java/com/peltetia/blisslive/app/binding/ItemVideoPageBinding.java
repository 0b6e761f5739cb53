/*
 * Finds the item_video_page views by id in one pass when bind is called. The nested menu is bound
 * separately through ItemHeadHotBinding, so its fields are searched only inside layoutMenu. The
 * page and the menu share the id ivAvatar. root.findViewById returns the first match in the tree,
 * so the page's ivAvatar is whichever of the two comes first, while layoutMenu.ivAvatar is always
 * the menu's own view.
 */
package com.peltetia.blisslive.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.widget.VideoPlayerView;

/** Views of item_video_page; layoutMenu is the page's menu (item_head_hot). */
public final class ItemVideoPageBinding {
    public final VideoPlayerView videoPlayer;
    public final ImageView ivAvatar, ivSayHi, ivChatted, ivFlag, ivPhoneVerify, ivLevel, ivTypeIcon, ivCityIcon, ivMore;
    public final TextView tvNickname, tvOnlineStatus, tvCountry, tvAge, tvCity, tvHeight, tvSign;
    public final ItemHeadHotBinding layoutMenu;

    private ItemVideoPageBinding(View root) {
        videoPlayer = root.findViewById(R.id.videoPlayer);
        ivAvatar = root.findViewById(R.id.ivAvatar);
        ivSayHi = root.findViewById(R.id.ivSayHi);
        ivChatted = root.findViewById(R.id.ivChatted);
        ivFlag = root.findViewById(R.id.ivFlag);
        ivPhoneVerify = root.findViewById(R.id.ivPhoneVerify);
        ivLevel = root.findViewById(R.id.ivLevel);
        ivTypeIcon = root.findViewById(R.id.ivTypeIcon);
        ivCityIcon = root.findViewById(R.id.ivCityIcon);
        ivMore = root.findViewById(R.id.ivMore);
        tvNickname = root.findViewById(R.id.tvNickname);
        tvOnlineStatus = root.findViewById(R.id.tvOnlineStatus);
        tvCountry = root.findViewById(R.id.tvCountry);
        tvAge = root.findViewById(R.id.tvAge);
        tvCity = root.findViewById(R.id.tvCity);
        tvHeight = root.findViewById(R.id.tvHeight);
        tvSign = root.findViewById(R.id.tvSign);
        // If the layout has no layoutMenu, bind receives null and the ItemHeadHotBinding
        // constructor throws a NullPointerException.
        layoutMenu = ItemHeadHotBinding.bind(root.findViewById(R.id.layoutMenu));
    }

    /**
     * Each call creates a new binding and repeats every lookup, so callers should keep the result.
     */
    public static ItemVideoPageBinding bind(View root) {
        return new ItemVideoPageBinding(root);
    }
}
