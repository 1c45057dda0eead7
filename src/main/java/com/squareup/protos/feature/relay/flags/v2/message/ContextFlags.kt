/*
 * Wraps the flags resolved for a context as an immutable Wire protobuf message: optional
 * device-level flags and an optional multipass group, plus unknown bytes kept from decoding. The
 * companion ADAPTER handles encoding and decoding, and CREATOR reuses it for parcelling.
 * newBuilder and copy rebuild the message from the current values.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.ContextFlagsBuilder
import unnamed.ContextFlagsAdapter

/**
 * Both fields default to null, so a message with neither field set is valid.
 */
class ContextFlags(
  device_flags: DeviceContextFlags? = null,
  multipass_group: MultipassGroup? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ContextFlags, ContextFlagsBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags#ADAPTER",
    schemaIndex = 0
  )
  val device_flags: DeviceContextFlags? = device_flags

  /**
   * Tagged as a member of the authorized_flags oneof. device_flags sits outside any oneof, so both
   * fields may be set at once.
   */
  @field:WireField(
    tag = 2,
    oneofName = "authorized_flags",
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup#ADAPTER",
    schemaIndex = 1
  )
  val multipass_group: MultipassGroup? = multipass_group

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin. Fields are copied into the builder's camel-case properties, and
   * unknownFields is kept so re-encoding preserves it.
   */
  override fun newBuilder(): ContextFlagsBuilder {
      val builder = ContextFlagsBuilder()
    builder.deviceFlags = device_flags
    builder.multipassGroup = multipass_group
      builder.addUnknownFields(unknownFields)
      return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContextFlags) return false
    // Unknown bytes take part in equality, so messages differing only in unrecognised data compare
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (device_flags != other.device_flags) return false
    if (multipass_group != other.multipass_group) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Null fields add 0,
    // so an empty message hashes to unknownFields.hashCode() * 37 * 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_flags.hashCode()
      result = result * 37 + multipass_group.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_flags != null) result += """device_flags=$device_flags"""
    if (multipass_group != null) result += """multipass_group=$multipass_group"""
    // Absent fields are skipped, so an empty message prints as ContextFlags{}.
    return result.joinToString(prefix = "ContextFlags{", separator = ", ", postfix = "}")
  }

  fun copy(
    device_flags: DeviceContextFlags? = this.device_flags,
    multipass_group: MultipassGroup? = this.multipass_group,
    unknownFields: ByteString = this.unknownFields
  ): ContextFlags = ContextFlags(device_flags, multipass_group, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ContextFlags> = ContextFlagsAdapter(FieldEncoding.LENGTH_DELIMITED, ContextFlags::class, "type.googleapis.com/squareup.feature.relay.flags.v2.message.ContextFlags", Syntax.PROTO_2, null, "squareup/feature/relay/flags/v2/message/context.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<ContextFlags> = newCreator(ADAPTER)
  }
}
