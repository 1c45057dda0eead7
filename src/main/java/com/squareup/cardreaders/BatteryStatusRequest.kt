/*
 * A callable that sends a RequestPowerStatus message through the given messenger when
 * requestCurrentStatus is true; when it is false, each call does nothing.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PowerFeatureMessage

internal class BatteryStatusRequest(
  private val requestCurrentStatus: Boolean,
  private val batteryWorker: CardreaderMessenger
) : () -> Unit {
  override fun invoke() {
      // Sends a power-status request only when asked to.
      if (requestCurrentStatus) {
          batteryWorker.send(PowerFeatureMessage.RequestPowerStatus)
      }
  }
}
