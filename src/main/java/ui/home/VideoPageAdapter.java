/*
 * Binds each VideoBean into a full-screen page. bindVideo sets the player URL and cover, records
 * the player's current key for the adapter position in playingKeys, fills the uploader's profile
 * views and attaches the menu click listeners from this package. A partial rebind with the "sayHi"
 * payload refreshes only the say-hi and chatted icons. The menu listeners reach the host through
 * the listener field, so the owner must set it; while it is null, those menu actions do nothing.
 */
package ui.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.peltetia.blisslive.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.woome.woodata.entities.VideoBean;

import com.peltetia.blisslive.app.binding.ItemHeadHotBinding;
import com.peltetia.blisslive.app.binding.ItemVideoPageBinding;

import imageload.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * Full-screen video pages. The gender icons come from onHolderCreated(), and the menu actions are
 * sent to listener.
 */
public final class VideoPageAdapter extends BaseQuickAdapter {
    /**
     * Read at click time by VideoMenuClickListener and VideoInfoClickListener rather than at bind
     * time, so it can be set after pages are bound.
     */
    public VideoActionListener listener;
    public Drawable manIcon;
    /**
     * Maps adapter position to the key the player reports after setVideoUrl; rebinding a position
     * overwrites its entry, and this code never removes entries.
     */
    public final HashMap<Integer, String> playingKeys = new HashMap<>();
    public Drawable womanIcon;

