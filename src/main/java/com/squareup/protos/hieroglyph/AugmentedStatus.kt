package com.squareup.protos.hieroglyph

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The key server's augmented status. The tree reads none of its fields, only its UserExperienceHint, so
 * this holds that enum alone.
 */
public class AugmentedStatus private constructor() {
  /**
   * What the app should suggest after a key was denied. The callers name both these sets of constants;
   * numbered in the order the tree first lists them (the tree gives no wire numbers).
   */
  public enum class UserExperienceHint(
    override val `value`: Int,
  ) : WireEnum {
    SHOW_ACTIVATION(0),
    SHOW_CONTACT_SUPPORT(1),
    TAMPERED(2),
    FLAGGED_DEV(3),
    SUGGEST_ACTIVATION(4),
    SUGGEST_CONTACT_SUPPORT(5),
    SUGGEST_DEVICE_NOT_SUPPORTED(6),
    SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED(7),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UserExperienceHint> = object : EnumAdapter<UserExperienceHint>(UserExperienceHint::class, Syntax.PROTO_2, SHOW_ACTIVATION) {
        override fun fromValue(`value`: Int): UserExperienceHint? = UserExperienceHint.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): UserExperienceHint? = when (value) {
        0 -> SHOW_ACTIVATION
        1 -> SHOW_CONTACT_SUPPORT
        2 -> TAMPERED
        3 -> FLAGGED_DEV
        4 -> SUGGEST_ACTIVATION
        5 -> SUGGEST_CONTACT_SUPPORT
        6 -> SUGGEST_DEVICE_NOT_SUPPORTED
        7 -> SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED
        else -> null
      }
    }
  }
}
