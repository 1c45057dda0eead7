package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PaymentFeatureMessage

/**
 * Sends a feature message to a reader to disable the dip slot of an already saved reader.
 */
internal class DisableSavedDipSlot(private val workflow: DipSlotOverrideWorkflow) {
  /**
   * Entry point to disable a reader that has already got a saved status in persistent storage.
   */
  suspend fun run() {
    with(workflow) {
      // Only a reader whose key is already saved is disabled here; a reader with no saved key is
      // left alone.
      if (settingsStore.disabledDipSlots.value.contains(slotKey)) {
        (readerConnection as CardreaderMessenger)
          .send(PaymentFeatureMessage.DisableDipSlot)
      }
    }
  }
}
