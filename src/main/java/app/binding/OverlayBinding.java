/*
 * Keeps an ImageView and a RelativeLayout overlay container. The constructor takes two ImageViews
 * and stores the second one as imageView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
    public final ImageView imageView;
    public final RelativeLayout overlayContainer;

    public OverlayBinding(RelativeLayout rootView, ImageView firstImageView, ImageView imageView,
            RelativeLayout overlayContainer) {
        this.imageView = imageView;
        this.overlayContainer = overlayContainer;
    }
}
