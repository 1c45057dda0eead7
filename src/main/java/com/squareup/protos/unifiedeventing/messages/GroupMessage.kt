/*
 * Describes a group by an id and a traits string, plus an optional remove flag, and is serialised
 * by the companion ADAPTER and parceled via CREATOR. It mixes two proto3 styles. group_id and
 * traits are identity-omitted, so empty strings are never written and decode back as empty.
 * remove_group is nullable and is written whenever it is non-null, so false is sent and kept apart
 * from unset. Unrecognised tags are kept in unknownFields and written after the known fields.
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
import unnamed.GroupMessageBuilder

class GroupMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "groupId"
  )
  @JvmField
  val group_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
    jsonName = "removeGroup"
  )
  @JvmField
  val remove_group: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  val traits: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GroupMessage, GroupMessageBuilder>(ADAPTER, unknownFields) {

  /**
   * The builder's properties have different names from this message's: group_id goes to id,
   * remove_group to enabled and traits to label. The unknown bytes are added last.
   */
  public override fun newBuilder(): GroupMessageBuilder {
    val builder = GroupMessageBuilder()
    builder.id = group_id
    builder.enabled = remove_group
    builder.label = traits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, and remove_group treats null, false and true as three
   * distinct values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (remove_group != other.remove_group) return false
    if (traits != other.traits) return false
    return true
  }

  /**
   * remove_group adds 0 when null. Otherwise this uses the same cached 37-multiplier scheme as the
   * other messages, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + (remove_group?.hashCode() ?: 0)
      result = result * 37 + traits.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * group_id and traits always print, even when empty, while remove_group appears only when set; a
   * default instance prints GroupMessage{group_id=, traits=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """group_id=${sanitize(group_id)}"""
    remove_group?.let { result += """remove_group=$it""" }
    result += """traits=${sanitize(traits)}"""
    return result.joinToString(separator = ", ", prefix = "GroupMessage{", postfix = "}")
  }

  fun copy(
    group_id: String = this.group_id,
    remove_group: Boolean? = this.remove_group,
    traits: String = this.traits,
    unknownFields: ByteString = this.unknownFields
  ): GroupMessage = GroupMessage(group_id, remove_group, traits, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GroupMessage> = object : ProtoAdapter<GroupMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupMessage::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.GroupMessage", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/group_message.proto"
    ) {
      // Strings count only when non-empty, but the flag counts whenever it is non-null.
      // remove_group = false still adds 2 bytes (tag and one-byte value), while null adds 0.
      override fun encodedSize(value: GroupMessage): Int {
        var size = value.unknownFields.size
        if (value.group_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.remove_group)
        if (value.traits != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.traits)
        return size
      }

      // The flag needs no check because encodeWithTag writes nothing for null. The order is tag 1,
      // tag 2, tag 3, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: GroupMessage) {
        if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.remove_group)
        if (value.traits != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.traits)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward steps in reverse because ReverseProtoWriter prepends, so both encoders
      // produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: GroupMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.traits != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.traits)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.remove_group)
        if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
      }

      // Strings default to "" and the flag to null, so a missing tag 2 leaves remove_group unset
      // rather than false.
      override fun decode(reader: ProtoReader): GroupMessage {
        var group_id: String = ""
        var remove_group: Boolean? = null
        var traits: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.STRING.decode(reader)
            2 -> remove_group = ProtoAdapter.BOOL.decode(reader)
            3 -> traits = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupMessage(
          group_id = group_id,
          remove_group = remove_group,
          traits = traits,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the id, the flag and the traits are kept.
      override fun redact(value: GroupMessage): GroupMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GroupMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
