package i5;

public final class d0_2 {
    public interface a_2 {
        void accept(Object t);
    }
}
