package unnamed;

import java.util.List;
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult;
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class PaymentsStatusResponseAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        GetV2PaymentsStatusResponse getV2PaymentsStatusResponse = (GetV2PaymentsStatusResponse) value;
        reverseProtoWriter.getClass();
        getV2PaymentsStatusResponse.getClass();
        reverseProtoWriter.writeBytes(getV2PaymentsStatusResponse.unknownFields());
        GetV2PaymentStatusResult.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, getV2PaymentsStatusResponse.payment_status_result);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        ArrayList newArrayList = ProtoHelpers.newArrayList(protoReader);
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag == 1) {
                    newArrayList.add(GetV2PaymentStatusResult.ADAPTER.decode(protoReader));
                } else {
                    protoReader.readUnknownField(nextTag);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                return new GetV2PaymentsStatusResponse(newArrayList, endMessageAndGetUnknownFields);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        GetV2PaymentsStatusResponse getV2PaymentsStatusResponse = (GetV2PaymentsStatusResponse) value;
        protoWriter.getClass();
        getV2PaymentsStatusResponse.getClass();
        GetV2PaymentStatusResult.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getV2PaymentsStatusResponse.payment_status_result);
        protoWriter.writeBytes(getV2PaymentsStatusResponse.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        GetV2PaymentsStatusResponse getV2PaymentsStatusResponse = (GetV2PaymentsStatusResponse) value;
        getV2PaymentsStatusResponse.getClass();
        return GetV2PaymentStatusResult.ADAPTER.asRepeated().encodedSizeWithTag(1, getV2PaymentsStatusResponse.payment_status_result) + getV2PaymentsStatusResponse.unknownFields().size();
    }

    @Override
    public final Object redact(Object value) {
        GetV2PaymentsStatusResponse getV2PaymentsStatusResponse = (GetV2PaymentsStatusResponse) value;
        getV2PaymentsStatusResponse.getClass();
        List<GetV2PaymentStatusResult> redactedPaymentStatusResult = new ArrayList<>(getV2PaymentsStatusResponse.payment_status_result);
        Internal.redactElements(redactedPaymentStatusResult, GetV2PaymentStatusResult.ADAPTER);
        return getV2PaymentsStatusResponse.copy(redactedPaymentStatusResult, ByteString.EMPTY);
    }

    public PaymentsStatusResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, kClass, typeUrl, syntax, identity, sourceFile);
    }
}
