package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareAsset
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import unnamed.ManifestWithVersion

/**
 * Pairs the manifest with the version of the first K21, K450 CPU1 or STM32U5 entry; version is
 * null when none is reported.
 */
private suspend fun receivedManifestWithVersion(
  manifest: FirmwareUpdateFeatureOutput.ReceivedManifest,
  info: FirmwareUpdateFeatureOutput.OnVersionInfo
): ManifestWithVersion {
  // Choosing any of the version info.
  val version = info.firmwareVersions
    .firstOrNull {
      it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21 ||
        it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1 ||
        it.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_STM32U5
    }?.version

  return ManifestWithVersion(manifest, version)
}
