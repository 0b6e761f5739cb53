/*
 * Shows one follow list page. of(type) stores the relation type in the fragment's arguments, and
 * onCreateView passes SystemMsgFragment.list an adapter that writes each UserBean's nickname into
 * an item_line row, the /follow/list path, a type parameter and UserBean as the item class.
 */
package com.peltetia.blisslive.ui.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.setting.SystemMsgFragment;
import com.woome.woodata.entities.UserBean;

import java.util.Collections;

/**
 * One follow page: the users of relation "type" (0 friends, 1 following, 2 fans) from the server.
 */
public final class FollowListFragment extends Fragment {
    /**
     * The type goes into arguments rather than a field because the system recreates fragments
     * through a no-argument constructor and restores only their arguments.
     */
    public static FollowListFragment of(int type) {
        FollowListFragment page = new FollowListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment was made without of, and
        // getInt would read 0 if the key were missing.
        return SystemMsgFragment.list(inflater, new BaseQuickAdapter(R.layout.item_line, null) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                ((TextView) holder.itemView).setText(((UserBean) item).nickname);
            }
        }, "/follow/list", Collections.singletonMap("type", requireArguments().getInt("type")), UserBean.class);
    }
}
