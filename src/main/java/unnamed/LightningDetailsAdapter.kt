/*
 * Reads and writes the LightningDetails message with Wire, with three string fields on tags 1 to
 * 3: payment_url, expires_at and amount_milli_sats. Decoding keeps unknown tags so they are
 * written back on encode. The forward encoder writes tags 1, 2, 3 and then the unknown bytes,
 * while the reverse encoder writes the same pieces backwards so both produce the same output.
 */
package unnamed

import com.squareup.protos.connect.v2.LightningDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Wire adapter for [LightningDetails].
 */
class LightningDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: LightningDetails?,
  sourceFile: String?,
) : ProtoAdapter<LightningDetails>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * This order mirrors the forward encode: unknown fields come first, then tags 3, 2 and 1.
   * ReverseProtoWriter builds its buffer from the end, so each write ends up before the one made
   * earlier.
   */
  override fun encode(writer: ReverseProtoWriter, msg: LightningDetails) {
    writer.writeBytes(msg.unknownFields)
    ProtoAdapter.STRING.run {
      encodeWithTag(writer, 3, msg.amount_milli_sats)
      encodeWithTag(writer, 2, msg.expires_at)
      encodeWithTag(writer, 1, msg.payment_url)
    }
  }

  /**
   * Any of the three strings missing from the input stays null. A tag seen twice keeps its last
   * value.
   */
  override fun decode(reader: ProtoReader): LightningDetails {
    var payment_url: String? = null
    var expires_at: String? = null
    var amount_milli_sats: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_url = ProtoAdapter.STRING.decode(reader)
        2 -> expires_at = ProtoAdapter.STRING.decode(reader)
        3 -> amount_milli_sats = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return LightningDetails(
      payment_url = payment_url,
      expires_at = expires_at,
      amount_milli_sats = amount_milli_sats,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, msg: LightningDetails) {
    ProtoAdapter.STRING.run {
      encodeWithTag(writer, 1, msg.payment_url)
      encodeWithTag(writer, 2, msg.expires_at)
      encodeWithTag(writer, 3, msg.amount_milli_sats)
    }
    writer.writeBytes(msg.unknownFields)
  }

  override fun encodedSize(msg: LightningDetails): Int = msg.unknownFields.size +
      ProtoAdapter.STRING.run {
        encodedSizeWithTag(1, msg.payment_url) +
        encodedSizeWithTag(2, msg.expires_at) +
        encodedSizeWithTag(3, msg.amount_milli_sats)
      }

  /**
   * Redaction clears payment_url as well as the unknown fields, but expires_at and
   * amount_milli_sats are kept. Because the null payment_url is skipped, encoding a redacted
   * message writes no tag 1.
   */
  override fun redact(msg: LightningDetails): LightningDetails = msg.copy(
    payment_url = null,
    unknownFields = ByteString.EMPTY
  )
}
