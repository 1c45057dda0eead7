/*
 * Wire ProtoAdapter that sizes, writes, reads and redacts RefundPolicy messages, which hold one
 * string field, default_refund_split, at tag 1, plus unknown fields. Both encoders emit that field
 * and the retained unknown bytes, and decode collects tag 1 while keeping every other tag as
 * unknown bytes.
 */
package unnamed

import com.squareup.protos.connect.v2.RefundPolicy
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class RefundPolicyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RefundPolicy?,
  sourceFile: String?,
) : ProtoAdapter<RefundPolicy>(
  fieldEncoding, 
  type, 
  typeUrl, 
  syntax, 
  identity, 
  sourceFile
) {
  override fun encodedSize(`value`: RefundPolicy): Int {
    var size = 0
    size += `value`.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.default_refund_split)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: RefundPolicy) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.default_refund_split)
    writer.writeBytes(`value`.unknownFields)
  }

  /**
   * A reverse writer fills from the end, so writing the unknown bytes first places them after
   * field 1, the same byte order as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: RefundPolicy) {
    writer.writeBytes(`value`.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.default_refund_split)
  }

  override fun decode(reader: ProtoReader): RefundPolicy {
    var default_refund_split: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, the last value read wins.
        1 -> default_refund_split = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RefundPolicy(
      default_refund_split = default_refund_split,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown fields are cleared; default_refund_split is kept.
   */
  override fun redact(`value`: RefundPolicy): RefundPolicy = `value`.copy(
    unknownFields = ByteString.EMPTY
  )
}
