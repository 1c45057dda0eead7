/*
 * Message wrapping one optional string, unit_token at tag 1, plus unknown wire bytes kept for
 * re-encoding. The companion ADAPTER writes the token and then the unknown bytes, and decode
 * routes every other tag into unknownFields. Builder and copy give mutable and single-field ways
 * to make new instances.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnitContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val unit_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnitContext, UnitContext.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.unitToken = unit_token
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnitContext) return false
    if (unknownFields != other.unknownFields) return false
    if (unit_token != other.unit_token) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 as the not-computed marker; a null token adds 0,
   * so the result is unknownHash*37 + tokenHash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + unit_token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no token the output is just UnitContext{}, and unknown bytes are never printed.
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    return result.joinToString(prefix = "UnitContext{", separator = ", ", postfix = "}")
  }

  fun copy(unit_token: String? = this.unit_token, unknownFields: ByteString = this.unknownFields):
      UnitContext = UnitContext(unit_token, unknownFields)

  class Builder : Message.Builder<UnitContext, Builder>() {
    @JvmField
    var unitToken: String? = null

    fun unit_token(unit_token: String?): Builder {
      this.unitToken = unit_token
      return this
    }

    override fun build(): UnitContext = UnitContext(unitToken, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnitContext> = object : ProtoAdapter<UnitContext>(
      FieldEncoding.LENGTH_DELIMITED,
      UnitContext::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.UnitContext",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // A token "abcd" sizes as 1 key byte, 1 length byte and 4 data bytes, 6 in all; a null token
      // adds nothing, leaving only the unknown bytes.
      override fun encodedSize(`value`: UnitContext): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UnitContext) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because ReverseProtoWriter builds from the end, so they still land
      // after tag 1 as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UnitContext) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token)
      }

      override fun decode(reader: ProtoReader): UnitContext {
        var unit_token: String? = null
        // A repeated tag 1 overwrites the earlier value, so the last token in the input wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unit_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnitContext(
          unit_token = unit_token,
          unknownFields = unknownFields
        )
      }

      // The token is kept unchanged; redaction only drops the unknown bytes.
      override fun redact(`value`: UnitContext): UnitContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnitContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
