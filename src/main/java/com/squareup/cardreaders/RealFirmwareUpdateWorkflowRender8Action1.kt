/*
 * Finishes the asset update: UpdatingFirmware becomes UpdateFinishedState with the same blocking
 * flag, versions and country, and the cached manifest as receivedManifest.
 */
package com.squareup.cardreaders

import unnamed.AssetUpdateComplete
import unnamed.RenderBuilder
import unnamed.UpdateFinishedState
import unnamed.UpdatingFirmware as AssetUpdatingState

internal class RealFirmwareUpdateWorkflowRender8Action1(
  private val result: AssetUpdateComplete
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // recheckFwup is the inverse of requiresReboot. For example, requiresReboot false gives
    // recheckFwup true, which Render13Action copies into FwupComplete and Render15Action then uses
    // to request a new manifest.
    render.state = UpdateFinishedState(
        isBlocking = updating.isBlocking,
        ptsFirmwareVersion = updating.ptsFirmwareVersion,
        tmsCountryCode = updating.tmsCountryCode,
        receivedManifest = updating.cachedManifest,
        recheckFwup = !result.requiresReboot
    )
  }
}
