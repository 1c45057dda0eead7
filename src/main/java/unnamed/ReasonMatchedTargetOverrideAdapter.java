/*
 * Wire adapter for a message type with no known fields. Decode keeps every field it meets as an
 * unknown field, and both encode paths write those raw bytes back unchanged, so a value
 * round-trips byte for byte. encodedSize is that byte count, and redact drops them all.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonMatchedTargetOverride;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ReasonMatchedTargetOverrideAdapter extends ProtoAdapter {
    public ReasonMatchedTargetOverrideAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, Object value) throws IOException {
        Message message = (ReasonMatchedTargetOverride) value;
        writer.getClass();
        message.getClass();
        // The stored bytes already carry their own tags and lengths, so they are written as is.
        writer.writeBytes(message.unknownFields());
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public int encodedSize(Object value) {
        Message message = (ReasonMatchedTargetOverride) value;
        message.getClass();
        // No tag or length is added, so the size is the raw byte count. For example, 12 stored
        // bytes give 12.
        return message.unknownFields().size();
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public Object redact(Object value) {
        ReasonMatchedTargetOverride override = (ReasonMatchedTargetOverride) value;
        override.getClass();
        // Redacting leaves an empty message, since unknown fields are all this type holds.
        return override.copy(ByteString.EMPTY);
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, Object value) {
        Message message = (ReasonMatchedTargetOverride) value;
        writer.getClass();
        message.getClass();
        // The reverse writer gets the same bytes as the forward path, so both encodings match.
        writer.writeBytes(message.unknownFields());
    }

    @Override  // com.squareup.wire.ProtoAdapter
    public Object decode(ProtoReader reader) throws IOException {
        reader.getClass();
        // The token marks where this message begins. It must be passed back when the message ends.
        long token = reader.beginMessage();
        while(true) {
            int tag = reader.nextTag();
            // -1 means the message has no more fields.
            if(tag == -1) {
                break;
            }
            // Every tag is read as unknown and kept by the reader for the end of the message.
            reader.readUnknownField(tag);
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The result holds only the fields collected during decode.
        return new ReasonMatchedTargetOverride(unknownFields);
    }
}
