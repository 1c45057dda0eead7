/*
 * Converts a message with one string field, the merchant token at tag 1, to and from the protobuf
 * wire format. Fields it does not know are kept as raw bytes and written back after the token.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.MerchantContext
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class MerchantContextAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  defaultValue: Any?,
  sourceFile: String?
) : ProtoAdapter<MerchantContext>(
  encoding,
  type,
  typeUrl,
  syntax,
  defaultValue as MerchantContext?,
  sourceFile
) {
  /**
   * A reverse writer puts later writes first in its output, so writing the unknown bytes first
   * puts them after tag 1. The result is the same byte order as the forward encode below.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: MerchantContext) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
  }

  override fun encode(writer: ProtoWriter, `value`: MerchantContext) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This must equal the byte count that either encode writes: the raw unknown bytes plus the
   * tagged token.
   */
  override fun encodedSize(`value`: MerchantContext): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
    return size
  }

  /**
   * Only the unknown bytes are removed; the merchant token stays as it is.
   */
  override fun redact(`value`: MerchantContext): MerchantContext = value.copy(
    unknownFields = ByteString.EMPTY
  )

  override fun decode(reader: ProtoReader): MerchantContext {
    // Stays null if tag 1 never appears; if tag 1 appears more than once, the last value wins.
    var merchant_token: String? = null
    // forEachTag returns the bytes collected by readUnknownField for every tag other than 1.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> merchant_token = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MerchantContext(
      merchant_token = merchant_token,
      unknownFields = unknownFields
    )
  }
}
