package w4;

public final class h_2 {
    public interface a_2 {
        void onPositionClicked(int position);
    }
}
