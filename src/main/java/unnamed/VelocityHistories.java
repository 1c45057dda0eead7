package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each VelocityTracker's VelocityHistory, as FlingVelocityTracker records them (androidx.core's
 * VelocityTrackerCompat keeps its own map private); weakly keyed, so a recycled tracker's entry goes with it.
 */
public final class VelocityHistories {
    public static final Map historyByTracker = Collections.synchronizedMap(new WeakHashMap());

    private VelocityHistories() {
    }
}
