/*
 * Turns a firmware-update feature result that arrives during updating into a failure state when
 * the result is for an Update message and did not succeed; any other result leaves state
 * unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.FirmwareUpdateResult
import unnamed.FirmwareUpdateFailed
import unnamed.RenderBuilder
import unnamed.UpdatingFirmware as AssetUpdatingState

internal class RealFirmwareUpdateWorkflowRender10Action(
  private val message: FirmwareUpdateResult
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // Both checks must hold, so an unsuccessful result for another message, such as
    // initialization, does not fail the update.
    if (message.message is FirmwareUpdateFeatureMessage.Update && message.firmwareFeatureResult !== FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success) {
      // The failure keeps the blocking flag, versions, country and cached manifest, and uses the
      // result's toString() as its reason.
      render.state = FirmwareUpdateFailed(
          serverBlockingUpdate = updating.isBlocking,
          reason = message.firmwareFeatureResult.toString(),
          ptsFirmwareVersion = updating.ptsFirmwareVersion,
          tmsCountryCode = updating.tmsCountryCode,
          cachedManifest = updating.cachedManifest
      )
    }
  }
}
