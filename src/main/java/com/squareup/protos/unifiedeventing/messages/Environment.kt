package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The environment an application runs against. Numbered in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class Environment(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_ENVIRONMENT(0),
  PRODUCTION(1),
  STAGING(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Environment> = object : EnumAdapter<Environment>(Environment::class, Syntax.PROTO_3, UNKNOWN_ENVIRONMENT) {
      override fun fromValue(`value`: Int): Environment? = Environment.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Environment? = when (value) {
      0 -> UNKNOWN_ENVIRONMENT
      1 -> PRODUCTION
      2 -> STAGING
      else -> null
    }
  }
}
