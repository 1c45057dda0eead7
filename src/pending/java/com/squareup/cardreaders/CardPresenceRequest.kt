package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.RealCardreaderMessenger

private class CardPresenceRequest(
  private val requestCurrentStatus: Boolean,
  private val cardPresenceWorker: CardreaderMessenger
) : () -> Unit {
  override fun invoke() {
      // Sends a card-presence check only when asked to. The messenger must be a
      // RealCardreaderMessenger, or the cast throws.
      if (requestCurrentStatus) {
          (cardPresenceWorker as RealCardreaderMessenger).send(PaymentFeatureMessage.CheckCardPresence)
      }
  }
}
