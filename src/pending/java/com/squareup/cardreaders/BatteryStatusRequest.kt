package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.RealCardreaderMessenger

private class BatteryStatusRequest(
  private val requestCurrentStatus: Boolean,
  private val batteryWorker: CardreaderMessenger
) : () -> Unit {
  override fun invoke() {
      // Sends a power-status request only when asked to. The messenger must be a
      // RealCardreaderMessenger, or the cast throws.
      if (requestCurrentStatus) {
          (batteryWorker as RealCardreaderMessenger).send(PowerFeatureMessage.RequestPowerStatus)
      }
  }
}
