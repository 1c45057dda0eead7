/*
 * Handles an asset update error. A duplicate-update-to-slot error counts as done: the store is
 * marked finished and the flow moves to waiting for reboot. Any other error fails the update.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import unnamed.AssetUpdateError
import unnamed.FirmwareUpdateFailed
import unnamed.RenderBuilder
import unnamed.UpdatingFirmware as AssetUpdatingState
import unnamed.WaitingForRebootState

internal class RealFirmwareUpdateWorkflowRender8Action2(
  private val error: AssetUpdateError,
  private val workflow: FirmwareUpdateWorkflow
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // The reason is compared by reference with this one constant; every other reason falls to the
    // failure branch.
    if (error.reason === CrsFirmwareUpdateResult.CRS_FWUP_RESULT_DUPLICATE_UPDATE_TO_SLOT) {
      // finished is set before the state change, as on the reboot path in Render8Action3.
      workflow.assetStore.finished = true

      // awaitingReaderReboot is false here, unlike in Render8Action3; logWaitingForRebootComplete
      // reports this flag as initiatedViaCSM.
      render.state = WaitingForRebootState(
          remainingAssets = error.remainingAssets,
          isBlocking = updating.isBlocking,
          awaitingReaderReboot = false,
          progress = updating.percentage,
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          receivedManifest = updating.cachedManifest
      )
    } else {
      // The failure's reason text is the error reason's toString().
      render.state = FirmwareUpdateFailed(
          serverBlockingUpdate = updating.isBlocking,
          reason = error.reason.toString(),
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          cachedManifest = updating.cachedManifest
      )
    }
  }
}
