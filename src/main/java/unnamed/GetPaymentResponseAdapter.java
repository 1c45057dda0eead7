package unnamed;

import com.squareup.protos.connect.v2.GetPaymentResponse;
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

public final class GetPaymentResponseAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        GetPaymentResponse response = (GetPaymentResponse) value;
        writer.getClass();
        response.getClass();
        writer.writeBytes(response.unknownFields());
        Payment.ADAPTER.encodeWithTag(writer, 2, response.getPayment());
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, response.getErrors());
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        ArrayList errors = ProtoHelpers.newArrayList(reader);
        long token = reader.beginMessage();
        Object payment = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                if (tag != 2) {
                    reader.readUnknownField(tag);
                } else {
                    payment = Payment.ADAPTER.decode(reader);
                }
            } else {
                Object item = com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader);
                errors.add(item);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new GetPaymentResponse(errors, (Payment) payment, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        GetPaymentResponse response = (GetPaymentResponse) value;
        writer.getClass();
        response.getClass();
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, response.getErrors());
        Payment.ADAPTER.encodeWithTag(writer, 2, response.getPayment());
        writer.writeBytes(response.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        GetPaymentResponse response = (GetPaymentResponse) value;
        response.getClass();
        int size = response.unknownFields().size();
        ProtoAdapter errorAdapter = com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated();
        List errors = response.getErrors();
        int value1 = errorAdapter.encodedSizeWithTag(1, errors) + size;
        int value2 = Payment.ADAPTER.encodedSizeWithTag(2, response.getPayment());
        return value1 + value2;
    }

    @Override
    public final Object redact(Object value) {
        GetPaymentResponse response = (GetPaymentResponse) value;
        response.getClass();
        List<com.squareup.protos.connect.v2.resources.Error> redactedErrors = new ArrayList<>(response.getErrors());
        Internal.redactElements(redactedErrors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
        List errors = redactedErrors;
        Payment payment = response.getPayment();
        Payment redacted = payment != null ? Payment.ADAPTER.redact(payment) : null;
        return response.copy(errors, redacted, ByteString.EMPTY);
    }

    public GetPaymentResponseAdapter(FieldEncoding encoding, KClass kClass, String str, Syntax syntax, Object obj, String str2) {
        super(encoding, kClass, str, syntax, obj, str2);
    }
}
