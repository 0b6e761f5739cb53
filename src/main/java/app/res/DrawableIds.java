/*
 * Lists drawable resource ids as static int fields. Twelve are literal constants, and one is set
 * in the static block.
 */
package app.res;

public final class DrawableIds {

    /**
     * Because it is assigned in the static block, this field is not a compile-time constant. Other
     * classes read it at run time instead of inlining it, and it cannot be a switch case label.
     */
    public static final int abc_vector_test;
    public static final int notification_action_background = 2131231139;
    public static final int notification_bg = 2131231140;
    public static final int notification_bg_low = 2131231141;
    public static final int notification_bg_low_normal = 2131231142;
    public static final int notification_bg_low_pressed = 2131231143;
    public static final int notification_bg_normal = 2131231144;
    public static final int notification_bg_normal_pressed = 2131231145;
    public static final int notification_icon_background = 2131231146;
    public static final int notification_template_icon_bg = 2131231147;
    public static final int notification_template_icon_low_bg = 2131231148;
    public static final int notification_tile_bg = 2131231149;
    public static final int notify_panel_notification_icon_bg = 2131231150;

    static {
        abc_vector_test = 2131230805;
    }
}
