package com.squareup.ui.market.components

import unnamed.hpc

/**
 * No-op default for zip code changes; values are ignored.
 */
private object MarketCardFormOnZipCodeChangeDefault :
  (hpc) -> Unit {
  override fun invoke(ignored: hpc) {}
}
