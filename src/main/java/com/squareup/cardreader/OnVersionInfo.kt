/*
 * Carries the list of firmware asset version entries as one firmware update output.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public data class OnVersionInfo(
  public val firmwareVersions: List<FirmwareAssetInfo>,
) : FirmwareUpdateFeatureOutput, java.io.Serializable
