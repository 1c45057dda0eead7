package com.squareup.sdk.mobilepayments.payment.engine.di

import unnamed.CardConverter

/**
 * The portion of the [PaymentEngine]'s dependencies that require user-specific, logged-in state.
 */
internal interface PaymentEngineLoggedInComponent {
  /**
   * Kept apart because CardConverter needs logged-in user state.
   */
  fun cardConverter(): CardConverter
}
