package com.squareup.protos.common.languages

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import unnamed.LanguageAdapter

/**
 * A language code. The one constant the tree names is EN (the eventstream Application default), numbered 0 (the tree gives no wire numbers).
 */
public enum class Language(
  override val `value`: Int,
) : WireEnum {
  EN(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Language> = LanguageAdapter(Language::class.java, Syntax.PROTO_2, EN) as ProtoAdapter<Language>

    @JvmStatic
    public fun fromValue(`value`: Int): Language? = when (value) {
      0 -> EN
      else -> null
    }
  }
}
