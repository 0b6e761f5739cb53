package image;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Finishes a Glide request into an image view. A width or height of 0 or below keeps the view's
 * size; a placeholder or error of -1 or 0 sets none.
 */
public final class ImageLoader {
    public static void load(RequestBuilder<?> builder, ImageView view, int width, int height,
            int placeholder, int error) {
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        if (placeholder > 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error > 0) {
            builder = builder.error(error);
        }
        builder.into(view);
    }
}
