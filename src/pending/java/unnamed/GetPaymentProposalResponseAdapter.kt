package unnamed

import com.squareup.protos.connect.v2.*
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

/** Wire adapter of [GetPaymentProposalResponse]: fields in tag order, unknown fields kept on decode. */
public class GetPaymentProposalResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetPaymentProposalResponse?,
  sourceFile: String?,
) : ProtoAdapter<GetPaymentProposalResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: GetPaymentProposalResponse): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
    size += com.squareup.protos.connect.v2.PaymentProposal.ADAPTER.encodedSizeWithTag(2, value.payment_proposal)
    return size
  }

  override fun encode(writer: ProtoWriter, value: GetPaymentProposalResponse) {
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    com.squareup.protos.connect.v2.PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: GetPaymentProposalResponse) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.connect.v2.PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
  }

  override fun decode(reader: ProtoReader): GetPaymentProposalResponse {
    val errors = mutableListOf<Error>()
    var payment_proposal: PaymentProposal? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader))
        2 -> payment_proposal = com.squareup.protos.connect.v2.PaymentProposal.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetPaymentProposalResponse(
      errors = errors,
      payment_proposal = payment_proposal,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: GetPaymentProposalResponse): GetPaymentProposalResponse {
    return value.copy(
      errors = value.errors.redactElements(com.squareup.protos.connect.v2.resources.Error.ADAPTER),
      payment_proposal = value.payment_proposal?.let(com.squareup.protos.connect.v2.PaymentProposal.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}
