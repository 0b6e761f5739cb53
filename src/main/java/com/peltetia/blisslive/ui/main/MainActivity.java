package com.peltetia.blisslive.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.peltetia.blisslive.ui.login.LoginActivity;
import com.peltetia.blisslive.ui.setting.SystemMsgFragment;
import com.woome.woodata.entities.response.BlissRetentionRsp;

import java.util.ArrayList;

import databinding.ActivityMainBinding;
import popup.GuidePopup;
import popup.ProfilePopup;
import popup.RetentionPopup;
import ui.home.MatchIconLoader;
import ui.home.RefreshFragmentAdapter;
import util.ToastUtil;

/** The launcher: tabs under a bottom bar, quick match and the main popups; sign-in if no login. */
public class MainActivity extends AppCompatActivity {
    public ActivityMainBinding binding;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public RefreshFragmentAdapter pagerAdapter;
    public boolean matchEnabled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set once the retention reply (or its failure) is in; back then no longer asks again. */
    public boolean retentionReady;
    public BlissRetentionRsp retentionRsp;
    public GuidePopup guidePopup;
    private MainViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseLoginViewModel.getAccessToken() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        ActivityMainBinding b = new ActivityMainBinding(getLayoutInflater().inflate(R.layout.activity_main, null));
        binding = b;
        setContentView(b.root);
        fragments.add(new HomeFragment());
        fragments.add(new VideoFragment());
        fragments.add(new SystemMsgFragment());
        fragments.add(new MineFragment());
        pagerAdapter = new RefreshFragmentAdapter(getSupportFragmentManager(), fragments);
        b.viewPager.setAdapter(pagerAdapter);
        b.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onNavMenuChanged();
            }
        });
        // A bar tap shows the page at the item's index.
        b.bottomNav.setOnNavigationItemSelectedListener(item -> {
            Menu menu = b.bottomNav.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    b.viewPager.setCurrentItem(i, false);
                }
            }
            return true;
        });
        b.matchView.iconLoader = new MatchIconLoader();
        guidePopup = new GuidePopup(this);

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.booleanData.observe(this, new NavMenuObserver(this, 0));
        viewModel.booleanData.observe(this, new FlagObserver(this));
        viewModel.matchList.observe(this, new MatchListObserver(this));
        viewModel.matchError.observe(this, new NavMenuObserver(this, 1));
        viewModel.retentionData.observe(this, new RetentionObserver(this, new RetentionPopup(this)));
        viewModel.retentionError.observe(this, new ExitErrorObserver(this));
        viewModel.guideData.observe(this, new RegisterGuideObserver(this));
        viewModel.reminderData.observe(this, reminder -> {
            if (reminder.remind) {
                ToastUtil.show(reminder.content);
            }
        });
        viewModel.requestMatchPermission();
        viewModel.requestMatchList();
        // The guide popup needs the attached window, so its request waits for it.
        b.root.post(viewModel::requestRegisterGuide);
        viewModel.requestPayList(this);
        viewModel.requestReminder();

        if (!BaseLoginViewModel.isDataComplete()) {
            ProfilePopup profilePopup = new ProfilePopup(this, new PopupActionListener(this));
            // Shown once the window is attached.
            b.root.post(() -> profilePopup.popupWindow.showAtLocation(b.root, Gravity.CENTER, 0, 0));
        }
    }

    /** Dims the bottom bar while HomeFragment's drawer is open. */
    public void showDrawerMask(boolean show) {
        binding.drawerMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Checks the bar item of the current page. */
    public void onNavMenuChanged() {
        binding.bottomNav.getMenu().getItem(binding.viewPager.getCurrentItem()).setChecked(true);
    }

    /** The first back asks for retention; later ones show its popup again, or leave if it failed. */
    @Override
    public void onBackPressed() {
        if (!retentionReady) {
            viewModel.requestRetention();
        } else if (retentionRsp == null) {
            moveTaskToBack(true);
        } else {
            viewModel.retentionData.setValue(retentionRsp);
        }
    }
}
