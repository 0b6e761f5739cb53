package stats;

/**
 * Where the user came from when the VIP screen opens.
 */
public final class VipSourceTracker {
    public String source;

    public static final class Holder {
        public static final VipSourceTracker INSTANCE = new VipSourceTracker();
    }
}
