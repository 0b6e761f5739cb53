/*
 * start puts the URL list under "urls" and the start index under "index" in the intent, and
 * onCreate reads both back. The pager uses a BaseQuickAdapter over the URL list, which loads each
 * URL with Glide into the item view.
 */
package com.woome.wooui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;

import java.util.ArrayList;

/** Pages through image URLs, starting at the given index. */
public final class ScanImageActivity extends AppCompatActivity {
    public ViewPager2 pager;

    public static void start(Context context, ArrayList<String> urls, int index) {
        context.startActivity(new Intent(context, ScanImageActivity.class)
                .putStringArrayListExtra("urls", urls).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager2(this);
        pager.setAdapter(new BaseQuickAdapter(R.layout.item_scan_image, getIntent().getStringArrayListExtra("urls")) {
            @Override
            protected void convert(BaseViewHolder holder, Object url) {
                // The cast requires the root of item_scan_image to be an ImageView; otherwise it
                // throws ClassCastException.
                Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
            }
        });
        // false jumps straight to the page without animation; an index missing from the intent
        // defaults to 0.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0), false);
        setContentView(pager);
    }
}
