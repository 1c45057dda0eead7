/*
 * Wire adapter for PaypayDetails, whose only known field is transaction_id under tag 5; every
 * other tag is kept as raw unknown-field bytes. The size, forward-encode and reverse-encode paths
 * must agree. The forward writer emits the field and then the unknown bytes, while the reverse
 * writer is fed the same two parts in the opposite order. Decoding gathers unrecognized tags back
 * into unknownFields, so a decode then encode round trip keeps them.
 */
package unnamed

import com.squareup.protos.connect.v2.PaypayDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class PaypayDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaypayDetails?,
  sourceFile: String?
) : ProtoAdapter<PaypayDetails>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * The size must equal the bytes written by both encode overloads, or Wire's length prefixes go
   * wrong.
   */
  override fun encodedSize(`value`: PaypayDetails): Int = 	value.unknownFields.size +
      ProtoAdapter.STRING.encodedSizeWithTag(5, value.transaction_id)

  override fun encode(writer: ProtoWriter, `value`: PaypayDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The order is reversed here because this writer prepends, so the output matches the forward
   * encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PaypayDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_id)
  }

  /**
   * If tag 5 is absent, transaction_id stays null; if it repeats, the last value read wins.
   */
  override fun decode(reader: ProtoReader): PaypayDetails {
    var transaction_id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        5 -> transaction_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaypayDetails(
      transaction_id = transaction_id,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction drops only the unknown fields and keeps transaction_id as is.
   */
  @Suppress("DEPRECATION")
  override fun redact(`value`: PaypayDetails): PaypayDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
