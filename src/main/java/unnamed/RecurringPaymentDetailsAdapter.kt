/*
 * Sizes, writes, reads and redacts RecurringPaymentDetails, a message of two optional strings, in
 * Wire's protobuf format. encodedSize and the two encode overloads must produce the same byte
 * count. The reverse overload emits the same fields as the forward one, in mirrored order. Decode
 * takes the two tags into locals and gathers all other tags as unknown fields for a later
 * re-encode.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [RecurringPaymentDetails]: fields in tag order, unknown fields kept on decode. */
public class RecurringPaymentDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: RecurringPaymentDetails?,
  sourceFile: String?,
) : ProtoAdapter<RecurringPaymentDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: RecurringPaymentDetails): Int {
    var size = value.unknownFields.size
    // Each null field adds 0. For example, series_position "2" with previous_payment_id null and
    // no unknown fields gives 1 + 1 + 1 = 3 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.series_position)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.previous_payment_id)
    return size
  }

  override fun encode(writer: ProtoWriter, value: RecurringPaymentDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.series_position)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previous_payment_id)
    // Unknown fields go last, after the known tags, in the bytes they were read as.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: RecurringPaymentDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previous_payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.series_position)
  }

  override fun decode(reader: ProtoReader): RecurringPaymentDetails {
    var series_position: String? = null
    var previous_payment_id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> series_position = ProtoAdapter.STRING.decode(reader)
        // Tags may arrive in any order, and a tag seen twice keeps its last value.
        2 -> previous_payment_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return RecurringPaymentDetails(
      series_position = series_position,
      previous_payment_id = previous_payment_id,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: RecurringPaymentDetails): RecurringPaymentDetails {
    // Both strings survive redaction; only the unknown fields are cleared.
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}
