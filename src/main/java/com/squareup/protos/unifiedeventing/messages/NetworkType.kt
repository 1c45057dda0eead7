package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of network a device is on. Numbered in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class NetworkType(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_NETWORK(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkType> = object : EnumAdapter<NetworkType>(NetworkType::class, Syntax.PROTO_3, UNKNOWN_NETWORK) {
      override fun fromValue(`value`: Int): NetworkType? = NetworkType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): NetworkType? = when (value) {
      0 -> UNKNOWN_NETWORK
      else -> null
    }
  }
}
