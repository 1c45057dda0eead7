/*
 * Reduces a card-presence change event to its present flag, so callers see only whether a card is
 * present.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput

internal object CardPresenceMapper :
  (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged) -> Boolean {
  override fun invoke(changed: PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged) =
    changed.present
}
