package i5;

public final class d0_2 {
    /** Receives one value (a permission's answer). */
    public interface a_2 {
        void accept(Object t);
    }
}
