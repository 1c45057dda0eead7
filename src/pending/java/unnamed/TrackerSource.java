/*
 * Supplies ids and trackers for FloatState values, plus a TrackerScheduler.
 */
package unnamed;

public interface TrackerSource {
    long getStateId(FloatState floatState);

    StateTracker createTracker(FloatState floatState);

    TrackerScheduler getScheduler();
}
