package unnamed;

/**
 * The scroll-axis history FlingVelocityTracker keeps for a VelocityTracker below API 34 (androidx.core's
 * VelocityTrackerFallback, package-private there): the last 20 axis values and their event times, a ring whose
 * newest entry is at index, how many entries count, and the velocity last computed from them.
 */
public final class VelocityHistory {
    public final float[] values = new float[20];
    public final long[] times = new long[20];
    public int count;
    public int index;
    public float velocity;
}
