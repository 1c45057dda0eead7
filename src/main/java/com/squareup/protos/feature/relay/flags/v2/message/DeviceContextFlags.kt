/*
 * Carries the flag groups for one device context as an immutable Wire protobuf message, where the
 * context is a mobile device, a browser, or neither, but never both. The required flag_groups is
 * always present. The two context fields form the context oneof, which the init block enforces at
 * construction. Because copy calls the primary constructor, copies pass the same check. ADAPTER
 * and CREATOR handle the wire and parcel formats.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.SquareBrowser
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import unnamed.DeviceContextFlagsBuilder
import unnamed.DeviceContextFlagsAdapter

/**
 * flag_groups has no default and is non-null, so callers must always supply it; the two context
 * fields default to null.
 */
class DeviceContextFlags(
  square_mobile_device: SquareMobileDevice? = null,
  square_browser: SquareBrowser? = null,
  flag_groups: FlagGroups,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceContextFlags, DeviceContextFlagsBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    oneofName = "context",
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val square_mobile_device: SquareMobileDevice? = square_mobile_device

  /**
   * Tag 3 even though it is declared second: schemaIndex follows declaration order while tags
   * follow the proto numbering, so square_browser precedes flag_groups in schema order but not in
   * tag order.
   */
  @field:WireField(
    tag = 3,
    oneofName = "context",
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareBrowser#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val square_browser: SquareBrowser? = square_browser

  /**
   * REQUIRED in proto2 and non-null in Kotlin, so every instance carries flag groups.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagGroups#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val flag_groups: FlagGroups = flag_groups

  init {
    // Enforces the context oneof. With both contexts set, countNonNull returns 2 and require
    // throws IllegalArgumentException with this message. With zero or one set the check passes, so
    // a message without a context is allowed.
    require(countNonNull(square_mobile_device, square_browser) <= 1) {
      "At most one of square_mobile_device, square_browser may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin. The builder names the context fields mobileDevice and browser, and
   * unknownFields is re-attached.
   */
  override fun newBuilder(): DeviceContextFlagsBuilder {
      val builder = DeviceContextFlagsBuilder()
    builder.mobileDevice = square_mobile_device
    builder.browser = square_browser
    builder.flagGroups = flag_groups
      builder.addUnknownFields(unknownFields)
      return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceContextFlags) return false
    if (unknownFields != other.unknownFields) return false
    if (square_mobile_device != other.square_mobile_device) return false
    if (square_browser != other.square_browser) return false
    if (flag_groups != other.flag_groups) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached like the other messages, with 0 meaning not yet computed. A null context field adds
    // 0, while flag_groups always contributes its own hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + square_mobile_device.hashCode()
      result = result * 37 + square_browser.hashCode()
      result = result * 37 + flag_groups.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (square_mobile_device != null) result += """square_mobile_device=$square_mobile_device"""
    if (square_browser != null) result += """square_browser=$square_browser"""
    // Appended unconditionally because flag_groups can never be null, so even a minimal message
    // prints as DeviceContextFlags{flag_groups=...}.
    result += """flag_groups=$flag_groups"""
    return result.joinToString(prefix = "DeviceContextFlags{", separator = ", ", postfix = "}")
  }

  fun copy(
    square_mobile_device: SquareMobileDevice? = this.square_mobile_device,
    square_browser: SquareBrowser? = this.square_browser,
    flag_groups: FlagGroups = this.flag_groups,
    unknownFields: ByteString = this.unknownFields
  ): DeviceContextFlags = DeviceContextFlags(square_mobile_device, square_browser, flag_groups, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DeviceContextFlags> = DeviceContextFlagsAdapter(FieldEncoding.LENGTH_DELIMITED, DeviceContextFlags::class, "type.googleapis.com/squareup.feature.relay.flags.v2.message.DeviceContextFlags", Syntax.PROTO_2, null, "squareup/feature/relay/flags/v2/message/context.proto") as ProtoAdapter<DeviceContextFlags>

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceContextFlags> = newCreator(ADAPTER)
  }
}
