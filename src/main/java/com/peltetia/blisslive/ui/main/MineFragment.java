/*
 * Builds the Mine tab. It binds a click listener to each of the eight menu entries and to the
 * first seven profile entries. It also observes the view model's diamond, profile-changed, follow,
 * avatar and level data, with the observers scoped to the view lifecycle.
 */
package com.peltetia.blisslive.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.setting.UserInformationViewModel;
import com.peltetia.blisslive.ui.userinfo.UploadAvatarPopup;

import databinding.FragmentMineBinding;
import helper.VipChecker;

/**
 * The Mine tab: the user's figures, the VIP row and the entries to the user's screens. Each
 * resume fires the profile-changed event, which asks the server again, and checks the VIP status.
 */
public final class MineFragment extends Fragment {
    public FragmentMineBinding binding;
    public UserInformationViewModel viewModel;
    public UploadAvatarPopup uploadAvatarPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        binding = new FragmentMineBinding(root);
        viewModel = new ViewModelProvider(this).get(UserInformationViewModel.class);
        uploadAvatarPopup = new UploadAvatarPopup(requireActivity());
        // Only indices 0 to 6 get a profile listener, so k = 7 sets just a menu listener.
        for (int k = 0; k < 8; k++) {
            binding.menu[k].setOnClickListener(new MenuClickListener(this, k));
            if (k < 7) {
                binding.profile[k].setOnClickListener(new ProfileClickListener(this, k));
            }
        }
        // Observers tied to the view lifecycle are dropped when the view is destroyed, so a
        // rebuilt view does not stack new observers on top of the old ones.
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.diamondData.observe(owner, new MainObserver(this, 0));
        viewModel.profileChanged.observe(owner, new MainObserver(this, 1));
        viewModel.followData.observe(owner, new MainObserver(this, 2));
        viewModel.avatarData.observe(owner, new MainObserver(this, 3));
        viewModel.levelData.observe(owner, new LevelIconObserver(this));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the value on every resume notifies the profileChanged observer again, even when
        // the value is already true.
        viewModel.profileChanged.setValue(true);
        VipChecker.Holder.INSTANCE.check(toString(), new RecordTimeListener(this));
    }
}
