/*
 * Pairs two separate OpBuffer instances, created once per holder.
 */
package unnamed;

public final class QueueHolder extends ReactFeatureFlagsUtils {
    public final OpBuffer pendingQueue = new OpBuffer();
    public final OpBuffer runningQueue = new OpBuffer();
}
