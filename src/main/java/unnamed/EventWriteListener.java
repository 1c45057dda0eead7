/*
 * Callback that receives a writer, an event and its Datadog event type, and returns a boolean.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public interface EventWriteListener {
    boolean handleEvent(EventWriter writer, Object event, EventType eventType);
}
