/*
 * Converts OperatingSystem messages to and from Wire protobuf bytes. The message has two string
 * fields, type (tag 1) and version (tag 2), plus any unknown fields. The forward and reverse
 * encoders produce the same bytes by writing in mirrored order. encodedSize adds up the same three
 * parts, so that an enclosing message's length prefix stays correct. decode reads into an
 * OperatingSystemBuilder2 until the reader reports the end of the message.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.OperatingSystem;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class OperatingSystemAdapter2 extends ProtoAdapter<OperatingSystem> {
    public OperatingSystemAdapter2(FieldEncoding fieldEncoding, Class<OperatingSystem> cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, (OperatingSystem) obj, str2);
    }

    @Override
    public void encode(ReverseProtoWriter reverseProtoWriter, OperatingSystem operatingSystem) throws IOException {
        // The reverse writer prepends, so writing unknown fields first and tag 1 last gives tag 1,
        // then tag 2, then the unknown fields, just as the forward encode does.
        reverseProtoWriter.writeBytes(operatingSystem.unknownFields());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, operatingSystem.version);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, operatingSystem.type);
    }

    @Override
    public int encodedSize(OperatingSystem operatingSystem) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, operatingSystem.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, operatingSystem.version) + operatingSystem.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter protoWriter, OperatingSystem operatingSystem) throws IOException {
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, operatingSystem.type);
        protoAdapter.encodeWithTag(protoWriter, 2, operatingSystem.version);
        protoWriter.writeBytes(operatingSystem.unknownFields());
    }

    @Override
    public OperatingSystem decode(ProtoReader protoReader) throws IOException {
        OperatingSystemBuilder2 operatingSystemBuilder2 = new OperatingSystemBuilder2();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 ends the message. The loop breaks so that the unknown fields gathered
            // since beginMessage can be attached below.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                operatingSystemBuilder2.type = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                operatingSystemBuilder2.version = ProtoAdapter.STRING.decode(protoReader);
            }
        }
        operatingSystemBuilder2.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return operatingSystemBuilder2.build();
    }

    @Override
    public OperatingSystem redact(OperatingSystem operatingSystem) {
        // Redaction here removes only the unknown fields; type and version are kept.
        OperatingSystemBuilder2 builder = operatingSystem.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
