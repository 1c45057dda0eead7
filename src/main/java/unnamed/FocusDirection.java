package unnamed;

/**
 * A focus direction as FocusUtils.toFocusDirection gives it: Compose's FocusDirection value
 * (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down), which Java cannot box itself.
 */
public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }
}
