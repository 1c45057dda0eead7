package unnamed

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [StoreAndForwardV2Payment]: fields in tag order, unknown fields kept on decode. */
public class StoreAndForwardV2PaymentAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: StoreAndForwardV2Payment?,
  sourceFile: String?,
) : ProtoAdapter<StoreAndForwardV2Payment>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: StoreAndForwardV2Payment): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.client.IdPair.ADAPTER.encodedSizeWithTag(1, value.payment_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
    size += com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload.ADAPTER.asRepeated().encodedSizeWithTag(3, value.encrypted_payment_requests)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.unit_token)
    return size
  }

  override fun encode(writer: ProtoWriter, value: StoreAndForwardV2Payment) {
    com.squareup.protos.client.IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
    com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.encrypted_payment_requests)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: StoreAndForwardV2Payment) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.unit_token)
    com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.encrypted_payment_requests)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
    com.squareup.protos.client.IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
  }

  override fun decode(reader: ProtoReader): StoreAndForwardV2Payment {
    var payment_id: IdPair? = null
    var merchant_token: String? = null
    val encrypted_payment_requests = mutableListOf<PaymentEncryptedPayload>()
    var unit_token: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_id = com.squareup.protos.client.IdPair.ADAPTER.decode(reader)
        2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
        3 -> encrypted_payment_requests.add(com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload.ADAPTER.decode(reader))
        4 -> unit_token = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StoreAndForwardV2Payment(
      payment_id = payment_id,
      merchant_token = merchant_token,
      encrypted_payment_requests = encrypted_payment_requests,
      unit_token = unit_token,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: StoreAndForwardV2Payment): StoreAndForwardV2Payment {
    return value.copy(
      payment_id = value.payment_id?.let(com.squareup.protos.client.IdPair.ADAPTER::redact),
      encrypted_payment_requests = value.encrypted_payment_requests.redactElements(com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload.ADAPTER),
      unknownFields = ByteString.EMPTY,
    )
  }
}
