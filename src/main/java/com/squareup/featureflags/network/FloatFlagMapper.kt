/*
 * Builds a FloatFlagValue from a Float and its FlagExpiry, returning it through the ValueHolder
 * alias.
 */
package com.squareup.featureflags.network

import unnamed.FlagExpiry
import unnamed.FloatFlagValue
import unnamed.ValueHolder4 as ValueHolder

private object FloatFlagMapper : (Float, FlagExpiry) -> ValueHolder {
  override fun invoke(value: Float, expiry: FlagExpiry): ValueHolder {
    return FloatFlagValue(value, expiry)
  }
}
