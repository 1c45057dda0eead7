package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A swipe detector's settings, as `SwipeGestureListener` reads them: the axis it reacts to
 * (1 horizontal, 2 vertical), whether swipes are locked, and the listener that takes each
 * `FlingSwipeEvent`. Written from that caller (R8 merged other holders into this name: the
 * sheet behaviours' settling trackers of the pending dispatchers, whose members come with them).
 */
public final class SwipeConfig {
    public final int direction;
    public final Function1 listener;
    public boolean locked;

    public SwipeConfig(int direction, Function1 listener) {
        this.direction = direction;
        this.listener = listener;
    }
}
