/*
 * Records a failed server call for the manifest as FirmwareUpdateFailed, carrying the version,
 * country and manifest over from the sending state.
 */
package com.squareup.cardreaders

import unnamed.FirmwareUpdateFailed
import unnamed.StandardSuccessOrFailure
import unnamed.RenderBuilder
import unnamed.SendingManifestToServer

internal class RealFirmwareUpdateWorkflowRender6Action5(
  private val notification: StandardSuccessOrFailure<*>
) : (RenderBuilder, SendingManifestToServer) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    sendingManifestToServer: SendingManifestToServer
  ) {
    // serverBlockingUpdate is fixed to false, and the reason is the notification's toString()
    // text.
    render.state = FirmwareUpdateFailed(
        serverBlockingUpdate = false,
        reason = notification.toString(),
        ptsFirmwareVersion = sendingManifestToServer.ptsFirmwareVersion,
        tmsCountryCode = sendingManifestToServer.tmsCountryCode,
        cachedManifest = sendingManifestToServer.manifestInfo,
    )
  }
}
