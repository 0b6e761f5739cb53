package res;

import com.peltetia.blisslive.R;

/**
 * Drawable ids the app's popups use.
 */
public final class Drawables {
    public static final int ic_country_placeholder = R.drawable.ic_country_placeholder;
    public static final int ic_default_circle_portriat = R.drawable.ic_default_circle_portriat;
}
