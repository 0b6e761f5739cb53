package b5;

public final class f_2 {
    /** Turns the camera on or off. */
    public interface a_2 {
        void setCameraEnabled(boolean enabled);
    }
}
