package unnamed;

/**
 * What the tree's copy of papa's activity callbacks (ActivityLifecycleTracker) is given for app
 * launches; it keeps it in its launch tracker (SchedulerHelper tag 7, primary). No file of the tree
 * calls a member on it.
 */
public interface LaunchScheduler {
}
