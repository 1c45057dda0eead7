/*
 * Wire protobuf adapter for CompletePaymentResponse. Field 1 is a repeated Error list, field 2 is
 * an optional Payment, and any other field is kept as unknown bytes. Both encode methods,
 * encodedSize and decode must agree on these tags. The ReverseProtoWriter overload writes the same
 * fields in the opposite order because that writer fills its buffer from the end. redact returns a
 * copy with the errors and the payment redacted and the unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.connect.v2.CompletePaymentResponse;
import com.squareup.protos.connect.v2.Payment;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class CompletePaymentResponseAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        CompletePaymentResponse response = (CompletePaymentResponse) value;
        // The getClass() calls only force an early NullPointerException when the writer or the
        // message is null.
        writer.getClass();
        response.getClass();
        // This is written first because the reverse writer emits the last-written bytes first, so
        // the wire order ends up errors, payment, unknown fields, the same as the other encode.
        writer.writeBytes(response.unknownFields());
        Payment.ADAPTER.encodeWithTag(writer, 2, response.payment);
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, response.errors);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        ArrayList errors = ProtoHelpers.newArrayList(reader);
        Object payment = null;
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message, which ends the loop.
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                if (tag != 2) {
                    // Unrecognised tags are read and kept, so endMessageAndGetUnknownFields can
                    // hand them back for re-encoding.
                    reader.readUnknownField(tag);
                } else {
                    // If tag 2 appears more than once, the last Payment read wins.
                    payment = Payment.ADAPTER.decode(reader);
                }
            } else {
                errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader));
            }
        }
        ByteString unknown = reader.endMessageAndGetUnknownFields(token);
        return new CompletePaymentResponse(errors, (Payment) payment, unknown);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        CompletePaymentResponse response = (CompletePaymentResponse) value;
        writer.getClass();
        response.getClass();
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, response.errors);
        Payment.ADAPTER.encodeWithTag(writer, 2, response.payment);
        writer.writeBytes(response.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        CompletePaymentResponse response = (CompletePaymentResponse) value;
        response.getClass();
        // This must equal the byte count the encode methods produce: the repeated errors, the
        // payment (nothing when null), plus the raw unknown bytes.
        return com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, response.errors) + Payment.ADAPTER.encodedSizeWithTag(2, response.payment) + response.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        CompletePaymentResponse response = (CompletePaymentResponse) value;
        response.getClass();
        // The list is copied first so the element redaction leaves the original message's list
        // untouched.
        List<com.squareup.protos.connect.v2.resources.Error> redactedErrors = new ArrayList<>(response.errors);
        Internal.redactElements(redactedErrors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
        return response.copy(
            redactedErrors,
            response.payment != null ? Payment.ADAPTER.redact(response.payment) : null,
            ByteString.EMPTY);
    }

    public CompletePaymentResponseAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
