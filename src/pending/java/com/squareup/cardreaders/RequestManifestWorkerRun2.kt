package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.RealCardreaderMessenger

private suspend fun requestManifestRun(
  worker: RequestManifestWorker
) {
  (worker.messenger as RealCardreaderMessenger).send(FirmwareUpdateFeatureMessage.RequestManifest)
}
