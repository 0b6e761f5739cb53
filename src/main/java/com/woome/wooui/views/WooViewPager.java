/*
 * A ViewPager subclass that adds only the two-argument constructor used when it is inflated from
 * XML.
 */
package com.woome.wooui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WooViewPager extends ViewPager {
    public WooViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
