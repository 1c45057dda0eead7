package unnamed;

/**
 * Base of the event sink interfaces; it declares no members.
 */
public interface BaseEventSink {
}
