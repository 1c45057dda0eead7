package com.squareup.protos.unifiedeventing.messages

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The orientation of a device's screen. Numbered in the order the tree first lists the constants (the tree gives no wire numbers).
 */
public enum class ScreenOrientation(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN_SCREEN_ORIENTATION(0),
  PORTRAIT(1),
  LANDSCAPE(2),
  SQUARE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScreenOrientation> = object : EnumAdapter<ScreenOrientation>(ScreenOrientation::class, Syntax.PROTO_3, UNKNOWN_SCREEN_ORIENTATION) {
      override fun fromValue(`value`: Int): ScreenOrientation? = ScreenOrientation.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ScreenOrientation? = when (value) {
      0 -> UNKNOWN_SCREEN_ORIENTATION
      1 -> PORTRAIT
      2 -> LANDSCAPE
      3 -> SQUARE
      else -> null
    }
  }
}
