package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.RealCardreaderMessenger

/**
 * Requests both inputs that combineFwupStatusWithResetSchedule needs, fwup status first.
 */
private suspend fun requestPendingFwupStatusRun3(
  worker: RequestPendingFwupStatusWorker
) {
  (worker.messenger as RealCardreaderMessenger).send(FirmwareUpdateFeatureMessage.RequestFwupStatus)
  (worker.messenger as RealCardreaderMessenger).send(PowerFeatureMessage.RequestResetSchedule)
}
