/*
 * Converts UnitContext messages to and from protobuf bytes with Wire. A message has one string
 * field, unit_token, at tag 1, and any other fields read are kept as unknown fields. Decoding
 * returns them and both encoders write them back.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.UnitContext
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class UnitContextAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<UnitContext>,
    typeUrl: String,
    syntax: Syntax,
    identity: UnitContext?,
    sourceFile: String,
) : ProtoAdapter<UnitContext>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile,
) {
  /**
   * A reverse writer emits back to front, so writing unknown fields first places them after field
   * 1, the same byte order the forward encoder produces. A null unit_token writes nothing for tag
   * 1.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: UnitContext) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 1, value.unit_token)
  }

  override fun decode(reader: ProtoReader): UnitContext {
    var unit_token: String? = null
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // A repeated tag 1 overwrites the earlier value, so the last one read wins.
        1 -> unit_token = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return UnitContext(
      unit_token = unit_token,
      unknownFields = reader.endMessageAndGetUnknownFields(token),
    )
  }

  override fun encode(writer: ProtoWriter, `value`: UnitContext) {
    STRING.encodeWithTag(writer, 1, value.unit_token)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(`value`: UnitContext): Int {
    // The size must match what encode writes: the unknown bytes plus tag 1's size, which is zero
    // when unit_token is null.
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.unit_token)
    return size
  }

  /**
   * Keeps unit_token and drops only the unknown fields.
   */
  override fun redact(`value`: UnitContext): UnitContext = value.copy(
      unknownFields = ByteString.EMPTY
  )
}
