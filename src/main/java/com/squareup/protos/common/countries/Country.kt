package com.squareup.protos.common.countries

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * A country code. The one constant the tree names is US (the eventstream Application default), numbered 0 (the tree gives no wire numbers).
 */
public enum class Country(
  override val `value`: Int,
) : WireEnum {
  US(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Country> = object : EnumAdapter<Country>(Country::class, Syntax.PROTO_2, US) {
      override fun fromValue(`value`: Int): Country? = Country.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Country? = when (value) {
      0 -> US
      else -> null
    }
  }
}
