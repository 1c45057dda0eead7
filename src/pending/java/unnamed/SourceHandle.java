/*
 * Pairs an animation backend with its frameDurationMs value, read once at construction.
 */
package unnamed;

public final class SourceHandle {
    public final OnDemandAnimationBackend source;
    public final int index;

    public SourceHandle(OnDemandAnimationBackend onDemandAnimationBackend) {
        this.source = onDemandAnimationBackend;
        this.index = onDemandAnimationBackend.frameDurationMs;
    }
}
