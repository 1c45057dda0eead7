package com.squareup.protos.hieroglyph

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The use a requested key is scoped to. Numbered in the order the tree first lists the constants
 * (RealHieroglyphKeyProvider's mapping); the tree gives no wire numbers.
 */
public enum class KeyScope(
  override val `value`: Int,
) : WireEnum {
  ECR_PIN(0),
  ECR_PAN(1),
  ECR_PIN_HMAC(2),
  ECR_PAN_HMAC(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyScope> = object : EnumAdapter<KeyScope>(KeyScope::class, Syntax.PROTO_2, ECR_PIN) {
      override fun fromValue(`value`: Int): KeyScope? = KeyScope.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): KeyScope? = when (value) {
      0 -> ECR_PIN
      1 -> ECR_PAN
      2 -> ECR_PIN_HMAC
      3 -> ECR_PAN_HMAC
      else -> null
    }
  }
}
