/*
 * Converts StoreAndForwardV2Payment messages to and from protobuf bytes with Wire. encodedSize
 * adds each field's tagged size to the kept unknown bytes. The two encode methods write the same
 * four fields plus those bytes, one front to back and one back to front. decode rebuilds the
 * message from whatever tags arrive and keeps the ones it does not recognise.
 */
package unnamed

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter of StoreAndForwardV2Payment, from the message's own WireField tags: payment_id (1,
 * IdPair), merchant_token (2, STRING), encrypted_payment_requests (3, repeated
 * PaymentEncryptedPayload), unit_token (4, STRING).
 */
class StoreAndForwardV2PaymentAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: StoreAndForwardV2Payment?,
  sourceFile: String?
) : ProtoAdapter<StoreAndForwardV2Payment>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * A null singular field adds nothing. The repeated field adds one tag and one length per
   * payload, so an empty list adds 0.
   */
  override fun encodedSize(value: StoreAndForwardV2Payment): Int = value.unknownFields.size +
      IdPair.ADAPTER.encodedSizeWithTag(1, value.payment_id) +
      ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token) +
      PaymentEncryptedPayload.ADAPTER.asRepeated().encodedSizeWithTag(3, value.encrypted_payment_requests) +
      ProtoAdapter.STRING.encodedSizeWithTag(4, value.unit_token)

  /**
   * Fields go out in ascending tag order with the unknown fields last, which matches what
   * encodedSize counted.
   */
  override fun encode(writer: ProtoWriter, value: StoreAndForwardV2Payment) {
    IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
    PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.encrypted_payment_requests)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer prepends each write, so the calls run in the opposite order: unknown fields
   * first, then tags 4 down to 1. The finished bytes end up in the same order as the forward
   * encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: StoreAndForwardV2Payment) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token)
    PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.encrypted_payment_requests)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
    IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
  }

  override fun decode(reader: ProtoReader): StoreAndForwardV2Payment {
    var payment_id: IdPair? = null
    var merchant_token: String? = null
    // Each tag 3 occurrence appends one payload here in wire order, and a message with none
    // decodes to an empty list.
    val encrypted_payment_requests = ExceptionFactory.newArrayList<PaymentEncryptedPayload>(reader)
    var unit_token: String? = null
    // forEachTag loops until the message ends and returns the bytes that readUnknownField
    // recorded, so tags other than 1 to 4 survive a decode and re-encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a singular tag appears more than once, the later value replaces the earlier one.
        1 -> payment_id = IdPair.ADAPTER.decode(reader)
        2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
        3 -> encrypted_payment_requests.add(PaymentEncryptedPayload.ADAPTER.decode(reader))
        4 -> unit_token = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // No field is checked for presence: a missing payment_id or token reaches the constructor as
    // null.
    return StoreAndForwardV2Payment(payment_id, merchant_token, encrypted_payment_requests, unit_token,
      unknownFields)
  }

  /**
   * payment_id and each payload are redacted with their own adapters; unknown fields are dropped.
   */
  override fun redact(value: StoreAndForwardV2Payment): StoreAndForwardV2Payment = value.copy(
    payment_id = value.payment_id?.let(IdPair.ADAPTER::redact),
    encrypted_payment_requests = value.encrypted_payment_requests.redactElements(PaymentEncryptedPayload.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}
