package unnamed;

import com.squareup.protos.common.time.DateTime;
import com.squareup.protos.eventstream.v1.EventMetadata;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class EventMetadataAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        EventMetadata eventMetadata = (EventMetadata) value;
        reverseProtoWriter.writeBytes(eventMetadata.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, eventMetadata.library_version);
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, eventMetadata.library_name);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, eventMetadata.collector);
        ProtoAdapter<DateTime> protoAdapter2 = DateTime.ADAPTER;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 3, eventMetadata.collected_timestamp);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 2, eventMetadata.recorded_timestamp);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, eventMetadata.uuid);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        EventMetadataBuilder eventMetadataBuilder = new EventMetadataBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        eventMetadataBuilder.eventId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        eventMetadataBuilder.createdAt = DateTime.ADAPTER.decode(protoReader);
                        break;
                    case 3:
                        eventMetadataBuilder.receivedAt = DateTime.ADAPTER.decode(protoReader);
                        break;
                    case 4:
                        eventMetadataBuilder.source = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        eventMetadataBuilder.type = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        eventMetadataBuilder.version = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    default:
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                eventMetadataBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return eventMetadataBuilder.build();
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        EventMetadata eventMetadata = (EventMetadata) value;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, eventMetadata.uuid);
        ProtoAdapter<DateTime> protoAdapter2 = DateTime.ADAPTER;
        protoAdapter2.encodeWithTag(protoWriter, 2, eventMetadata.recorded_timestamp);
        protoAdapter2.encodeWithTag(protoWriter, 3, eventMetadata.collected_timestamp);
        protoAdapter.encodeWithTag(protoWriter, 4, eventMetadata.collector);
        protoAdapter.encodeWithTag(protoWriter, 5, eventMetadata.library_name);
        protoAdapter.encodeWithTag(protoWriter, 6, eventMetadata.library_version);
        protoWriter.writeBytes(eventMetadata.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        EventMetadata eventMetadata = (EventMetadata) value;
        return ProtoAdapter.STRING.encodedSizeWithTag(6, eventMetadata.library_version) + DateTime.ADAPTER.encodedSizeWithTag(3, eventMetadata.collected_timestamp) + DateTime.ADAPTER.encodedSizeWithTag(2, eventMetadata.recorded_timestamp) + ProtoAdapter.STRING.encodedSizeWithTag(1, eventMetadata.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(4, eventMetadata.collector) + ProtoAdapter.STRING.encodedSizeWithTag(5, eventMetadata.library_name) + eventMetadata.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        EventMetadataBuilder newBuilder = ((EventMetadata) value).newBuilder();
        DateTime dateTime = newBuilder.createdAt;
        if (dateTime != null) {
            newBuilder.createdAt = DateTime.ADAPTER.redact(dateTime);
        }
        DateTime dateTime2 = newBuilder.receivedAt;
        if (dateTime2 != null) {
            newBuilder.receivedAt = DateTime.ADAPTER.redact(dateTime2);
        }
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    public EventMetadataAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
