package com.squareup.protos.connect.v2.resources

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import unnamed.CountryEnumAdapter

/**
 * A country. The constants the tree names: ZZ (the Address and Location default), US (the account's merchant country
 * that the payment manager reads by name) and JP (the country of the sellers whose readers take e-money, read so
 * too), numbered 0, 1 and 2 in that order (the tree gives no wire numbers).
 */
public enum class Country(
  override val `value`: Int,
) : WireEnum {
  ZZ(0),
  US(1),
  JP(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Country> = CountryEnumAdapter(Country::class.java, Syntax.PROTO_2, ZZ) as ProtoAdapter<Country>

    @JvmStatic
    public fun fromValue(`value`: Int): Country? = when (value) {
      0 -> ZZ
      1 -> US
      2 -> JP
      else -> null
    }
  }
}
