package com.squareup.protos.feature.relay.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The type of a flag's value. Numbers assigned in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class DataType(
  override val `value`: Int,
) : WireEnum {
  BOOLEAN(0),
  INTEGER(1),
  STRING(2),
  DOUBLE(3),
  JSON(4),
  NOT_SPECIFIED(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataType> = object : EnumAdapter<DataType>(DataType::class, Syntax.PROTO_2, BOOLEAN) {
      override fun fromValue(`value`: Int): DataType? = DataType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DataType? = when (value) {
      0 -> BOOLEAN
      1 -> INTEGER
      2 -> STRING
      3 -> DOUBLE
      4 -> JSON
      5 -> NOT_SPECIFIED
      else -> null
    }
  }
}
