/*
 * Carries RefundPaymentResponse to and from Wire's protobuf format: a list of Error messages at
 * tag 1 and an optional PaymentRefund at tag 2. Both fields are messages, so each size and write
 * delegates to the nested types' ADAPTERs. Decode collects every tag-1 record into the error list
 * and keeps the last refund read, and redact descends into both. The identity passed in is cast to
 * the message type before it reaches the base class.
 */
package unnamed

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of RefundPaymentResponse: fields in tag order, unknown fields kept on decode. */
public class RefundPaymentResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<RefundPaymentResponse>(fieldEncoding, type, typeUrl, syntax, identity as RefundPaymentResponse?, sourceFile) {
  override fun encodedSize(`value`: RefundPaymentResponse): Int {
    var size = value.unknownFields.size
    // Each error counts as its own tag-1 record, and a null refund adds 0.
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
    size += PaymentRefund.ADAPTER.encodedSizeWithTag(2, value.refund)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: RefundPaymentResponse) {
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    PaymentRefund.ADAPTER.encodeWithTag(writer, 2, value.refund)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: RefundPaymentResponse) {
    writer.writeBytes(value.unknownFields)
    PaymentRefund.ADAPTER.encodeWithTag(writer, 2, value.refund)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
  }

  override fun decode(reader: ProtoReader): RefundPaymentResponse {
    val errors = mutableListOf<Error>()
    var refund: PaymentRefund? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> errors.add(Error.ADAPTER.decode(reader))
        // A second tag 2 replaces the first refund rather than merging with it.
        2 -> refund = PaymentRefund.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RefundPaymentResponse(
      errors = errors,
      refund = refund,
      unknownFields = unknownFields,
    )
  }

  /**
   * Errors are redacted one by one, and a present refund through its own adapter. A null refund
   * stays null.
   */
  override fun redact(`value`: RefundPaymentResponse): RefundPaymentResponse = value.copy(
    errors = value.errors.redactElements(Error.ADAPTER),
    refund = value.refund?.let(PaymentRefund.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
