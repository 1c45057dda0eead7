package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The name of an operating system. Numbered in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class OperatingSystemName(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_OS(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OperatingSystemName> = object : EnumAdapter<OperatingSystemName>(OperatingSystemName::class, Syntax.PROTO_3, UNKNOWN_OS) {
      override fun fromValue(`value`: Int): OperatingSystemName? = OperatingSystemName.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): OperatingSystemName? = when (value) {
      0 -> UNKNOWN_OS
      else -> null
    }
  }
}
