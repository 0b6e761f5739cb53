package stat;

/**
 * Where the user came from when a pay screen opens.
 */
public final class PaySource {
    public String from;

    public static final class Holder {
        public static final PaySource INSTANCE = new PaySource();
    }
}
