package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * The firmware asset version assigned to the given [firmwareAsset].
 */
@Serializable
data class FirmwareAssetInfo(
  val firmwareAsset: FirmwareAsset?,
  val version: String
) : java.io.Serializable
