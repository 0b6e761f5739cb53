/*
 * On a successful pay-list response, warms Glide's cache with each item's icon url; start, failure
 * and finish do nothing, so nothing is fetched after an error.
 */
package com.peltetia.blisslive.ui.main;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.woome.woodata.entities.response.PayListRe;
import com.woome.woodata.http.callback.HttpResponeListener;

import java.util.List;

public final class IconLoadListener implements HttpResponeListener<List<PayListRe>> {
    public final MainActivity activity;

    public IconLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(String id) {
    }

    @Override
    public final void onSuccess(String id, List<PayListRe> result) {
        // A null list is skipped, and an empty list loops zero times.
        if (result != null) {
            int i = 0;
            while (i < result.size()) {
                // The DiskCacheStrategy.ALL call below keeps both the original download and the
                // decoded result in Glide's disk cache.
                String url = result.get(i).icon;
                // Preload the icon so it is cached before it is shown
                // preload fetches without a view, so nothing is displayed here.
                Glide.with(activity).asDrawable().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(url).preload();
                i++;
            }
        }
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
    }

    @Override
    public final void onFinished() {
    }
}
