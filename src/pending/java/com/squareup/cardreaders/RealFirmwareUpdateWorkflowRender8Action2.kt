package com.squareup.cardreaders

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import unnamed.AssetUpdateError
import unnamed.AssetUpdatingState
import unnamed.FirmwareUpdateFailed
import unnamed.RenderBuilder
import unnamed.WaitingForRebootState

internal class RealFirmwareUpdateWorkflowRender8Action2(
  private val error: AssetUpdateError,
  private val workflow: RealFirmwareUpdateWorkflow
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // A duplicate update to the slot counts as already installed. Progress is marked finished and
    // the workflow waits for reboot with awaitingReaderReboot false. Any other error fails the
    // update.
    if (error.reason === CrsFirmwareUpdateResult.CRS_FWUP_RESULT_DUPLICATE_UPDATE_TO_SLOT) {
      workflow.uploadProgress.finished = true

      render.state = WaitingForRebootState(
          remainingAssets = error.remainingAssets,
          isBlocking = updating.isBlocking,
          awaitingReaderReboot = false,
          progress = updating.progress,
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          receivedManifest = updating.receivedManifest
      )
    } else {
      render.state = FirmwareUpdateFailed(
          isBlocking = updating.isBlocking,
          reason = error.reason.toString(),
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          receivedManifest = updating.receivedManifest
      )
    }
  }
}
