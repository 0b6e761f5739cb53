// Stand-in for cn.bingoogolapple's BGABanner (no registry here serves it): swipeable pages, one a
// model, each filled through its Adapter whenever it is put on screen.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's banner, which wraps its own pager and can autoplay with an indicator, this
 * stub is a plain ViewPager that has neither.
 */
public class BGABanner extends ViewPager {
    public interface Adapter {
        void fillBannerItem(View itemView, Object model, int position);
    }

    private Adapter filler;

    public BGABanner(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
        filler = adapter;
    }

    public void setData(int layoutResId, List<?> models) {
        List<View> views = new ArrayList<>();
        for (Object model : models) {
            views.add(LayoutInflater.from(getContext()).inflate(layoutResId, this, false));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                filler.fillBannerItem(views.get(position), models.get(position), position);
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
