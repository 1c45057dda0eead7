package unnamed;

import com.squareup.protos.eventstream.v1.Data;
import com.squareup.protos.eventstream.v1.Event;
import com.squareup.protos.eventstream.v1.EventMetadata;
import com.squareup.protos.eventstream.v1.Experiment;
import com.squareup.protos.eventstream.v1.Session;
import com.squareup.protos.eventstream.v1.Source;
import com.squareup.protos.eventstream.v1.Subject;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class EventAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        Event event = (Event) value;
        reverseProtoWriter.writeBytes(event.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 8, event.event_value);
        Data.ADAPTER.encodeWithTag(reverseProtoWriter, 7, event.data);
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, event.event_name);
        Subject.ADAPTER.encodeWithTag(reverseProtoWriter, 5, event.subject);
        Experiment.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 4, event.experiment);
        Session.ADAPTER.encodeWithTag(reverseProtoWriter, 3, event.session);
        Source.ADAPTER.encodeWithTag(reverseProtoWriter, 2, event.source);
        EventMetadata.ADAPTER.encodeWithTag(reverseProtoWriter, 1, event.event_metadata);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        EventBuilder2 eventBuilder2 = new EventBuilder2();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        eventBuilder2.metadata = EventMetadata.ADAPTER.decode(protoReader);
                        break;
                    case 2:
                        eventBuilder2.source = Source.ADAPTER.decode(protoReader);
                        break;
                    case 3:
                        eventBuilder2.session = Session.ADAPTER.decode(protoReader);
                        break;
                    case 4:
                        eventBuilder2.experiments.add(Experiment.ADAPTER.decode(protoReader));
                        break;
                    case 5:
                        eventBuilder2.subject = Subject.ADAPTER.decode(protoReader);
                        break;
                    case 6:
                        eventBuilder2.eventName = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 7:
                        eventBuilder2.data = Data.ADAPTER.decode(protoReader);
                        break;
                    case 8:
                        eventBuilder2.eventValue = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    default:
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                eventBuilder2.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return eventBuilder2.build();
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        Event event = (Event) value;
        EventMetadata.ADAPTER.encodeWithTag(protoWriter, 1, event.event_metadata);
        Source.ADAPTER.encodeWithTag(protoWriter, 2, event.source);
        Session.ADAPTER.encodeWithTag(protoWriter, 3, event.session);
        Experiment.ADAPTER.asRepeated().encodeWithTag(protoWriter, 4, event.experiment);
        Subject.ADAPTER.encodeWithTag(protoWriter, 5, event.subject);
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 6, event.event_name);
        Data.ADAPTER.encodeWithTag(protoWriter, 7, event.data);
        protoAdapter.encodeWithTag(protoWriter, 8, event.event_value);
        protoWriter.writeBytes(event.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        Event event = (Event) value;
        return Data.ADAPTER.encodedSizeWithTag(7, event.data) + Session.ADAPTER.encodedSizeWithTag(3, event.session) + Source.ADAPTER.encodedSizeWithTag(2, event.source) + EventMetadata.ADAPTER.encodedSizeWithTag(1, event.event_metadata) + Subject.ADAPTER.encodedSizeWithTag(5, event.subject) + Experiment.ADAPTER.asRepeated().encodedSizeWithTag(4, event.experiment) + event.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(6, event.event_name) + ProtoAdapter.STRING.encodedSizeWithTag(8, event.event_value);
    }

    @Override
    public final Object redact(Object value) {
        EventBuilder2 newBuilder = ((Event) value).newBuilder();
        EventMetadata eventMetadata = newBuilder.metadata;
        if (eventMetadata != null) {
            newBuilder.metadata = EventMetadata.ADAPTER.redact(eventMetadata);
        }
        Source source = newBuilder.source;
        if (source != null) {
            newBuilder.source = Source.ADAPTER.redact(source);
        }
        Session session = newBuilder.session;
        if (session != null) {
            newBuilder.session = Session.ADAPTER.redact(session);
        }
        Internal.redactElements(newBuilder.experiments, Experiment.ADAPTER);
        Subject subject = newBuilder.subject;
        if (subject != null) {
            newBuilder.subject = Subject.ADAPTER.redact(subject);
        }
        Data data = newBuilder.data;
        if (data != null) {
            newBuilder.data = Data.ADAPTER.redact(data);
        }
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    public EventAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
