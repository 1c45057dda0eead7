package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.EventLocationType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Event;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class EventAdapter2 extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Event event = (Event) obj;
        reverseProtoWriter.writeBytes(event.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 9, event.all_day_event);
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 8, event.address_id);
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, event.online_url);
        EventLocationType.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 6, event.event_location_types);
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, event.event_location_name);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, event.event_location_time_zone);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, event.end_at);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, event.start_at);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, event.uid);
    }

    public EventAdapter2(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        EventBuilder eventBuilder = new EventBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        eventBuilder.uid = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        eventBuilder.start_at = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 3:
                        eventBuilder.end_at = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 4:
                        eventBuilder.event_location_time_zone = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        eventBuilder.event_location_name = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        try {
                            eventBuilder.event_location_types.add(EventLocationType.ADAPTER.decode(protoReader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            eventBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 7:
                        eventBuilder.online_url = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 8:
                        eventBuilder.address_id = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 9:
                        eventBuilder.all_day_event = ProtoAdapter.BOOL.decode(protoReader);
                        break;
                    default:
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                eventBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return eventBuilder.build();
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Event event = (Event) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, event.uid);
        protoAdapter.encodeWithTag(protoWriter, 2, event.start_at);
        protoAdapter.encodeWithTag(protoWriter, 3, event.end_at);
        protoAdapter.encodeWithTag(protoWriter, 4, event.event_location_time_zone);
        protoAdapter.encodeWithTag(protoWriter, 5, event.event_location_name);
        EventLocationType.ADAPTER.asRepeated().encodeWithTag(protoWriter, 6, event.event_location_types);
        protoAdapter.encodeWithTag(protoWriter, 7, event.online_url);
        protoAdapter.encodeWithTag(protoWriter, 8, event.address_id);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 9, event.all_day_event);
        protoWriter.writeBytes(event.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        Event event = (Event) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        return ProtoAdapter.BOOL.encodedSizeWithTag(9, event.all_day_event) + protoAdapter.encodedSizeWithTag(8, event.address_id) + protoAdapter.encodedSizeWithTag(7, event.online_url) + EventLocationType.ADAPTER.asRepeated().encodedSizeWithTag(6, event.event_location_types) + protoAdapter.encodedSizeWithTag(5, event.event_location_name) + protoAdapter.encodedSizeWithTag(4, event.event_location_time_zone) + protoAdapter.encodedSizeWithTag(3, event.end_at) + protoAdapter.encodedSizeWithTag(2, event.start_at) + protoAdapter.encodedSizeWithTag(1, event.uid) + event.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        EventBuilder newBuilder = ((Event) obj).newBuilder();
        newBuilder.event_location_name = null;
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
