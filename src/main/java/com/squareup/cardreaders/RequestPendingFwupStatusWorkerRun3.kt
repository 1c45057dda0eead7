/*
 * Sends the worker's card reader a firmware-update status request and then a reset-schedule
 * request, casting the reader to a messenger for each send.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.CardreaderMessenger

internal suspend fun requestPendingFwupStatusRun3(
  worker: RequestPendingFwupStatusWorker
) {
  (worker.cardReader as CardreaderMessenger).send(FirmwareUpdateFeatureMessage.RequestFwupStatus)
  (worker.cardReader as CardreaderMessenger).send(PowerFeatureMessage.RequestResetSchedule)
}
