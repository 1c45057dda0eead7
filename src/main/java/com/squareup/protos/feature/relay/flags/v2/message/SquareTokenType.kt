package com.squareup.protos.feature.relay.flags.v2.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The token kinds a multipass group extracts. The tree names none of its constants, so it has none:
 * every number decodes as unknown.
 */
public enum class SquareTokenType(
  override val `value`: Int,
) : WireEnum {
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SquareTokenType> = object : EnumAdapter<SquareTokenType>(SquareTokenType::class, Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): SquareTokenType? = SquareTokenType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SquareTokenType? = when (value) {
      else -> null
    }
  }
}
