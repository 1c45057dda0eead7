/*
 * Converts PaymentProposalDetails to and from protobuf bytes: proposal_id as a string at tag 1 and
 * proposal_version as an int64 varint at tag 2. encodedSize must match what both encode overloads
 * write. decode leaves an absent field null rather than giving it a default.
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

/** Wire adapter of [PaymentProposalDetails]: fields in tag order, unknown fields kept on decode. */
public class PaymentProposalDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentProposalDetails?,
  sourceFile: String?,
) : ProtoAdapter<PaymentProposalDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PaymentProposalDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id)
    // A null version adds nothing. 300 adds 3 bytes (a key byte plus a two-byte varint), and any
    // negative value takes a ten-byte varint.
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.proposal_version)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentProposalDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.proposal_version)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PaymentProposalDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.proposal_version)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
  }

  override fun decode(reader: ProtoReader): PaymentProposalDetails {
    var proposal_id: String? = null
    var proposal_version: Long? = null
    // forEachTag brackets the loop with the message's begin and end, and returns the bytes of
    // every tag not matched below.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
        2 -> proposal_version = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentProposalDetails(
      proposal_id = proposal_id,
      proposal_version = proposal_version,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PaymentProposalDetails): PaymentProposalDetails {
    // Only the unknown bytes are cleared; proposal_id and proposal_version pass through redaction
    // unchanged.
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
