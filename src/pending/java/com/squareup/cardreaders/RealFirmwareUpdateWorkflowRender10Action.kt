package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import unnamed.AssetUpdatingState
import unnamed.FirmwareUpdateFailed
import unnamed.RenderBuilder

internal class RealFirmwareUpdateWorkflowRender10Action(
  private val message: FirmwareUpdateFeatureOutput.FirmwareUpdateResult
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // Progress and success results are ignored. A failed Update ends in FirmwareUpdateFailed, with
    // the result's string form as the reason and the update context carried over.
    if (message.message is FirmwareUpdateFeatureMessage.Update && message.firmwareFeatureResult !== FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success) {
      render.state = FirmwareUpdateFailed(
          isBlocking = updating.isBlocking,
          reason = message.firmwareFeatureResult.toString(),
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          receivedManifest = updating.receivedManifest
      )
    }
  }
}
