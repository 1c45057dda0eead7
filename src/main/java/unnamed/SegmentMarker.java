package unnamed;

/**
 * Marks a segment of the lock-free segment lists (SegmentBase): a state that is not completed.
 */
public interface SegmentMarker {
}
