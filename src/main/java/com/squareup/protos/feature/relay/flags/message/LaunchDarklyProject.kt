package com.squareup.protos.feature.relay.flags.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The LaunchDarkly project a flag lives in. PIE, the one project the tree names, is 0 (the tree gives no wire numbers).
 */
public enum class LaunchDarklyProject(
  override val `value`: Int,
) : WireEnum {
  PIE(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LaunchDarklyProject> = object : EnumAdapter<LaunchDarklyProject>(LaunchDarklyProject::class, Syntax.PROTO_2, PIE) {
      override fun fromValue(`value`: Int): LaunchDarklyProject? = LaunchDarklyProject.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LaunchDarklyProject? = when (value) {
      0 -> PIE
      else -> null
    }
  }
}
