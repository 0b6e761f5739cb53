package app.toolbar;

import app.viewbinding.ViewBinding;

/**
 * Binding of a toolbar layout nested in another binding, which only stores it.
 */
public final class ToolbarBinding implements ViewBinding {
}
