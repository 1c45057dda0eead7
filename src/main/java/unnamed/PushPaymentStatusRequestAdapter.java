/*
 * Wire adapter that converts PushPaymentStatusRequest to and from protobuf bytes: two string
 * fields at tags 1 and 2, plus unknown fields kept as raw bytes. Both encode overloads give the
 * same byte order, and encodedSize adds up the same parts. decode rebuilds a message through
 * PushPaymentStatusRequestBuilder, and redact drops the unknown fields.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class PushPaymentStatusRequestAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        PushPaymentStatusRequest push_payment_status_request = (PushPaymentStatusRequest) value;

        writer.writeBytes(push_payment_status_request.unknownFields());

        String unitToken = push_payment_status_request.unit_token;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(
                writer,
                2,
                unitToken);

        protoAdapter.encodeWithTag(
                writer,
                1,
                push_payment_status_request.transaction_id);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        PushPaymentStatusRequestBuilder builder = new PushPaymentStatusRequestBuilder();
        // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
        // message and collect the unknown fields read inside it.
        long messageToken = reader.beginMessage();
        while (true) {
            int fieldPathElement = reader.nextTag();
            // nextTag returns -1 at the end of the message, which is the loop's only exit.
            if (fieldPathElement == -1) {
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(messageToken));
                return builder.build();
            }
            if (fieldPathElement != 1) {
                if (fieldPathElement != 2) {
                    // Tags other than 1 and 2 are kept as unknown fields instead of being
                    // rejected.
                    reader.readUnknownField(fieldPathElement);
                } else {
                    String value = ProtoAdapter.STRING.decode(reader);
                    builder.status = value;
                }
            } else {
                // Tag 1 is stored in the builder's payment_id; if a tag repeats, the last value
                // read wins.
                String value2 = ProtoAdapter.STRING.decode(reader);
                builder.payment_id = value2;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        PushPaymentStatusRequest push_payment_status_request = (PushPaymentStatusRequest) value;

        String transactionId = push_payment_status_request.transaction_id;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(
                writer,
                1,
                transactionId);

        protoAdapter.encodeWithTag(
                writer,
                2,
                push_payment_status_request.unit_token);

        writer.writeBytes(push_payment_status_request.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        PushPaymentStatusRequest push_payment_status_request = (PushPaymentStatusRequest) value;

        String transactionId = push_payment_status_request.transaction_id;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The total is tag 1's size, plus tag 2's size, plus the raw byte count of the unknown
        // fields.
        int transactionIdSize = protoAdapter.encodedSizeWithTag(1, transactionId);

        return protoAdapter.encodedSizeWithTag(
                2,
                push_payment_status_request.unit_token) + transactionIdSize + push_payment_status_request.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        PushPaymentStatusRequest push_payment_status_request = (PushPaymentStatusRequest) value;
        // Copies the message into a builder, drops its unknown fields and rebuilds it; both string
        // fields are kept.
        PushPaymentStatusRequestBuilder builder = push_payment_status_request.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }

    public PushPaymentStatusRequestAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
