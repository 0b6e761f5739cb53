package r8;

/** Receives the position picked in a list. */
public interface a_2 {
    void onPositionClicked(int position);
}
