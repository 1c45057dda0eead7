/*
 * Encodes and decodes AfterpayDetails with the Wire protobuf runtime. The message has one string
 * field, email_address, at tag 1. Encoding, size and decoding all carry any unknown fields along,
 * so they round-trip, and redaction clears both the email and the unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.AfterpayDetails;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class AfterpayDetailsAdapter extends ProtoAdapter {
    public AfterpayDetailsAdapter(FieldEncoding fieldEncoding, KClass kclass, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, kclass, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * ReverseProtoWriter writes from back to front, so the unknown bytes are written first here
     * and land after field 1 in the output, the same order as the forward encode below.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        AfterpayDetails details = (AfterpayDetails) value;
        // The getClass() calls act as null checks: a null writer or value throws
        // NullPointerException.
        writer.getClass();
        details.getClass();
        writer.writeBytes(details.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, details.email_address);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        reader.getClass();
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to finish
        // this message and collect the fields it skipped.
        long token = reader.beginMessage();
        String emailAddress = null;
        while (true) {
            int tag = reader.nextTag();
            // -1 marks the end of the message; if tag 1 never appeared, the email stays null.
            if (tag == -1) {
                return new AfterpayDetails(emailAddress, reader.endMessageAndGetUnknownFields(token));
            }
            if (tag != 1) {
                // Tags other than 1 are kept as unknown fields rather than dropped.
                reader.readUnknownField(tag);
            } else {
                // If tag 1 appears more than once, the last value wins.
                emailAddress = ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        AfterpayDetails details = (AfterpayDetails) value;
        writer.getClass();
        details.getClass();
        ProtoAdapter.STRING.encodeWithTag(writer, 1, details.email_address);
        writer.writeBytes(details.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        AfterpayDetails details = (AfterpayDetails) value;
        details.getClass();
        return details.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, details.email_address);
    }

    /**
     * Redaction returns a copy with a null email and an empty set of unknown fields.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object value) {
        AfterpayDetails details = (AfterpayDetails) value;
        details.getClass();
        return details.copy(null, ByteString.EMPTY);
    }
}
