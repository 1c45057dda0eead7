/*
 * Holds the firmware-assets-received output, which implements ReaderOutput rather than this
 * interface.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

public interface LocalFirmwareUpdateBuilderOutput {

  @Serializable
  data class FirmwareUpdateAssetsReceived(
    val firmwareUpdateAssets: FirmwareUpdateAssets,
  ): ReaderMessage.ReaderOutput, java.io.Serializable
}
