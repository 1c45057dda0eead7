/*
 * Wire ProtoAdapter for ReasonFallthroughToDefaultRule that handles no known fields. Encoding
 * writes back only the message's preserved unknown-field bytes. Decoding stores every field it
 * meets as unknown. Redaction removes them.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonFallthroughToDefaultRule;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ReasonFallthroughToDefaultRuleAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object input) {
        ReasonFallthroughToDefaultRule value = (ReasonFallthroughToDefaultRule) input;
        // These getClass calls throw NullPointerException on a null writer or message before
        // anything is written.
        writer.getClass();
        value.getClass();
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        protoReader.getClass();
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // nested message and return the buffered unknown bytes.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message. Any other tag is copied into the
            // unknown-field buffer, so every field survives a round trip.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                return new ReasonFallthroughToDefaultRule(endMessageAndGetUnknownFields);
            }
            protoReader.readUnknownField(nextTag);
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object input) throws IOException {
        ReasonFallthroughToDefaultRule value = (ReasonFallthroughToDefaultRule) input;
        writer.getClass();
        value.getClass();
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object input) {
        ReasonFallthroughToDefaultRule value = (ReasonFallthroughToDefaultRule) input;
        value.getClass();
        // The size is the unknown-field byte count, which matches what both encode overloads
        // write.
        return value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object input) {
        ReasonFallthroughToDefaultRule value = (ReasonFallthroughToDefaultRule) input;
        value.getClass();
        // Replacing the unknown fields with EMPTY leaves a copy that carries no content.
        return value.copy(ByteString.EMPTY);
    }

    public ReasonFallthroughToDefaultRuleAdapter(FieldEncoding fieldEncoding, KClass kClass, String typeName, Syntax syntax, Object identity, String sourceName) {
        super(fieldEncoding, kClass, typeName, syntax, identity, sourceName);
    }
}
