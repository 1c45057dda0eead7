/*
 * Holds the event stream v1 Event's fields as public mutable fields and builds the message from
 * them together with the unknown fields the base builder gathered. Any field left unset is passed
 * on as null.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Data;
import com.squareup.protos.eventstream.v1.Event;
import com.squareup.protos.eventstream.v1.EventMetadata;
import com.squareup.protos.eventstream.v1.Experiment;
import com.squareup.protos.eventstream.v1.Session;
import com.squareup.protos.eventstream.v1.Source;
import com.squareup.protos.eventstream.v1.Subject;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of Event: the fields newBuilder() hands over, built back through the constructor. */
public final class EventBuilder2 extends Message.Builder<Event, EventBuilder2> {
    public EventMetadata metadata;
    public Source source;
    public Session session;
    /**
     * Starts as an empty mutable list, so an event with no experiments builds with an empty list,
     * not null.
     */
    public List<Experiment> experiments = Internal.newMutableList();
    public Subject subject;
    public String eventName;
    public Data data;
    public String eventValue;

    @Override
    public Event build() {
        // Arguments follow the Event constructor's parameter order, which here is the same as the
        // order the fields are declared in.
        return new Event(this.metadata, this.source, this.session, this.experiments, this.subject, this.eventName, this.data, this.eventValue, buildUnknownFields());
    }
}
