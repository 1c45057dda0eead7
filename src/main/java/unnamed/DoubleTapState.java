package unnamed;

/**
 * Where a double tap landed: its position, and the tap mode it sets (1 once a double tap is seen).
 */
public final class DoubleTapState {
    public float tapX;
    public float tapY;
    public int tapMode;
}
