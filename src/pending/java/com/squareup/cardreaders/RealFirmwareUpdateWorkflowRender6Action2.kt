/*
 * Starts updating firmware after the server returns assets. It logs an UpdateStartingAnalytics
 * event to both loggers, sizes the upload progress from the assets' encrypted data, and replaces
 * SendingManifestToServer with AssetUpdatingState, which holds a new AssetUpdateWorker at asset
 * index 0.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.UpdateStartingAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import logcat.LogPriority
import logcat.logcat
import unnamed.AnalyticsLogger
import unnamed.AssetUpdatingState
import unnamed.MetronLogger
import unnamed.Notification2
import unnamed.PeripheralCatalogEvent
import unnamed.PeripheralEventMessage
import unnamed.RenderBuilder
import unnamed.SendingManifestToServer
import unnamed.SuccessNotification

internal class RealFirmwareUpdateWorkflowRender6Action2(
  private val workflow: RealFirmwareUpdateWorkflow,
  private val isBlocking: Boolean,
  private val notification: Notification2
) : (RenderBuilder, SendingManifestToServer) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    sendingManifestToServer: SendingManifestToServer
  ) {
    workflow.analytics.let {
      val event = UpdateStartingAnalytics(
          serverBlockingUpdate = isBlocking,
          ptsFirmwareVersion = sendingManifestToServer.ptsFirmwareVersion,
          false,
          tmsCountryCode = sendingManifestToServer.tmsCountryCode,
          isNewSession = true,
          it.commonParameters(),
      )
      // The event is wrapped in a PeripheralEventMessage and sent to the analytics logger and, as
      // a catalog event, to the metron logger.
      val message = PeripheralEventMessage(PeripheralEventValue.FIRMWARE_UPDATE_STARTING.value, event)
      (it.analyticsLogger as AnalyticsLogger).logEvent(message)
      (it.metronLogger as MetronLogger).log(PeripheralCatalogEvent(message))
    }
    workflow.uploadProgress.also {
      // blobSize sums the encrypted_data sizes of all assets; for example, 400 and 600 bytes give
      // 1000.
      var blobSize = 0
      ((notification as SuccessNotification).response as AssetUpdateResponse).assets.forEach { asset ->
        blobSize += asset.encrypted_data.size
      }
      // A zero totalSize simply takes the new sum, and the other counters are left alone.
      if (it.totalSize == 0) {
        it.totalSize = blobSize
      } else if (blobSize >= it.totalSize) {
        // Restart the progress from the highest value reached so far.
        logcat(LogPriority.VERBOSE) { "new fwups available, start over" }
        // For example, totalSize 1000, maxProgress 40 and a new blob of 1200 give startPercent 40,
        // baseOffset 0 and totalSize 1200; a smaller blob leaves every counter unchanged.
        it.startPercent = it.maxProgress
        it.baseOffset = 0
        it.totalSize = blobSize
      }
    }
    // The starting progress is computed with no asset and 0 progress, so it depends only on the
    // counters set just above.
    render.state = AssetUpdatingState(
        worker = AssetUpdateWorker(
            assets = ((notification as SuccessNotification).response as AssetUpdateResponse).assets,
            reader = workflow.reader
        ),
        isBlocking = isBlocking,
        progress = workflow.uploadProgress.computeProgress(
          asset = null,
          progress = 0
        ),
        assetIndex = 0,
        ptsFirmwareVersion = sendingManifestToServer.ptsFirmwareVersion,
        tmsCountryCode = sendingManifestToServer.tmsCountryCode,
        receivedManifest = sendingManifestToServer.manifestInfo
    )
  }
}
