package app.animation;

import app.property.BaseGetter;

/**
 * Adapts an {@link IntProperty} to a {@link BaseGetter} by reading values through it.
 */
public final class ValueGetterProperty extends BaseGetter {
    public final IntProperty converter;

    public ValueGetterProperty(IntProperty converter) {
        this.converter = converter;
    }

    /**
     * Passes object unchecked to getValue and returns the boxed Integer it yields unchanged.
     */
    @Override
    public final Object get(Object object) {
        return converter.getValue(object);
    }
}
