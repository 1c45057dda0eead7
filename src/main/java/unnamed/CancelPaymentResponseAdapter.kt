/*
 * Converts CancelPaymentResponse to and from protobuf wire bytes. errors is a repeated field at
 * tag 1, handled element by element through Error.ADAPTER; payment is an optional message at tag
 * 2, handled through Payment.ADAPTER; unknown tags survive as raw bytes. The constructor casts
 * identity to CancelPaymentResponse?, so any other non-null identity throws ClassCastException.
 */
package unnamed

import com.squareup.protos.connect.v2.CancelPaymentResponse
import com.squareup.protos.connect.v2.Payment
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

/** Wire adapter of CancelPaymentResponse: fields in tag order, unknown fields kept on decode. */
public class CancelPaymentResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CancelPaymentResponse>(fieldEncoding, type, typeUrl, syntax, identity as CancelPaymentResponse?, sourceFile) {
  override fun encodedSize(`value`: CancelPaymentResponse): Int {
    var size = value.unknownFields.size
    // Each error is counted with its own key and length: errors of 5 and 7 bytes add (1+1+5) +
    // (1+1+7) = 16, and an empty list adds 0.
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
    size += Payment.ADAPTER.encodedSizeWithTag(2, value.payment)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CancelPaymentResponse) {
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CancelPaymentResponse) {
    writer.writeBytes(value.unknownFields)
    Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
  }

  override fun decode(reader: ProtoReader): CancelPaymentResponse {
    val errors = mutableListOf<Error>()
    var payment: Payment? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Every tag-1 entry is appended in arrival order, so errors is empty when none arrive; a
        // repeated tag 2 keeps only the last payment.
        1 -> errors.add(Error.ADAPTER.decode(reader))
        2 -> payment = Payment.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CancelPaymentResponse(
      errors = errors,
      payment = payment,
      unknownFields = unknownFields,
    )
  }

  /**
   * Each error is redacted through Error.ADAPTER, a present payment through Payment.ADAPTER, and
   * unknown fields are emptied.
   */
  override fun redact(`value`: CancelPaymentResponse): CancelPaymentResponse = value.copy(
    errors = value.errors.redactElements(Error.ADAPTER),
    payment = value.payment?.let(Payment.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
