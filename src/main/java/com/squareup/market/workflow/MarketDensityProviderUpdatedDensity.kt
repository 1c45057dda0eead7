package com.squareup.market.workflow

import android.content.Context
import unnamed.lzb
import unnamed.o53
import unnamed.t0c

/** Creates the density of the current child context. */
internal class MarketDensityProviderUpdatedDensity(
  private val childContextDelegate: lzb<Context>,
) : () -> o53 {
  override fun invoke(): o53 {
    // The child context is read on every call, so a newer context gives a new density.
    return t0c.a(childContextDelegate.value)
  }
}