    public VideoPageAdapter() {
        super(R.layout.item_video_page, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder helper, Object obj) {
        bindVideo(helper, (VideoBean) obj);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj, List list) {
        VideoBean videoBean = (VideoBean) obj;
        super.convert(baseViewHolder, videoBean, list);
        if (list.isEmpty()) {
            bindVideo(baseViewHolder, videoBean);
            return;
        }
        ItemVideoPageBinding binding = ItemVideoPageBinding.bind(baseViewHolder.itemView);
        String payload = (String) list.get(0);
        // Any other payload string leaves the page untouched. For example, notifyItemChanged(pos,
        // "sayHi") after user.hi becomes true hides ivSayHi and shows ivChatted.
        if (payload.equals("sayHi")) {
            binding.ivSayHi.setVisibility(videoBean.user.hi ? View.GONE : View.VISIBLE);
            binding.ivChatted.setVisibility(videoBean.user.hi ? View.VISIBLE : View.GONE);
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void onHolderCreated(BaseViewHolder baseViewHolder) {
        womanIcon = getContext().getResources().getDrawable(R.mipmap.icon_video_woman);
        womanIcon.setBounds(0, 0, womanIcon.getMinimumWidth(), womanIcon.getMinimumHeight());
        manIcon = getContext().getResources().getDrawable(R.mipmap.icon_video_man);
        manIcon.setBounds(0, 0, manIcon.getMinimumWidth(), manIcon.getMinimumHeight());
    }

    /**
     * Full bind of one page, called from both convert overloads; the payload overload calls it
     * only when it gets no payloads.
     */
    public final void bindVideo(BaseViewHolder helper, VideoBean video) {
        ItemVideoPageBinding binding = ItemVideoPageBinding.bind(helper.itemView);
        binding.videoPlayer.setVideoUrl(video.videoUrl, video.coverUrl);
        // The key is read right after setVideoUrl, so it belongs to the URL just set for this
        // position.
        this.playingKeys.put(helper.getAdapterPosition(), binding.videoPlayer.getCurrentKey());
        ImageLoader.loadUrl(binding.ivAvatar, video.user.smallIcon, binding.ivAvatar, 0, 0, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
        binding.ivSayHi.setVisibility(video.user.hi ? View.GONE : View.VISIBLE);
        binding.ivChatted.setVisibility(video.user.hi ? View.VISIBLE : View.GONE);
        binding.tvNickname.setText(video.user.nickname);
        binding.tvCountry.setText(video.user.country);
        binding.tvAge.setText(String.valueOf(video.user.age));
        // Gender "2" gets the woman icon. Any other value, null included, gets the man icon. Both
        // icons stay null until onHolderCreated() has run.
        binding.tvAge.setCompoundDrawables("2".equals(video.user.gender) ? this.womanIcon : this.manIcon, null, null, null);
        binding.tvSign.setText(video.user.sign);
        ImageLoader.loadInto(Glide.with(binding.ivFlag).load(video.user.nationalFlagUrl), binding.ivFlag, 0, 0, -1, -1);
        if (video.user.phoneVerify) {
            binding.ivPhoneVerify.setVisibility(View.VISIBLE);
        } else {
            binding.ivPhoneVerify.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(video.user.city)) {
            binding.ivCityIcon.setVisibility(View.GONE);
            binding.tvCity.setVisibility(View.GONE);
        } else {
            binding.ivCityIcon.setVisibility(View.VISIBLE);
            binding.tvCity.setVisibility(View.VISIBLE);
            binding.tvCity.setText(video.user.city);
        }
        // Height shows only when it is positive, so 170 becomes "170 cm", while 0 or a negative
        // value hides the view.
        if (video.user.height > 0) {
            binding.tvHeight.setVisibility(View.VISIBLE);
            binding.tvHeight.setText(video.user.height + " cm");
        } else {
            binding.tvHeight.setVisibility(View.GONE);
        }
        // The level icon needs levelData to be present and a level above 0; a null levelData or
        // level 0 hides it.
        if (video.user.levelData != null && video.user.levelData.level > 0) {
            binding.ivLevel.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholder(Glide.with(getContext()).load(video.user.levelData.smallIcon), binding.ivLevel, -1, -1, R.mipmap.level_small_icon_place_holder, R.mipmap.level_small_icon_place_holder);
        } else {
            binding.ivLevel.setVisibility(View.GONE);
        }
        // Type "3" hides the type icon; any other value, null included, shows it.
        if ("3".equals(video.user.type)) {
            binding.ivTypeIcon.setVisibility(View.GONE);
        } else {
            binding.ivTypeIcon.setVisibility(View.VISIBLE);
        }
        if (video.user.hi) {
            binding.ivSayHi.setVisibility(View.GONE);
            binding.ivChatted.setVisibility(View.VISIBLE);
        } else {
            binding.ivSayHi.setVisibility(View.VISIBLE);
            binding.ivChatted.setVisibility(View.GONE);
        }
        // Busy matters only when the user is online: online and busy shows the busy text and
        // background, and online without busy shows the online ones.
        if (video.user.online) {
            binding.tvOnlineStatus.setVisibility(View.VISIBLE);
            if (video.user.busy) {
                binding.tvOnlineStatus.setText(getContext().getResources().getString(R.string.busy));
                binding.tvOnlineStatus.setBackgroundResource(R.drawable.bg_msg_box_busy);
            } else {
                binding.tvOnlineStatus.setText(getContext().getResources().getString(R.string.online));
                binding.tvOnlineStatus.setBackgroundResource(R.drawable.bg_msg_box_online);
            }
        } else {
            // INVISIBLE, not GONE, so the status keeps its layout space.
            binding.tvOnlineStatus.setVisibility(View.INVISIBLE);
        }
        // The listeners are created again on every bind, so each one holds this page's video,
        // holder and binding, and a recycled view never acts on the previous item.
        binding.ivMore.setOnClickListener(new ToggleVisibilityListener(binding, 0));
        ItemHeadHotBinding menu = binding.layoutMenu;
        // In the menu, ivAction reports the uploader (action 0), the root hides the menu, ivBadge
        // dislikes the video (action 1), and ivAvatar requests user info.
        menu.ivAction.setOnClickListener(new VideoMenuClickListener(this, video, helper, binding, 0));
        menu.getRoot().setOnClickListener(new ToggleVisibilityListener(binding, 1));
        menu.ivBadge.setOnClickListener(new VideoMenuClickListener(this, video, helper, binding, 1));
        menu.ivAvatar.setOnClickListener(new VideoInfoClickListener(this, video, helper, binding));
    }

    /**
     * Declares no methods; the click listeners cast it to VideoFragment.VideoActionHandler to
     * reach the fragment.
     */
    public interface VideoActionListener {
    }
}
