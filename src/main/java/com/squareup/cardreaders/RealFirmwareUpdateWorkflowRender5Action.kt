/*
 * Moves from requesting a manifest to sending it. The manifest and firmware version come from the
 * received value and the country from the current request state, so a country set earlier by
 * Render4Action is kept.
 */
package com.squareup.cardreaders

import unnamed.ReceivedManifestWithVersion
import unnamed.RenderBuilder
import unnamed.RequestingManifest
import unnamed.SendingManifestToServer

internal class RealFirmwareUpdateWorkflowRender5Action(
  private val received: ReceivedManifestWithVersion
) : (RenderBuilder, RequestingManifest) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    requestingManifest: RequestingManifest
  ) {
    render.state = SendingManifestToServer(
        manifestInfo = received.manifestInfo,
        ptsFirmwareVersion = received.ptsFirmwareVersion,
        tmsCountryCode = requestingManifest.tmsCountryCode
    )
  }
}
