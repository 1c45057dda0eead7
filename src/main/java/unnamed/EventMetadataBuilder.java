/*
 * Wire builder for EventMetadata. Callers set the public fields, and build passes them, with any
 * collected unknown fields, to the EventMetadata constructor.
 */
package unnamed;

import com.squareup.protos.common.time.DateTime;
import com.squareup.protos.eventstream.v1.EventMetadata;
import com.squareup.wire.Message;

public final class EventMetadataBuilder extends Message.Builder<EventMetadata, EventMetadataBuilder> {

    public String eventId;
    public DateTime createdAt;
    public DateTime receivedAt;
    public String source;
    public String type;
    public String version;

    @Override
    public final EventMetadata build() {
        return new EventMetadata(eventId, createdAt, receivedAt, source, type, version, buildUnknownFields());
    }
}
