package com.squareup.protos.connect.v2.resources

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import unnamed.CountryEnumAdapter

/**
 * A country. The constants the tree names: ZZ (the Address and Location default), and US (the account's merchant
 * country that the payment manager reads by name), numbered 0 and 1 in that order (the tree gives no wire numbers).
 */
public enum class Country(
  override val `value`: Int,
) : WireEnum {
  ZZ(0),
  US(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Country> = CountryEnumAdapter(Country::class.java, Syntax.PROTO_2, ZZ) as ProtoAdapter<Country>

    @JvmStatic
    public fun fromValue(`value`: Int): Country? = when (value) {
      0 -> ZZ
      1 -> US
      else -> null
    }
  }
}
