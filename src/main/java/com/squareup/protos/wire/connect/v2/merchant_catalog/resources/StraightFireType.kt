package com.squareup.protos.wire.connect.v2.merchant_catalog.resources

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * How a category is fired to the kitchen. The tree names none of its constants, so it has none: every
 * number decodes as unknown.
 */
public enum class StraightFireType(
  override val `value`: Int,
) : WireEnum {
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StraightFireType> = object : EnumAdapter<StraightFireType>(StraightFireType::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): StraightFireType? = StraightFireType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): StraightFireType? = when (value) {
      else -> null
    }
  }
}
