package unnamed;

/**
 * A fling that `SwipeGestureListener` reports: direction 1 toward the positive end of its axis
 * (right or down), 2 toward the negative end. The tree writes it as `SwipeEvent(direction)`, a name
 * that `unnamed.SwipeEvent`, the card swipe event, holds.
 */
public final class FlingSwipeEvent {
    public final int direction;

    public FlingSwipeEvent(int direction) {
        this.direction = direction;
    }
}
