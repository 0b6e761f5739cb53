package app.binding;

import app.viewbinding.ViewBinding;

/**
 * Binding of a loading layout nested in another binding, which only stores it.
 */
public final class LoadingBinding implements ViewBinding {
}
