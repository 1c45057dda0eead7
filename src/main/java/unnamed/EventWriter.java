package unnamed;

import com.datadog.android.api.storage.EventType;

/**
 * Decides whether a raw batch event of the given type is written. Written from its callers
 * (AcceptAllEventFilter implements it; EventWriteListener hands it on): the one member they use.
 */
public interface EventWriter {
    boolean accept(RawBatchEvent event, EventType batchEventType);
}
