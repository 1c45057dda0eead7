package com.squareup.protos.feature.relay.flags.v2.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The user context a multipass flag group falls back to. Numbers assigned in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class DefaultUserContextType(
  override val `value`: Int,
) : WireEnum {
  PERSON(0),
  UNIT(1),
  MERCHANT(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DefaultUserContextType> = object : EnumAdapter<DefaultUserContextType>(DefaultUserContextType::class, Syntax.PROTO_2, PERSON) {
      override fun fromValue(`value`: Int): DefaultUserContextType? = DefaultUserContextType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DefaultUserContextType? = when (value) {
      0 -> PERSON
      1 -> UNIT
      2 -> MERCHANT
      else -> null
    }
  }
}
