/*
 * Applies a country change reported by the reader to a pending manifest request and keeps the
 * request's firmware version.
 */
package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.OnFirmwareUpdateTmsCountryChanges
import unnamed.RenderBuilder
import unnamed.RequestingManifest

internal class RealFirmwareUpdateWorkflowRender4Action(
  private val changes: OnFirmwareUpdateTmsCountryChanges
) : (RenderBuilder, RequestingManifest) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    requestingManifest: RequestingManifest
  ) {
    // The country string is parsed through CountryCode.parse, and a new RequestingManifest
    // replaces the old one.
    render.state = RequestingManifest(
        ptsFirmwareVersion = requestingManifest.ptsFirmwareVersion,
        tmsCountryCode = CountryCode.Companion.parse(changes.countryCode)
    )
  }
}
