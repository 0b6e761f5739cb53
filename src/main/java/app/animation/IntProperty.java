package app.animation;

import android.annotation.TargetApi;
import android.util.Property;

@TargetApi(14)
/**
 * A {@link Property} of {@link Integer} values whose setter takes a primitive {@code int}.
 */
public abstract class IntProperty<T> extends Property {

    /**
     * Construct an {@link IntProperty} (which is a {@link Property} of <code>Integer</code>).
     */
    public IntProperty() {
        // Values are typed as Integer, and the property name is left null.
        super(Integer.class, null);
    }

    /**
     * Sets the value on the object; called by {@link #set(Object, Object)}.
     *
     * @param value  The value to set the property to.
     * @param object The object on which the setter will be invoked.
     */
    public abstract void setValue(int value, Object object);

    public abstract Integer getValue(T object);

    /**
     * Unboxes the value and forwards it to {@link #setValue(int, Object)}.
     *
     * @param object The object on which the setter will be invoked.
     * @param value  The value to set the property to.
     */
    @Override
    public final void set(Object object, Object value) {
        // A null value throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException. setValue takes the value first and the object second.
        setValue((Integer) value, object);
    }
}
