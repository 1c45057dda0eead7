/*
 * Immutable protocol buffer message holding an optional device identifier string (tag 1) and an
 * optional nested UserAttributes message (tag 2), plus any unrecognized wire bytes kept in
 * unknownFields. The companion ADAPTER does all the wire work. Its size and encode methods cover
 * tag 1, then tag 2, then the retained unknown bytes. Its decode method accepts tags in any order
 * and keeps every other tag as unknown bytes. newBuilder seeds a mutable Builder from an instance
 * and build turns it back into a message, while CREATOR sends Android parceling through ADAPTER.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.UserAttributes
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

class SquareMobileDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val device_id: String? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val additional_device_attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SquareMobileDevice, SquareMobileDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so build() on an unchanged builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.deviceId = device_id
    builder.userAttributes = additional_device_attributes
    builder.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes take part in equality, so a message decoded from input with extra tags differs
   * from one built with the same two known fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquareMobileDevice) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (additional_device_attributes != other.additional_device_attributes) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with zero meaning not yet computed, so a
   * true hash of zero is recomputed on each call; null fields add 0, giving (unknownHash*37 +
   * idHash)*37 + attrHash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + additional_device_attributes.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknownFields is never shown, so an empty message prints as
    // SquareMobileDevice{}.
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (additional_device_attributes != null) result +=
        """additional_device_attributes=$additional_device_attributes"""
    return result.joinToString(prefix = "SquareMobileDevice{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(device_id = "x") keeps the attributes and
   * the unknown bytes.
   */
  fun copy(
    device_id: String? = this.device_id,
    additional_device_attributes: UserAttributes? = this.additional_device_attributes,
    unknownFields: ByteString = this.unknownFields
  ): SquareMobileDevice = SquareMobileDevice(device_id, additional_device_attributes, unknownFields)

  class Builder : Message.Builder<SquareMobileDevice, Builder>() {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var userAttributes: UserAttributes? = null

    fun device_id(device_id: String?): Builder {
      this.deviceId = device_id
      return this
    }

    fun additional_device_attributes(additional_device_attributes: UserAttributes?): Builder {
      this.userAttributes = additional_device_attributes
      return this
    }

    override fun build(): SquareMobileDevice = SquareMobileDevice(
        deviceId,
        userAttributes,
        buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SquareMobileDevice> = object :
        ProtoAdapter<SquareMobileDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      SquareMobileDevice::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.SquareMobileDevice",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // A null field adds nothing; for device_id "abc" alone with no unknown bytes this is 1 key
      // byte, 1 length byte and 3 data bytes, 5 in all.
      override fun encodedSize(`value`: SquareMobileDevice): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(2, value.additional_device_attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SquareMobileDevice) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.additional_device_attributes)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the calls run in the opposite order
      // to give the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SquareMobileDevice) {
        writer.writeBytes(value.unknownFields)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.additional_device_attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): SquareMobileDevice {
        var device_id: String? = null
        var additional_device_attributes: UserAttributes? = null
        // A repeated tag 1 or 2 overwrites the earlier local, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> additional_device_attributes = UserAttributes.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SquareMobileDevice(
          device_id = device_id,
          additional_device_attributes = additional_device_attributes,
          unknownFields = unknownFields
        )
      }

      // Only the nested attributes pass through their own adapter's redact and the unknown bytes
      // are dropped; device_id is kept as it is.
      override fun redact(`value`: SquareMobileDevice): SquareMobileDevice = value.copy(
        additional_device_attributes =
            value.additional_device_attributes?.let(UserAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SquareMobileDevice> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
