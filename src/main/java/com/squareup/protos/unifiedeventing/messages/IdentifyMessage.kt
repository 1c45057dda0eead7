/*
 * Wraps a single traits string as a proto3 message with identity omission, so an empty traits
 * value produces no field bytes at all and decodes back as empty. The companion ADAPTER handles
 * sizing, forward and reverse encoding, and decoding, and CREATOR parcels through it. Unrecognised
 * tags are kept in unknownFields and written after traits.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.IdentifyMessageBuilder

class IdentifyMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val traits: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IdentifyMessage, IdentifyMessageBuilder>(ADAPTER, unknownFields) {

  /**
   * Copies traits and the retained unknown bytes into a new IdentifyMessageBuilder.
   */
  public override fun newBuilder(): IdentifyMessageBuilder {
    val builder = IdentifyMessageBuilder()
    builder.traits = traits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages with the same traits are still unequal if their unknown bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentifyMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (traits != other.traits) return false
    return true
  }

  /**
   * Uses the same caching as the other messages, with 0 meaning not computed. The value is the
   * unknownFields hash * 37 + the traits hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + traits.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * traits always prints, even when empty, giving IdentifyMessage{traits=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """traits=${sanitize(traits)}"""
    return result.joinToString(separator = ", ", prefix = "IdentifyMessage{", postfix = "}")
  }

  fun copy(traits: String = this.traits, unknownFields: ByteString = this.unknownFields):
      IdentifyMessage = IdentifyMessage(traits, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentifyMessage> = object : ProtoAdapter<IdentifyMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentifyMessage::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.IdentifyMessage", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/identify_message.proto"
    ) {
      // Example: traits "ab" costs 4 bytes (tag, length, two chars), while an empty traits costs
      // 0. A default message with no unknown bytes therefore has size 0.
      override fun encodedSize(value: IdentifyMessage): Int {
        var size = value.unknownFields.size
        if (value.traits != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.traits)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IdentifyMessage) {
        if (value.traits != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.traits)
        writer.writeBytes(value.unknownFields)
      }

      // With a single field, the unknown bytes are prepended first and traits second, so traits
      // ends up ahead of them, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: IdentifyMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.traits != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.traits)
      }

      // A repeated tag 1 keeps its last value; every other tag goes to unknownFields.
      override fun decode(reader: ProtoReader): IdentifyMessage {
        var traits: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> traits = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentifyMessage(
          traits = traits,
          unknownFields = unknownFields
        )
      }

      // Keeps traits and drops only the unknown bytes.
      override fun redact(value: IdentifyMessage): IdentifyMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<IdentifyMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
