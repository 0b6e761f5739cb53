// Stands in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), not served here: a plain image view.
package com.opensource.svgaplayer;

import android.content.Context;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }
}
