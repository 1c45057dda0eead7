/*
 * Pairs a received firmware manifest with one firmware version taken from the reader's version
 * info. The version comes from the first entry whose asset is one of three version-info assets, or
 * is null when no entry matches.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareAsset
import com.squareup.cardreader.OnVersionInfo
import com.squareup.cardreader.ReceivedManifest
import unnamed.ReceivedManifestWithVersion

internal suspend fun receivedManifestWithVersion(
  manifest: ReceivedManifest,
  info: OnVersionInfo
): ReceivedManifestWithVersion {
  // Choosing any of the version info.
  val version = info.firmwareVersions
    .firstOrNull {
      it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21 ||
        it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1 ||
        it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_STM32U5
    }?.version

  // When no entry matched, version is null and is passed to the result as it is.
  return ReceivedManifestWithVersion(manifest, version)
}
