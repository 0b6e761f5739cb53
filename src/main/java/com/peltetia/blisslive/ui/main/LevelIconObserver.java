/*
 * Observes level data for MineFragment and loads the small level icon into its level image view
 * through Glide, using the same placeholder while loading and on error.
 */
package com.peltetia.blisslive.ui.main;

import androidx.lifecycle.Observer;

import com.peltetia.blisslive.R;
import com.bumptech.glide.Glide;
import com.woome.woodata.entities.response.MyLevelRe;

import image.ImageLoader;

public final class LevelIconObserver implements Observer {
    public final MineFragment owner;

    public LevelIconObserver(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object response) {
        //等级数据回调，显示等级小图标
        MyLevelRe level = (MyLevelRe) response;
        // Null data or a level of 0 or below leaves the current image untouched.
        if (level != null && level.level > 0) {
            ImageLoader.load(Glide.with(owner.getContext())
                            .load(level.levelSmallIcon),
                    owner.binding.ivLevel, -1, -1,
                    R.mipmap.level_small_icon_place_holder,
                    R.mipmap.level_small_icon_place_holder);
        }
    }
}
