package app.viewbinding;

/**
 * Marks a class that holds the views of one layout.
 */
public interface ViewBinding {
}
