package app.property;

/**
 * Reads a value from an object.
 */
public abstract class BaseGetter {
    public abstract Object get(Object object);
}
