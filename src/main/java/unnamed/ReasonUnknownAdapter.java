/*
 * Wire adapter for ReasonUnknown, a message with no known fields, so all of its content lives in
 * its unknown-field bytes. decode reads every tag into the unknown-field buffer and wraps the
 * result in a new ReasonUnknown. Both encode overloads write those bytes back verbatim, and
 * encodedSize reports their length, so the size always matches what encode writes. redact returns
 * a copy with the bytes cleared.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonUnknown;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ReasonUnknownAdapter extends ProtoAdapter {
    public ReasonUnknownAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String schemaUrl) {
        super(fieldEncoding, type, typeUrl, syntax, identity, schemaUrl);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object value) {
        ReasonUnknown value2 = (ReasonUnknown) value;
        // The getClass calls act as null checks: a null writer or value throws
        // NullPointerException before anything is written.
        writer.getClass();
        value2.getClass();
        writer.writeBytes(value2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        reader.getClass();
        // The returned token must be passed to endMessageAndGetUnknownFields to close this message
        // and collect what was skipped.
        long beginMessage = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // A tag of -1 means the end of the message, so the collected unknown fields become the
            // new instance.
            if (nextTag == -1) {
                return new ReasonUnknown(reader.endMessageAndGetUnknownFields(beginMessage));
            }
            // Every tag is unknown to this message, so each field is read into the unknown-field
            // buffer instead of being dropped.
            reader.readUnknownField(nextTag);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        ReasonUnknown value2 = (ReasonUnknown) value;
        writer.getClass();
        value2.getClass();
        writer.writeBytes(value2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        ReasonUnknown value2 = (ReasonUnknown) value;
        value2.getClass();
        // No known fields are written, so the encoded size is exactly the raw unknown bytes, and
        // an empty message has size 0.
        return value2.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ReasonUnknown value = (ReasonUnknown) obj;
        value.getClass();
        // Redaction discards all unknown fields, which leaves an empty message.
        return value.copy(ByteString.EMPTY);
    }
}
