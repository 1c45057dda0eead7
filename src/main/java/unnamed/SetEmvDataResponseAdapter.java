/*
 * Encodes, decodes, sizes and redacts SetEmvDataResponse protobuf messages with the Wire runtime.
 * The message has two fields: tag 1 holds repeated Error entries and tag 2 an optional Payment,
 * each handled by that type's own ADAPTER. Unknown fields are kept as raw bytes through decode and
 * encode. The forward and reverse encoders write the same fields in opposite orders so both
 * produce tag 1, then tag 2, then the unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.Payment;
import com.squareup.protos.connect.v2.SetEmvDataResponse;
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

public final class SetEmvDataResponseAdapter extends ProtoAdapter<SetEmvDataResponse> {
    public SetEmvDataResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, String str, Syntax syntax, SetEmvDataResponse setEmvDataResponse, String str2) {
        super(fieldEncoding, kClass, str, syntax, setEmvDataResponse, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public SetEmvDataResponse decode(ProtoReader protoReader) throws IOException {
        ArrayList newArrayList = ProtoHelpers.newArrayList(protoReader);
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
        // this message and collect the skipped fields.
        long beginMessage = protoReader.beginMessage();
        Payment payment = null;
        while (true) {
            // nextTag returns -1 at the end of the message; each tag 1 appends one Error, while a
            // repeated tag 2 keeps only the last Payment decoded.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        // Unknown tags are skipped but recorded, so they survive a decode followed
                        // by a re-encode.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        payment = Payment.ADAPTER.decode(protoReader);
                    }
                } else {
                    newArrayList.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(protoReader));
                }
            } else {
                // payment stays null when tag 2 never appeared, and errors is empty when tag 1
                // never appeared.
                return new SetEmvDataResponse(newArrayList, payment, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, SetEmvDataResponse setEmvDataResponse) throws IOException {
        SetEmvDataResponse setEmvDataResponse2 = setEmvDataResponse;
        // These getClass calls only force a NullPointerException on null arguments before anything
        // is written.
        protoWriter.getClass();
        setEmvDataResponse2.getClass();
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, setEmvDataResponse2.errors);
        Payment.ADAPTER.encodeWithTag(protoWriter, 2, setEmvDataResponse2.payment);
        protoWriter.writeBytes(setEmvDataResponse2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, SetEmvDataResponse setEmvDataResponse) throws IOException {
        SetEmvDataResponse setEmvDataResponse2 = setEmvDataResponse;
        reverseProtoWriter.getClass();
        setEmvDataResponse2.getClass();
        // A reverse writer fills its buffer from the end, so fields go in last-to-first to give
        // the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(setEmvDataResponse2.unknownFields());
        Payment.ADAPTER.encodeWithTag(reverseProtoWriter, 2, setEmvDataResponse2.payment);
        com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, setEmvDataResponse2.errors);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(SetEmvDataResponse setEmvDataResponse) {
        SetEmvDataResponse setEmvDataResponse2 = setEmvDataResponse;
        setEmvDataResponse2.getClass();
        // The size is both fields' tagged sizes plus the raw unknown bytes, and it must match
        // exactly what encode writes.
        int size = setEmvDataResponse2.unknownFields().size();
        return Payment.ADAPTER.encodedSizeWithTag(2, setEmvDataResponse2.payment) + com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, setEmvDataResponse2.errors) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public SetEmvDataResponse redact(SetEmvDataResponse setEmvDataResponse) {
        SetEmvDataResponse setEmvDataResponse2 = setEmvDataResponse;
        setEmvDataResponse2.getClass();
        // The list is copied so redactElements replaces elements in the new list and leaves the
        // original message's errors untouched.
        List<com.squareup.protos.connect.v2.resources.Error> redactedErrors = new ArrayList<>(setEmvDataResponse2.errors);
        Internal.redactElements(redactedErrors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
        List<com.squareup.protos.connect.v2.resources.Error> _redactElements_2 = redactedErrors;
        Payment payment = setEmvDataResponse2.payment;
        // Unknown fields become ByteString.EMPTY, so no unparsed bytes are carried into the
        // redacted copy; a null payment stays null.
        return setEmvDataResponse2.copy(_redactElements_2, payment != null ? Payment.ADAPTER.redact(payment) : null, ByteString.EMPTY);
    }
}
