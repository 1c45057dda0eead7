/*
 * Marker interface that adds no members to BaseEventSink.
 */
package unnamed;

public interface TrackingEventSink extends BaseEventSink {
}
