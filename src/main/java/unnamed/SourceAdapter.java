/*
 * Wire ProtoAdapter for Source messages with ten fields on tags 1 to 10: five strings and five
 * nested messages that delegate to their own adapters. It encodes through both writer types,
 * decodes into a SourceBuilder, computes the encoded size and builds a redacted copy. The four
 * encode, decode and size methods must agree on every tag number; changing one without the others
 * breaks round trips or size accounting. Unknown fields read during decode are kept and written
 * back on encode.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.eventstream.v1.Application;
import com.squareup.protos.eventstream.v1.Device;
import com.squareup.protos.eventstream.v1.OperatingSystem;
import com.squareup.protos.eventstream.v1.Reader;
import com.squareup.protos.eventstream.v1.Source;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class SourceAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        // ReverseProtoWriter builds its output from the end backwards. Writing unknown fields
        // first and then tags in descending order therefore yields the same bytes as the forward
        // encode: tag 1 through tag 10, then unknown fields.
        Source source = (Source) obj;
        writer.writeBytes(source.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 10, source.region);
        protoAdapter.encodeWithTag(writer, 9, source.city);
        Coordinates.ADAPTER.encodeWithTag(writer, 8, source.coordinates);
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(writer, 7, source.ip_address);
        protoAdapter2.encodeWithTag(writer, 6, source.user_agent);
        Reader.ADAPTER.encodeWithTag(writer, 5, source.reader);
        Device.ADAPTER.encodeWithTag(writer, 4, source.device);
        OperatingSystem.ADAPTER.encodeWithTag(writer, 3, source.os);
        Application.ADAPTER.encodeWithTag(writer, 2, source.application);
        protoAdapter2.encodeWithTag(writer, 1, source.type);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        SourceBuilder sourceBuilder = new SourceBuilder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message and collect the unknown fields read inside it.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 once the message ends. Fields may arrive in any order, and a
            // repeated tag simply overwrites the value assigned earlier.
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    sourceBuilder.eventId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    sourceBuilder.application = Application.ADAPTER.decode(protoReader);
                    break;
                case 3:
                    sourceBuilder.operatingSystem = OperatingSystem.ADAPTER.decode(protoReader);
                    break;
                case 4:
                    sourceBuilder.device = Device.ADAPTER.decode(protoReader);
                    break;
                case 5:
                    sourceBuilder.reader = Reader.ADAPTER.decode(protoReader);
                    break;
                case 6:
                    sourceBuilder.sessionId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 7:
                    sourceBuilder.transactionId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    sourceBuilder.coordinates = Coordinates.ADAPTER.decode(protoReader);
                    break;
                case 9:
                    sourceBuilder.merchantToken = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 10:
                    sourceBuilder.userAgent = ProtoAdapter.STRING.decode(protoReader);
                    break;
                // Tags outside 1 to 10 are skipped but retained, so fields this adapter does not
                // know survive a decode and re-encode.
                default:
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        sourceBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return sourceBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        // The forward writer emits fields in ascending tag order, then the unknown fields last.
        Source source = (Source) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, source.type);
        Application.ADAPTER.encodeWithTag(protoWriter, 2, source.application);
        OperatingSystem.ADAPTER.encodeWithTag(protoWriter, 3, source.os);
        Device.ADAPTER.encodeWithTag(protoWriter, 4, source.device);
        Reader.ADAPTER.encodeWithTag(protoWriter, 5, source.reader);
        protoAdapter.encodeWithTag(protoWriter, 6, source.user_agent);
        protoAdapter.encodeWithTag(protoWriter, 7, source.ip_address);
        Coordinates.ADAPTER.encodeWithTag(protoWriter, 8, source.coordinates);
        protoAdapter.encodeWithTag(protoWriter, 9, source.city);
        protoAdapter.encodeWithTag(protoWriter, 10, source.region);
        protoWriter.writeBytes(source.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        Source source = (Source) obj;
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        // Sums each field's tagged size plus the raw unknown-field bytes. The total must equal
        // what either encode method writes for this message.
        return protoAdapter.encodedSizeWithTag(10, source.region) + protoAdapter.encodedSizeWithTag(9, source.city) + Coordinates.ADAPTER.encodedSizeWithTag(8, source.coordinates) + protoAdapter.encodedSizeWithTag(7, source.ip_address) + protoAdapter.encodedSizeWithTag(6, source.user_agent) + Reader.ADAPTER.encodedSizeWithTag(5, source.reader) + Device.ADAPTER.encodedSizeWithTag(4, source.device) + OperatingSystem.ADAPTER.encodedSizeWithTag(3, source.os) + Application.ADAPTER.encodedSizeWithTag(2, source.application) + protoAdapter.encodedSizeWithTag(1, source.type) + source.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Each non-null nested message is replaced by its own adapter's redacted form. Null nested
        // fields stay null, and the five string fields are kept as they are.
        SourceBuilder newBuilder = ((Source) obj).newBuilder();
        Application application = newBuilder.application;
        if (application != null) {
            newBuilder.application = Application.ADAPTER.redact(application);
        }
        OperatingSystem operatingSystem = newBuilder.operatingSystem;
        if (operatingSystem != null) {
            newBuilder.operatingSystem = OperatingSystem.ADAPTER.redact(operatingSystem);
        }
        Device device = newBuilder.device;
        if (device != null) {
            newBuilder.device = Device.ADAPTER.redact(device);
        }
        Reader reader = newBuilder.reader;
        if (reader != null) {
            newBuilder.reader = Reader.ADAPTER.redact(reader);
        }
        Coordinates coordinates = newBuilder.coordinates;
        if (coordinates != null) {
            newBuilder.coordinates = Coordinates.ADAPTER.redact(coordinates);
        }
        // Unknown fields are cleared, so the redacted result carries only the ten known fields.
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    /**
     * Arguments pass unchanged to ProtoAdapter; the adapter holds no state of its own.
     */
    public SourceAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
