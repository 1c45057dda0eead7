/*
 * Builds a BooleanValue from a Boolean and its FlagExpiry, returning it through the ValueHolder
 * alias.
 */
package com.squareup.featureflags.network

import unnamed.BooleanValue
import unnamed.FlagExpiry
import unnamed.ValueHolder4 as ValueHolder

private object BooleanFlagMapper : (Boolean, FlagExpiry) -> ValueHolder {
  override fun invoke(value: Boolean, expiry: FlagExpiry): ValueHolder {
    return BooleanValue(value, expiry)
  }
}
