/*
 * Inflates the guide layout into a focusable, wrap-content PopupWindow and exposes its title,
 * content and user list for the caller to fill. The guide_ok view dismisses the window on click.
 * The user list's adapter loads each UserBean's small icon with Glide into the row view at the
 * view's own size, using the default circular portrait as both placeholder and error image.
 */
package popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltetia.blisslive.R;
import com.woome.woodata.entities.UserBean;

import image.ImageLoader;
import res.Drawables;

/** Shows a new user the guide: title, content, the users' avatars and a pulsing button that closes it. */
public final class GuidePopup {
    public final Activity activity;
    public final PopupWindow popupWindow;
    public final TextView titleText;
    public final TextView contentText;
    public final BaseQuickAdapter userAdapter;
    public final View animatedView;

    public GuidePopup(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_guide, null);
        // The true argument makes the window focusable, so it takes focus and key events.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        titleText = view.findViewById(R.id.guide_title);
        contentText = view.findViewById(R.id.guide_content);
        animatedView = view.findViewById(R.id.guide_ok);
        animatedView.setOnClickListener(v -> popupWindow.dismiss());
        // Created with no data; rows must be UserBean, and each row's root view must be an
        // ImageView, or the casts fail.
        userAdapter = new BaseQuickAdapter(R.layout.item_guide_user, null) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                ImageLoader.load(Glide.with(activity).load(((UserBean) item).smallIcon), (ImageView) holder.itemView,
                        0, 0, Drawables.ic_default_circle_portriat, Drawables.ic_default_circle_portriat);
            }
        };
        ((RecyclerView) view.findViewById(R.id.guide_users)).setAdapter(userAdapter);
    }
}
