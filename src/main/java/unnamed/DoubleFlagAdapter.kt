/*
 * Serializes and parses DoubleFlag messages in protobuf wire format, with the string flag_key as
 * field 1 and a nested FlagConfig as field 2. The two encode paths, the size calculation and
 * decode all use the same tag numbers, and unrecognized fields are carried through as raw bytes.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class DoubleFlagAdapter(encoding: FieldEncoding, type: KClass<*>?, typeUrl: String?, syntax: Syntax, identity: DoubleFlag?, sourceFile: String?) : ProtoAdapter<DoubleFlag>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The reverse writer emits bytes back to front, so fields are written in reverse (unknown
   * fields, then tag 2, then tag 1) to produce the same byte order as the forward encoder.
   */
  public override fun encode(writer: ReverseProtoWriter, value: DoubleFlag) {
    writer.writeBytes(value.unknownFields)
    FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
    STRING.encodeWithTag(writer, 1, value.flag_key)
  }

  public override fun decode(reader: ProtoReader): DoubleFlag {
    val `token` = reader.beginMessage()
    var flag_key: String? = null
    var flag_config: FlagConfig? = null
    while (true) {
      // A tag of -1 marks the end of the message; any tag other than 1 or 2 is kept via
      // readUnknownField so it survives re-encoding.
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> flag_key= STRING.decode(reader)
        2 -> flag_config= FlagConfig.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields missing from the input stay null, and the unknown fields collected since beginMessage
    // are attached to the result.
    return DoubleFlag(flag_key, flag_config, reader.endMessageAndGetUnknownFields(`token`))
  }

  public override fun encode(writer: ProtoWriter, value: DoubleFlag) {
    STRING.encodeWithTag(writer, 1, value.flag_key)
    FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must match what the forward encoder writes: unknown bytes plus each tagged field, including
   * its tag and length overhead.
   */
  public override fun encodedSize(value: DoubleFlag): Int {
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.flag_key)
    size += FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
    return size
  }

  /**
   * Keeps flag_key as is, redacts the nested config only when present, and drops all unknown
   * fields.
   */
  public override fun redact(value: DoubleFlag): DoubleFlag {
    return value.copy(flag_config = value.flag_config?.let {
        FlagConfig.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
  }
}
