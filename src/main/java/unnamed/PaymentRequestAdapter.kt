/*
 * Converts PaymentRequest to and from protobuf bytes. Three nested requests (create, complete, set
 * EMV data) sit at tags 1 to 3, each handled by that message's own ADAPTER; the access token and
 * creator credential are strings at tags 4 and 6, and Headers sits at tag 5. Sizing and both
 * encode overloads visit the same six fields, so the lengths agree. decode collects the fields in
 * any order, and redact clears both credentials and redacts each nested message through its
 * adapter.
 */
package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.protos.common.Headers
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of PaymentRequest: fields in tag order, unknown fields kept on decode. */
public class PaymentRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<PaymentRequest>(fieldEncoding, type, typeUrl, syntax, identity as PaymentRequest?, sourceFile) {
  override fun encodedSize(`value`: PaymentRequest): Int {
    var size = value.unknownFields.size
    // A nested message's size includes its own length prefix, so a 20-byte create_payment_request
    // adds 22 here: a key byte, a length byte and the body. Null fields add nothing.
    size += CreatePaymentRequest.ADAPTER.encodedSizeWithTag(1, value.create_payment_request)
    size += CompletePaymentRequest.ADAPTER.encodedSizeWithTag(2, value.complete_payment_request)
    size += SetEmvDataRequest.ADAPTER.encodedSizeWithTag(3, value.set_emv_data_request)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.access_token)
    size += Headers.ADAPTER.encodedSizeWithTag(5, value.headers)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.creator_credential)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PaymentRequest) {
    // Fields are written in ascending tag order before the unknown bytes, and encodedSize must
    // count exactly these writes.
    CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 1, value.create_payment_request)
    CompletePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.complete_payment_request)
    SetEmvDataRequest.ADAPTER.encodeWithTag(writer, 3, value.set_emv_data_request)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.access_token)
    Headers.ADAPTER.encodeWithTag(writer, 5, value.headers)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.creator_credential)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: PaymentRequest) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.creator_credential)
    Headers.ADAPTER.encodeWithTag(writer, 5, value.headers)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.access_token)
    SetEmvDataRequest.ADAPTER.encodeWithTag(writer, 3, value.set_emv_data_request)
    CompletePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.complete_payment_request)
    CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 1, value.create_payment_request)
  }

  override fun decode(reader: ProtoReader): PaymentRequest {
    var create_payment_request: CreatePaymentRequest? = null
    var complete_payment_request: CompletePaymentRequest? = null
    var set_emv_data_request: SetEmvDataRequest? = null
    var access_token: String? = null
    var headers: Headers? = null
    var creator_credential: String? = null
    // Any combination of the three nested requests may come back set, since each present tag fills
    // its own variable independently.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A nested message is read through its adapter, which consumes exactly its
        // length-delimited bytes before the next tag is read.
        1 -> create_payment_request = CreatePaymentRequest.ADAPTER.decode(reader)
        2 -> complete_payment_request = CompletePaymentRequest.ADAPTER.decode(reader)
        3 -> set_emv_data_request = SetEmvDataRequest.ADAPTER.decode(reader)
        4 -> access_token = ProtoAdapter.STRING.decode(reader)
        5 -> headers = Headers.ADAPTER.decode(reader)
        6 -> creator_credential = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields never seen in the stream stay null in the built request.
    return PaymentRequest(
      create_payment_request = create_payment_request,
      complete_payment_request = complete_payment_request,
      set_emv_data_request = set_emv_data_request,
      access_token = access_token,
      headers = headers,
      creator_credential = creator_credential,
      unknownFields = unknownFields,
    )
  }

  /**
   * Redaction of the nested requests and headers is delegated to their adapters, so those adapters
   * decide what is hidden. The two credential strings are set to null here outright, and the
   * unknown bytes are dropped because this adapter cannot tell what they contain.
   */
  override fun redact(`value`: PaymentRequest): PaymentRequest = value.copy(
    create_payment_request = value.create_payment_request?.let(CreatePaymentRequest.ADAPTER::redact),
    complete_payment_request = value.complete_payment_request?.let(CompletePaymentRequest.ADAPTER::redact),
    set_emv_data_request = value.set_emv_data_request?.let(SetEmvDataRequest.ADAPTER::redact),
    access_token = null,
    headers = value.headers?.let(Headers.ADAPTER::redact),
    creator_credential = null,
    unknownFields = ByteString.EMPTY,
  )
}
