/*
 * Wire message builder for EventstreamV2Event: callers set the public fields directly, then build
 * passes them, with any collected unknown fields, to the event constructor. Unset fields reach it
 * as null.
 */
package unnamed;

import com.squareup.protos.sawmill.EventstreamV2Event;
import com.squareup.wire.Message;

public final class EventstreamV2EventBuilder extends Message.Builder<EventstreamV2Event, EventstreamV2EventBuilder> {
    public String action;
    public String category;
    public String details;
    public String name;
    public String sessionId;
    public Long timestamp;
    public String userId;

    @Override
    public final EventstreamV2Event build() {
        return new EventstreamV2Event(this.name, this.category, this.action, this.timestamp, this.sessionId, this.userId, this.details, buildUnknownFields());
    }
}
