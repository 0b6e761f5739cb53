/*
 * Holds two ImageView icons and three WheelView pickers from one LinearLayout-rooted layout as
 * final fields assigned once in the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import app.viewbinding.ViewBinding;

public final class WheelPickerBinding implements ViewBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;

    /**
     * The three wheels share a type, as do the two icons, so the compiler cannot catch a swap;
     * keep this parameter order.
     */
    public WheelPickerBinding(LinearLayout rootView, ImageView leftIcon, ImageView rightIcon, WheelView firstWheel,
            WheelView secondWheel, WheelView thirdWheel) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
    }
}
