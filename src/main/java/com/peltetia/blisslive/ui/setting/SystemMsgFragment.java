/*
 * Shows the server's system messages as a vertical RecyclerView, filled by MessageAdapter from a
 * post to /msg/system. list is a static helper that builds such a list for any adapter, path,
 * request body and item class.
 */
package com.peltetia.blisslive.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.HashMap;
import java.util.List;

import network.HttpClient;
import ui.home.MessageAdapter;

/**
 * The server's system messages, each link in them tappable (MessageAdapter).
 */
public final class SystemMsgFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return list(inflater, new MessageAdapter(), "/msg/system", new HashMap<String, String>(), String.class);
    }

    public static RecyclerView list(LayoutInflater inflater, BaseQuickAdapter adapter, String path, Object request,
            Class<?> item) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // The list is returned empty at once and filled when the reply arrives. Only onSuccess is
        // overridden here, so a failed post leaves the list empty.
        HttpClient.post(path, request, item, new HttpResponeListenerImpl<List<?>>() {
            @Override
            public void onSuccess(String id, List<?> result) {
                adapter.setList(result);
            }
        });
        return list;
    }
}
