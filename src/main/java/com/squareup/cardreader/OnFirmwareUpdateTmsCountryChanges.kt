/*
 * Carries a country code as a firmware update output, serializable either way.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public data class OnFirmwareUpdateTmsCountryChanges(
  public val countryCode: String,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
