/*
 * Touch listener whose behaviour is fixed by a mode: mode 1 moves focus to the touched view and
 * lets the event go on, and every other mode swallows it.
 */
package com.peltetia.blisslive.ui.main;

import android.view.MotionEvent;
import android.view.View;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int mode;

    public FocusTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // 消费触摸事件
                return true;
            case 1:
                // 先获取焦点，事件继续向下传递
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                // Returning false leaves the event to the view's own handling after focus is
                // taken.
                return false;
            default:
                // 消费触摸事件
                return true;
        }
    }
}
