package unnamed;

/** Marks a ViewEvent that never coalesces with a later one of its kind (ViewEvent.canCoalesce is false for it). */
public interface NonCoalescableEvent {
}
