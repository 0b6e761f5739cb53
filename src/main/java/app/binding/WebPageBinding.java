/*
 * Holds the single WebView of a LinearLayout-rooted page layout as a final field.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import app.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    public final WebView webView;

    public WebPageBinding(LinearLayout rootView, WebView webView) {
        this.webView = webView;
    }
}
