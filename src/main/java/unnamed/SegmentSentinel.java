package unnamed;

/**
 * The value a closed list's last node holds as its next link: a node whose next is this sentinel
 * has no successor, and nothing can be appended after it.
 */
public final class SegmentSentinel {
    public static final SegmentSentinel INSTANCE = new SegmentSentinel();

    private SegmentSentinel() {
    }

    @Override
    public String toString() {
        return "CLOSED";
    }
}
