/*
 * Reads and writes the IntFlag message with Wire: tag 1 is the string flag_key, and tag 2 is a
 * nested FlagConfig handled by FlagConfig's own adapter. Unrecognized tags are kept as unknown
 * bytes and written back after the known fields. The reverse encoder emits the same pieces in the
 * opposite order so both encoders give identical output, and encodedSize sums the same three
 * parts.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.v2.message.IntFlag
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter for [IntFlag]. */
class IntFlagAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: IntFlag?,
  sourceFile: String?,
) : ProtoAdapter<IntFlag>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encode(writer: ReverseProtoWriter, msg: IntFlag) {
    writer.writeBytes(msg.unknownFields)
    FlagConfig.ADAPTER.run { encodeWithTag(writer, 2, msg.flag_config) }
    ProtoAdapter.STRING.run { encodeWithTag(writer, 1, msg.flag_key) }
  }

  /**
   * Fields not present stay null. The nested config is parsed from its length-delimited bytes by
   * FlagConfig.ADAPTER, and a repeated tag keeps the last value read.
   */
  override fun decode(reader: ProtoReader): IntFlag {
    var flag_key: String? = null
    var flag_config: FlagConfig? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> flag_key = ProtoAdapter.STRING.decode(reader)
        2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return IntFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, msg: IntFlag) {
    ProtoAdapter.STRING.run { encodeWithTag(writer, 1, msg.flag_key) }
    FlagConfig.ADAPTER.run { encodeWithTag(writer, 2, msg.flag_config) }
    writer.writeBytes(msg.unknownFields)
  }

  override fun encodedSize(msg: IntFlag): Int = msg.unknownFields.size +
      ProtoAdapter.STRING.run { encodedSizeWithTag(1, msg.flag_key) } +
      FlagConfig.ADAPTER.run { encodedSizeWithTag(2, msg.flag_config) }

  /**
   * Redaction recurses into flag_config through FlagConfig's adapter (a null config stays null),
   * leaves flag_key as it is and drops the unknown fields.
   */
  override fun redact(msg: IntFlag): IntFlag = msg.copy(
    flag_config = msg.flag_config?.let { FlagConfig.ADAPTER.redact(it) },
    unknownFields = ByteString.EMPTY
  )
}
