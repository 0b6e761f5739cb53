package analytics;

import util.LogUtil;

/**
 * Records the app's events in the log and keeps the source the VIP screen reads.
 */
public final class EventTracker {
    public String source;

    public static final class Holder {
        public static final EventTracker INSTANCE = new EventTracker();
    }

    public void logEvent(long time, long userId, String event) {
        LogUtil.log("EventTracker", event + " user=" + userId + " time=" + time + " source=" + source);
    }
}
