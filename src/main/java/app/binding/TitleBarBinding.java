package app.binding;

import app.viewbinding.ViewBinding;

/**
 * Binding of a title bar layout nested in another binding, which only stores it.
 */
public final class TitleBarBinding implements ViewBinding {
}
