package com.peltetia.blisslive.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.video_play.VideoPlayActivity;
import com.woome.woodata.entities.UserBean;
import com.woome.woodata.entities.response.CountryRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.Collections;
import java.util.List;

import manager.StatusChecker;
import network.HttpClient;
import ui.home.CountryAdapter;
import ui.home.HotHeadAdapter;
import util.ToastUtil;

/**
 * Home tab: the hot users of the selected country, and a drawer of country chips that chooses it.
 */
public class HomeFragment extends Fragment {
    public final CountryAdapter countryAdapter = new CountryAdapter();
    public final HotHeadAdapter hotAdapter = new HotHeadAdapter();
    public DrawerLayout drawerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        drawerLayout = root.findViewById(R.id.home_drawer);
        drawerLayout.addDrawerListener(new DrawerToggle(this, requireActivity(), drawerLayout));
        root.findViewById(R.id.tv_home_countries).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        RecyclerView countries = root.findViewById(R.id.rv_countries);
        countries.setLayoutManager(new GridLayoutManager(getContext(), 2));
        countries.setAdapter(countryAdapter);
        // A chip tap goes through the status check; CountrySelectCallback then applies the chip.
        countryAdapter.onItemClickListener = (adapter, position) -> StatusChecker.Holder.INSTANCE.check(toString(),
                new CountrySelectCallback(this, (CountryRe) adapter.getItem(position), adapter.getData()));
        RecyclerView hot = root.findViewById(R.id.rv_hot_users);
        hot.setLayoutManager(new GridLayoutManager(getContext(), 3));
        hot.setAdapter(hotAdapter);
        hotAdapter.onItemClickListener = new ItemClickListener(this);
        IndexViewModel model = new ViewModelProvider(this).get(IndexViewModel.class);
        model.liveData.observe(getViewLifecycleOwner(), countryAdapter::setList);
        // A failed load leaves the drawer empty.
        model.errorLiveData.observe(getViewLifecycleOwner(),
                error -> ToastUtil.show(R.string.home_countries_failed, Toast.LENGTH_SHORT));
        model.loadCountries();
        loadHotUsers();
        return root;
    }

    /** Asks for the hot users of the selected country ("" for all countries). */
    public void loadHotUsers() {
        HttpClient.post("/home/hotUsers", Collections.singletonMap("country", countryAdapter.selectedValue),
                UserBean.class, new HttpResponeListenerImpl<List<UserBean>>() {
                    @Override
                    public void onSuccess(String id, List<UserBean> result) {
                        hotAdapter.setList(result);
                    }
                });
    }

    /** The chip becomes selected, the drawer closes and the hot users reload, whatever the status id. */
    public static void selectCountry(HomeFragment fragment, int id, CountryRe country, List countries) {
        fragment.countryAdapter.selectedValue = country.value;
        fragment.countryAdapter.setList(countries);
        fragment.drawerLayout.closeDrawer(GravityCompat.START);
        fragment.loadHotUsers();
    }

    /** Opens the video pages of the user at position, whatever the status id. */
    public static void openItem(HomeFragment owner, int id, int position) {
        UserBean user = (UserBean) owner.hotAdapter.getItem(position);
        owner.startActivity(new Intent(owner.getContext(), VideoPlayActivity.class)
                .putExtra(VideoPlayActivity.EXTRA_USER, user.userStringId));
    }
}
