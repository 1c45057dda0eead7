package com.squareup.market.workflow

import androidx.compose.ui.unit.Density
import androidx.compose.runtime.State
import android.content.Context

/** Creates the density of the current child context. */
internal class MarketDensityProviderUpdatedDensity(
  private val childContextDelegate: State<Context>,
) : () -> Density {
  override fun invoke(): Density {
    // The child context is read on every call, so a newer context gives a new density.
    return Density(childContextDelegate.value)
  }
}
