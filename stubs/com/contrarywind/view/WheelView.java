// Stands in for Android-PickerView's WheelView (com.contrarywind.view), not served here: a plain view.
package com.contrarywind.view;

import android.content.Context;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) {
        super(context);
    }
}
