/*
 * Bundles firmware update assets with a flag telling whether a tmsUpdateNeeded update applies.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class FirmwareUpdateAssets(
  val assets: List<FirmwareUpdateAsset>,
  val tmsUpdateNeeded: Boolean
) : java.io.Serializable
