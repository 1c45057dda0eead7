/*
 * Converts CompletePaymentRequest to and from protobuf wire bytes: three strings, a boolean and
 * the nested CompletePaymentParamsForOrders at tag 5. The nested message goes through its own
 * ADAPTER in every method, so its size, encoding, decoding and redaction follow
 * CompletePaymentParamsForOrdersAdapter. encodedSize has to match the forward encode byte for
 * byte, because a ProtoWriter writes a length before a length-delimited message. redact returns a
 * copy without the encrypted EMV data and without unknown fields at either level.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [CompletePaymentRequest]: fields in tag order, unknown fields kept on decode. */
public class CompletePaymentRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CompletePaymentRequest?,
  sourceFile: String?,
) : ProtoAdapter<CompletePaymentRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CompletePaymentRequest): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.encrypted_emv_data)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version_token)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_offline_request)
    // For a present nested message this counts its tag, its length prefix and the size its adapter
    // reports; for null it counts 0.
    size += com.squareup.protos.connect.v2.CompletePaymentParamsForOrders.ADAPTER.encodedSizeWithTag(5, value.complete_payment_params_for_orders)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CompletePaymentRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version_token)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_offline_request)
    // The nested message is written as one length-delimited field, its length coming from the size
    // its adapter reports.
    com.squareup.protos.connect.v2.CompletePaymentParamsForOrders.ADAPTER.encodeWithTag(writer, 5, value.complete_payment_params_for_orders)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CompletePaymentRequest) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.connect.v2.CompletePaymentParamsForOrders.ADAPTER.encodeWithTag(writer, 5, value.complete_payment_params_for_orders)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_offline_request)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
  }

  override fun decode(reader: ProtoReader): CompletePaymentRequest {
    var payment_id: String? = null
    var encrypted_emv_data: String? = null
    var version_token: String? = null
    var is_offline_request: Boolean? = null
    var complete_payment_params_for_orders: CompletePaymentParamsForOrders? = null
    // Fields absent from the bytes stay null; a tag that appears again replaces the earlier value,
    // the nested message included.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_id = ProtoAdapter.STRING.decode(reader)
        2 -> encrypted_emv_data = ProtoAdapter.STRING.decode(reader)
        3 -> version_token = ProtoAdapter.STRING.decode(reader)
        4 -> is_offline_request = ProtoAdapter.BOOL.decode(reader)
        // The nested adapter reads the field's bytes as one bounded message, so its unknown fields
        // land in the nested message, not in this one's.
        5 -> complete_payment_params_for_orders = com.squareup.protos.connect.v2.CompletePaymentParamsForOrders.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CompletePaymentRequest(
      payment_id = payment_id,
      encrypted_emv_data = encrypted_emv_data,
      version_token = version_token,
      is_offline_request = is_offline_request,
      complete_payment_params_for_orders = complete_payment_params_for_orders,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: CompletePaymentRequest): CompletePaymentRequest {
    // payment_id, version_token and is_offline_request survive; encrypted_emv_data becomes null,
    // and the nested params are redacted only when present, so a null stays null.
    return value.copy(
      encrypted_emv_data = null,
      complete_payment_params_for_orders = value.complete_payment_params_for_orders?.let(com.squareup.protos.connect.v2.CompletePaymentParamsForOrders.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
