/*
 * Serializes and parses ChannelIntegration messages field by field, with tag 1 holding the string
 * id and tag 2 the state enum. encodedSize, both encode variants and decode must agree on those
 * tags. Unknown tags and unrecognized enum numbers are kept in unknownFields, so they survive a
 * decode and re-encode.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class ChannelIntegrationAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: ChannelIntegration?,
  sourceFile: String?
) : ProtoAdapter<ChannelIntegration>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * Adds the raw unknownFields length to each tagged field's size, so the total matches what
   * encode writes.
   */
  override fun encodedSize(`value`: ChannelIntegration): Int {
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.id)
    size += ChannelIntegration.ChannelStateType.ADAPTER.encodedSizeWithTag(2, value.state)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ChannelIntegration) {
    STRING.encodeWithTag(writer, 1, value.id)
    ChannelIntegration.ChannelStateType.ADAPTER.encodeWithTag(writer, 2, value.state)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills bytes back to front, so the steps run opposite to the forward encode
   * to produce the same output: id first, then state, then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ChannelIntegration) {
    writer.writeBytes(value.unknownFields)
    ChannelIntegration.ChannelStateType.ADAPTER.encodeWithTag(writer, 2, value.state)
    STRING.encodeWithTag(writer, 1, value.id)
  }

  override fun decode(reader: ProtoReader): ChannelIntegration {
    var id: String? = null
    var state: ChannelIntegration.ChannelStateType? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> id = STRING.decode(reader)
        // An enum number the enum does not define, say 9, is kept as a varint unknown field under
        // tag 2 instead of failing the decode, and state stays null.
        2 -> try {
          state = ChannelIntegration.ChannelStateType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ChannelIntegration(
      id = id,
      state = state,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction only drops unknownFields, and id and state are kept as they are.
   */
  override fun redact(`value`: ChannelIntegration): ChannelIntegration = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
