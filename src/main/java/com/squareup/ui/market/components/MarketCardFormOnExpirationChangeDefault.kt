package com.squareup.ui.market.components

import unnamed.hpc

/**
 * No-op default for expiration changes; incoming values are ignored.
 */
private object MarketCardFormOnExpirationChangeDefault :
  (hpc) -> Unit {
  override fun invoke(ignored: hpc) {}
}
