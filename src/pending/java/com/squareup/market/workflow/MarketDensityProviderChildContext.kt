package com.squareup.market.workflow

import android.content.Context
import unnamed.lzb
import unnamed.uf8
import unnamed.y62

/**
 * Computes the child context: the current context passed through the current density
 * adjustment, or the context itself when there is no adjustment.
 */
internal class MarketDensityProviderChildContext(
  private val updatedAdjustDensityDelegate: lzb<((Context) -> Context)?>,
  private val updatedContextDelegate: lzb<Context>,
) : () -> Context {
  override fun invoke(): Context {
    // Both delegates are read at call time, so the latest adjustment and context apply. A null
    // adjustment yields the context unchanged.
    return updatedAdjustDensityDelegate.value?.invoke(updatedContextDelegate.value)
      ?: updatedContextDelegate.value
  }
}

/** Recomposes [MarketDensityProvider] with the same arguments. */
internal class MarketDensityProviderRecompose(
  private val adjustDensity: (Context) -> Context,
  private val content: (y62, Int) -> Unit,
  private val changed: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changedFlags: Int) {
    // The stored changed value, with bit 0 set, is passed on instead of changedFlags.
    MarketDensityProvider(adjustDensity, content, composer, uf8.y(changed or 1))
  }
}
