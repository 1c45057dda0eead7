/*
 * Builds a StringFlagValue from a String and its FlagExpiry, returning it through the ValueHolder
 * alias.
 */
package com.squareup.featureflags.network

import unnamed.FlagExpiry
import unnamed.StringFlagValue
import unnamed.ValueHolder4 as ValueHolder

private object StringFlagMapper : (String, FlagExpiry) -> ValueHolder {
  override fun invoke(value: String, expiry: FlagExpiry): ValueHolder {
    return StringFlagValue(value, expiry)
  }
}
