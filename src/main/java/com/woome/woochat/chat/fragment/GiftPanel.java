/*
 * onCreateView builds a BGABanner in code and gives it a MultiCallback over this fragment and the
 * adapters map as its adapter. It then posts an empty body to /gift/list. The reply is a list of
 * GiftRe arrays; each array becomes one page list, and the pages go to the banner with the
 * gift_page layout. The banner stays empty until the reply arrives, and a failure leaves it empty.
 */
package com.woome.woochat.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltetia.blisslive.R;
import com.woome.woodata.entities.response.GiftRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters.GiftAdapter;
import app.login.MultiCallback;
import cn.bingoogolapple.bgabanner.BGABanner;
import network.HttpClient;

/** The server's gifts, a banner page per group, each page's adapter cached; selected = last tapped. */
public class GiftPanel extends Fragment {
    public Context mContext;
    public GiftRe selected;
    /**
     * Shared with the banner's MultiCallback. It belongs to the fragment rather than the view, and
     * nothing shown here clears it.
     */
    private final Map<Integer, GiftAdapter> adapters = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        mContext = getContext();
        BGABanner banner = new BGABanner(mContext);
        banner.setAdapter(new MultiCallback(0, this, adapters));
        HttpClient.post("/gift/list", new HashMap<>(), GiftRe[].class, new HttpResponeListenerImpl<List<GiftRe[]>>() {
            @Override
            public void onSuccess(String id, List<GiftRe[]> groups) {
                List<List<GiftRe>> pages = new ArrayList<>();
                for (GiftRe[] group : groups) {
                    // Arrays.asList wraps the array as a fixed-size list; for example, groups of 8
                    // and 3 gifts give two pages.
                    pages.add(Arrays.asList(group));
                }
                banner.setData(R.layout.gift_page, pages);
            }
        });
        return banner;
    }
}
