/*
 * Shows the user's photos in a three-column grid. A quick adapter draws each MyImageRe either as
 * the add icon or as its small image loaded with Glide. Taps on the photo view go to
 * PhotoItemClickListener. The view model's photo list, error and upload error each go to their own
 * observer class, and the first request goes out only after the loading view is shown.
 */
package com.peltetia.blisslive.ui.main;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.setting.UserInformationViewModel;
import com.woome.woodata.entities.response.MyImageRe;
import com.woome.wooui.activity.BaseWooActivity;

import java.util.List;

import databinding.ActivityUploadPhotoBinding;

/** The user's photos in a grid after an add entry, asked for when it starts. */
public final class UploadPhotoActivity extends BaseWooActivity {
    public ActivityUploadPhotoBinding binding;
    public BaseQuickAdapter adapter;
    public List<MyImageRe> imageList;
    public UserInformationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The data is given as null, so the grid starts empty until a list is set on the adapter.
        adapter = new BaseQuickAdapter(R.layout.item_upload_photo, null) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                MyImageRe image = (MyImageRe) item;
                ImageView view = holder.getView(R.id.iv_photo);
                if (image.isAddPhoto) {
                    // Clearing any pending Glide load first keeps a recycled view from being
                    // filled later with an earlier photo on top of the add icon.
                    Glide.with(view).clear(view);
                    view.setImageResource(R.drawable.ic_add_photo);
                } else {
                    Glide.with(view).load(image.smallUrl).into(view);
                }
            }
        };
        adapter.setOnItemChildClickListener(new PhotoItemClickListener(this), R.id.iv_photo);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(UserInformationViewModel.class);
        viewModel.photoData.observe(this, new PhotoListObserver(this));
        viewModel.errorData.observe(this, new UploadErrorObserver(this));
        viewModel.uploadError.observe(this, new NetworkErrorObserver(this));
        // The loading view is shown before the request is sent, so no reply can reach the
        // observers ahead of it.
        showLoading();
        viewModel.requestPhotos();
    }
}
