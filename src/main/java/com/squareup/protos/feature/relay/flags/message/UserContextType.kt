package com.squareup.protos.feature.relay.flags.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of user a flag context names. Numbers assigned in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class UserContextType(
  override val `value`: Int,
) : WireEnum {
  SQUARE_MOBILE_DEVICE(0),
  MERCHANT(1),
  UNIT(2),
  PERSON(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserContextType> = object : EnumAdapter<UserContextType>(UserContextType::class, Syntax.PROTO_2, SQUARE_MOBILE_DEVICE) {
      override fun fromValue(`value`: Int): UserContextType? = UserContextType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): UserContextType? = when (value) {
      0 -> SQUARE_MOBILE_DEVICE
      1 -> MERCHANT
      2 -> UNIT
      3 -> PERSON
      else -> null
    }
  }
}
