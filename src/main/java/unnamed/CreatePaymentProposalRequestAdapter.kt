/*
 * Converts CreatePaymentProposalRequest to and from the protobuf wire format: the idempotency key
 * at tag 1, the payment params at tag 2 and the valid duration at tag 3. The two strings are
 * encoded as UTF-8 and the params go through their own adapter. encodedSize and both encoders walk
 * the same three fields, so a new field must be added to each of them and to decode.
 */
package unnamed

import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of CreatePaymentProposalRequest: fields in tag order, unknown fields kept on decode. */
public class CreatePaymentProposalRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<CreatePaymentProposalRequest>(fieldEncoding, type, typeUrl, syntax, identity as CreatePaymentProposalRequest?, sourceFile) {
  override fun encodedSize(`value`: CreatePaymentProposalRequest): Int {
    var size = value.unknownFields.size
    // A string field costs its key byte, a length varint and its UTF-8 bytes, so an idempotency
    // key of "abc" adds 5; a null field adds nothing.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
    size += CreatePaymentParams.ADAPTER.encodedSizeWithTag(2, value.payment_params)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.valid_duration)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: CreatePaymentProposalRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
    CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.valid_duration)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentProposalRequest) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.valid_duration)
    CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
  }

  override fun decode(reader: ProtoReader): CreatePaymentProposalRequest {
    var idempotency_key: String? = null
    var payment_params: CreatePaymentParams? = null
    var valid_duration: String? = null
    // Each field starts null and stays null when its tag is absent; tags this adapter doesn't know
    // go to readUnknownField and come back as the unknown fields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
        2 -> payment_params = CreatePaymentParams.ADAPTER.decode(reader)
        3 -> valid_duration = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CreatePaymentProposalRequest(
      idempotency_key = idempotency_key,
      payment_params = payment_params,
      valid_duration = valid_duration,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only the nested payment params are redacted and the unknown fields dropped; the idempotency
   * key and valid duration are copied as they are.
   */
  override fun redact(`value`: CreatePaymentProposalRequest): CreatePaymentProposalRequest = value.copy(
    payment_params = value.payment_params?.let(CreatePaymentParams.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
