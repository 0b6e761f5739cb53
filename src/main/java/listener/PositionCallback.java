package listener;

/** Receives the position picked in a list. */
public interface PositionCallback {
    void onPositionClicked(int position);
}
