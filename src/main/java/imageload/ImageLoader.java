/*
 * Forwards to image.ImageLoader.load; the first two methods pass their arguments unchanged, and
 * loadUrl first builds a Glide request for the URL from the host view before loading it into
 * target.
 */
package imageload;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Other names of {@link image.ImageLoader#load}.
 */
public final class ImageLoader {
    public static void loadInto(RequestBuilder<?> builder, ImageView view, int width, int height,
            int placeholder, int error) {
        image.ImageLoader.load(builder, view, width, height, placeholder, error);
    }

    public static void loadWithPlaceholder(RequestBuilder<?> builder, ImageView view, int width, int height,
            int placeholder, int error) {
        image.ImageLoader.load(builder, view, width, height, placeholder, error);
    }

    public static void loadUrl(ImageView host, String url, ImageView target, int width, int height,
            Integer placeholder, Integer error) {
        // The Integer placeholder and error are unboxed to int here.
        image.ImageLoader.load(Glide.with(host).load(url), target, width, height, placeholder, error);
    }
}
