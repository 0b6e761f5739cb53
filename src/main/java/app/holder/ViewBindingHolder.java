package app.holder;

import app.viewbinding.ViewBinding;

/**
 * Binding of an included drawer layout nested in another binding, which only stores it.
 */
public final class ViewBindingHolder implements ViewBinding {
}
