/*
 * Pairs a SourceHandle with a mutable windowSize counter that every new instance starts at the
 * same fixed value.
 */
package unnamed;

public final class FlowControlWindow {
    public final SourceHandle source;
    public long windowSize;

    public FlowControlWindow(SourceHandle source) {
        this.source = source;
        // 256 KiB
        this.windowSize = 262144L;
    }
}
