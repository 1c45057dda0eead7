/*
 * A callable that sends a CheckCardPresence message through the given messenger when
 * requestCurrentStatus is true; when it is false, each call does nothing.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PaymentFeatureMessage

internal class CardPresenceRequest(
  private val requestCurrentStatus: Boolean,
  private val cardPresenceWorker: CardreaderMessenger
) : () -> Unit {
  override fun invoke() {
      // Sends a card-presence check only when asked to.
      if (requestCurrentStatus) {
          cardPresenceWorker.send(PaymentFeatureMessage.CheckCardPresence)
      }
  }
}
