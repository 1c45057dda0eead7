/*
 * Converts GetPaymentProposalResponse to and from the protobuf wire format with Wire, where tag 1
 * is a repeated list of errors and tag 2 is a single payment proposal. The forward encoder writes
 * the errors first and the unknown fields last, and the reverse encoder writes the mirror order,
 * so both give the same bytes. decode keeps unrecognised tags as unknown fields. redact redacts
 * the nested messages and drops the unknown fields.
 */
package unnamed

import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.PaymentProposal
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

/** Wire adapter of GetPaymentProposalResponse: fields in tag order, unknown fields kept on decode. */
public class GetPaymentProposalResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<GetPaymentProposalResponse>(fieldEncoding, type, typeUrl, syntax, identity as GetPaymentProposalResponse?, sourceFile) {
  override fun encodedSize(`value`: GetPaymentProposalResponse): Int {
    var size = value.unknownFields.size
    // Each error adds its own tag and length prefix. An empty list and a null proposal both add 0,
    // so a message with neither has only the size of its unknown fields.
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
    size += PaymentProposal.ADAPTER.encodedSizeWithTag(2, value.payment_proposal)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetPaymentProposalResponse) {
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
    PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: GetPaymentProposalResponse) {
    writer.writeBytes(value.unknownFields)
    PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
  }

  override fun decode(reader: ProtoReader): GetPaymentProposalResponse {
    val errors = mutableListOf<Error>()
    var payment_proposal: PaymentProposal? = null
    // forEachTag loops until the end of the message and returns the bytes of the fields passed to
    // readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 entry appends one error, so the errors keep their input order. A second tag 2
        // replaces the earlier proposal.
        1 -> errors.add(Error.ADAPTER.decode(reader))
        2 -> payment_proposal = PaymentProposal.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetPaymentProposalResponse(
      errors = errors,
      payment_proposal = payment_proposal,
      unknownFields = unknownFields,
    )
  }

  /**
   * The Error adapter redacts every error, and the proposal's own adapter redacts it if present.
   * Unknown fields become ByteString.EMPTY.
   */
  override fun redact(`value`: GetPaymentProposalResponse): GetPaymentProposalResponse = value.copy(
    errors = value.errors.redactElements(Error.ADAPTER),
    payment_proposal = value.payment_proposal?.let(PaymentProposal.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}
