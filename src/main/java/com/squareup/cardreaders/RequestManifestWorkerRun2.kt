/*
 * Sends a manifest request to the worker's card reader, cast to a messenger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.CardreaderMessenger

internal suspend fun requestManifestRun(
  worker: RequestManifestWorker
) {
  (worker.cardReader as CardreaderMessenger).send(FirmwareUpdateFeatureMessage.RequestManifest)
}
