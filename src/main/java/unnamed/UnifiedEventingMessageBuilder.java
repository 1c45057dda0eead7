/*
 * Holds the fields of a UnifiedEventingMessage so they can be changed, then rebuilds the message.
 * build() passes all eight fields in tag order, with the unknown fields gathered by the base
 * builder, to the message's constructor. The defaults match those decode starts with: empty
 * strings, a timestamp of 0, and null for entity_id and the four message fields.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Context;
import com.squareup.protos.unifiedeventing.messages.GroupMessage;
import com.squareup.protos.unifiedeventing.messages.IdentifyMessage;
import com.squareup.protos.unifiedeventing.messages.TrackMessage;
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage;
import com.squareup.wire.Message;

/** Builder of UnifiedEventingMessage: the fields newBuilder() hands over, built back through the constructor. */
public final class UnifiedEventingMessageBuilder extends Message.Builder<UnifiedEventingMessage, UnifiedEventingMessageBuilder> {
    public String message_id = "";
    public Long timestamp = 0L;
    public String entity_type = "";
    public String entity_id;
    public Context context = null;
    public TrackMessage track;
    public IdentifyMessage identify;
    public GroupMessage group;

    @Override
    public UnifiedEventingMessage build() {
        return new UnifiedEventingMessage(this.message_id, this.timestamp, this.entity_type, this.entity_id, this.context, this.track, this.identify, this.group, buildUnknownFields());
    }
}
