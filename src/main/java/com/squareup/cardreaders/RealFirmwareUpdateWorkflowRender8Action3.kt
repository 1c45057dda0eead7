/*
 * Handles a successful asset write. It advances the store's baseOffset by the asset's encrypted
 * size and, when a reboot is needed, moves to waiting for it.
 */
package com.squareup.cardreaders

import unnamed.AssetUpdateSuccess
import unnamed.RenderBuilder
import unnamed.UpdatingFirmware as AssetUpdatingState
import unnamed.WaitingForRebootState

internal class RealFirmwareUpdateWorkflowRender8Action3(
  private val workflow: FirmwareUpdateWorkflow,
  private val success: AssetUpdateSuccess
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    workflow.assetStore.let {
      val asset = success.updatedAsset
      // For example, baseOffset 0 with a 1000-byte encrypted asset becomes 1000; this runs whether
      // or not a reboot follows.
      it.baseOffset += asset.encrypted_data.size
    }
    // With no reboot needed, no new state is set and UpdatingFirmware stays.
    if (success.requiresReboot) {
      workflow.assetStore.finished = true
      // awaitingReaderReboot is true on this path, and the current percentage is kept as progress.
      render.state = WaitingForRebootState(
          remainingAssets = success.remainingAssets,
          isBlocking = updating.isBlocking,
          awaitingReaderReboot = true,
          progress = updating.percentage,
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          receivedManifest = updating.cachedManifest
      )
    }
  }
}
