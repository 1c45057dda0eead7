package com.squareup.protos.connect.v2.resources

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import unnamed.CountryEnumAdapter

/**
 * A country. The one constant the tree names is ZZ (the Address and Location default), numbered 0 (the tree gives no wire numbers).
 */
public enum class Country(
  override val `value`: Int,
) : WireEnum {
  ZZ(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Country> = CountryEnumAdapter(Country::class.java, Syntax.PROTO_2, ZZ) as ProtoAdapter<Country>

    @JvmStatic
    public fun fromValue(`value`: Int): Country? = when (value) {
      0 -> ZZ
      else -> null
    }
  }
}
