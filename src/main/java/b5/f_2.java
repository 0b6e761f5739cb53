package b5;

public final class f_2 {
    public interface a_2 {
        void setCameraEnabled(boolean enabled);
    }
}
