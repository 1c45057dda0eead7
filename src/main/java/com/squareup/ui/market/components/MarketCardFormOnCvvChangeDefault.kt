package com.squareup.ui.market.components

import unnamed.hpc

/**
 * No-op default for CVV changes; each value is dropped unread.
 */
private object MarketCardFormOnCvvChangeDefault : (hpc) -> Unit {
  override fun invoke(ignored: hpc) {}
}
