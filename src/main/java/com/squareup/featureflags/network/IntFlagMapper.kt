/*
 * Builds an IntFlagValue from an Int and its FlagExpiry, returning it through the ValueHolder
 * alias.
 */
package com.squareup.featureflags.network

import unnamed.FlagExpiry
import unnamed.IntFlagValue
import unnamed.ValueHolder4 as ValueHolder

private object IntFlagMapper : (Int, FlagExpiry) -> ValueHolder {
  override fun invoke(value: Int, expiry: FlagExpiry): ValueHolder {
    return IntFlagValue(value, expiry)
  }
}
