/*
 * Wire ProtoAdapter for QueueV2PaymentsRequest, a message whose one known field is a repeated
 * StoreAndForwardV2Payment under tag 1. Encoding, size calculation, redaction and decoding each
 * pass every payment to StoreAndForwardV2Payment.ADAPTER. Unknown fields kept during decode are
 * written back by both encode methods.
 */
package unnamed;

import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest;
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment;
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

public final class QueueV2PaymentsRequestAdapter extends ProtoAdapter {
  @Override public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
    QueueV2PaymentsRequest queueV2PaymentsRequest2 = (QueueV2PaymentsRequest) value;
    // The forward writer emits the payments first and then the preserved unknown field bytes.
    StoreAndForwardV2Payment.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, queueV2PaymentsRequest2.payment);
    protoWriter.writeBytes(queueV2PaymentsRequest2.unknownFields());
  }

  @Override public final int encodedSize(Object value) {
    QueueV2PaymentsRequest queueV2PaymentsRequest2 = (QueueV2PaymentsRequest) value;
    // The size is the tagged size of every payment plus the raw byte count of the unknown fields,
    // matching what encode writes.
    return StoreAndForwardV2Payment.ADAPTER.asRepeated().encodedSizeWithTag(1, queueV2PaymentsRequest2.payment) + queueV2PaymentsRequest2.unknownFields().size();
  }

  @Override public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
    QueueV2PaymentsRequest queueV2PaymentsRequest2 = (QueueV2PaymentsRequest) value;
    // The reverse writer builds output from the end, so writing the unknown fields first and the
    // payments second gives the same byte order as the forward encode.
    reverseProtoWriter.writeBytes(queueV2PaymentsRequest2.unknownFields());
    StoreAndForwardV2Payment.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, queueV2PaymentsRequest2.payment);
  }

  @Override public final Object redact(Object value) {
    QueueV2PaymentsRequest queueV2PaymentsRequest2 = (QueueV2PaymentsRequest) value;
    // The list is copied before each element is redacted, so the request's own list is left
    // untouched. Passing ByteString.EMPTY drops the unknown fields.
    ArrayList<StoreAndForwardV2Payment> payment = new ArrayList<>(queueV2PaymentsRequest2.payment);
    Internal.redactElements(payment, StoreAndForwardV2Payment.ADAPTER);
    return queueV2PaymentsRequest2.copy(payment, ByteString.EMPTY);
  }

  @Override public final Object decode(ProtoReader protoReader) throws IOException {
    ArrayList arrayList = ExceptionFactory.newArrayList(protoReader);
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // nextTag returns -1 at the end of the message. Each tag 1 decodes one payment in order, and
      // any other tag is stored as an unknown field. For example, tags 1, 5, 1 give two payments
      // and one unknown field.
      if (nextTag != -1) {
        if (nextTag != 1) {
          protoReader.readUnknownField(nextTag);
        } else {
          arrayList.add(StoreAndForwardV2Payment.ADAPTER.decode(protoReader));
        }
      } else {
        break;
      }
    }
    // endMessageAndGetUnknownFields takes the token from beginMessage and returns the unknown
    // bytes gathered in between.
    return new QueueV2PaymentsRequest(arrayList, protoReader.endMessageAndGetUnknownFields(beginMessage));
  }

  public QueueV2PaymentsRequestAdapter(FieldEncoding encoding, KClass type, String typeUrl, Syntax syntax,
      Object identity, String sourceFile) {
    super(encoding, type, typeUrl, syntax, identity, sourceFile);
  }
}
