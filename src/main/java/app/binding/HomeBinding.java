/*
 * Gathers the views of one large screen under a RelativeLayout root into public final fields:
 * frame containers, icons, panels, cards, lists, a scroll view, an SVGA animation view, titles and
 * labels, plus nested loading, drawer and title-bar objects. The constructor copies each of its
 * fifty arguments into the matching field and does nothing else. Because every field is final, no
 * reference can change after construction.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import app.holder.ViewBindingHolder;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    /**
     * Seven ImageViews, iconOne to iconSeven; the numbers only tell them apart and follow the
     * constructor's parameter order.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    /**
     * loading and titleBar are binding objects rather than single views, and drawer is a
     * ViewBindingHolder; reach their inner views through their own fields.
     */
    public final LoadingBinding loading;
    public final ViewBindingHolder drawer;
    public final ToolbarBinding titleBar;
    /**
     * Five LinearLayout panels. With footerContainer there are six LinearLayout fields, so only
     * the names separate them.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout footerPanel;
    /**
     * Six RelativeLayout cards, the same type as root.
     */
    public final RelativeLayout cardOne;
    public final RelativeLayout cardTwo;
    public final RelativeLayout cardThree;
    public final RelativeLayout cardFour;
    public final RelativeLayout cardFive;
    public final RelativeLayout cardSix;
    /**
     * Five RecyclerViews; each shows nothing until it has been given an adapter and a layout
     * manager.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    public final RecyclerView listFive;
    /**
     * Android's ScrollView accepts only one direct child.
     */
    public final ScrollView scrollView;
    /**
     * View from the SVGA player library, the only animation view in this binding.
     */
    public final SVGAImageView animationView;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    /**
     * A LinearLayout like the panels above; the constructor takes it between titleThree and
     * labelOne.
     */
    public final LinearLayout footerContainer;
    /**
     * Fifteen TextView labels, labelOne to labelFifteen, which are the constructor's last fifteen
     * arguments.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;

    /**
     * Long runs of one type (seven ImageViews, six RelativeLayouts, fifteen TextViews) mean the
     * compiler cannot catch a swap. For example, passing labelFour where labelThree belongs
     * compiles and silently crosses the two fields.
     */
    public HomeBinding(RelativeLayout root, FrameLayout topContainer, FrameLayout bottomContainer,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
            ImageView iconSix, ImageView iconSeven, LoadingBinding loading, ViewBindingHolder drawer,
            ToolbarBinding titleBar, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel,
            LinearLayout bottomPanel, LinearLayout footerPanel, RelativeLayout cardOne, RelativeLayout cardTwo,
            RelativeLayout cardThree, RelativeLayout cardFour, RelativeLayout cardFive, RelativeLayout cardSix,
            RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
            RecyclerView listFive, ScrollView scrollView, SVGAImageView animationView, TextView titleOne,
            TextView titleTwo, TextView titleThree, LinearLayout footerContainer, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
            TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
            TextView labelTwelve, TextView labelThirteen, TextView labelFourteen, TextView labelFifteen) {
        // These assignments only copy references. No view is measured, attached or checked for
        // null here.
        this.root = root;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.loading = loading;
        this.drawer = drawer;
        this.titleBar = titleBar;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.scrollView = scrollView;
        this.animationView = animationView;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.footerContainer = footerContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
    }
}
