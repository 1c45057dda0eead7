package com.squareup.protos.wire.connect.v2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * A day of the week. The one constant the tree names is SUN (the BusinessHoursPeriod default), numbered 0 (the tree gives no wire numbers).
 */
public enum class DayOfWeek(
  override val `value`: Int,
) : WireEnum {
  SUN(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DayOfWeek> = object : EnumAdapter<DayOfWeek>(DayOfWeek::class, Syntax.PROTO_2, SUN) {
      override fun fromValue(`value`: Int): DayOfWeek? = DayOfWeek.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DayOfWeek? = when (value) {
      0 -> SUN
      else -> null
    }
  }
}
