/*
 * Defines the firmware-update reader inputs, serializable both with kotlinx.serialization and
 * java.io: four argument-free commands, and one update that carries header, encrypted payload and
 * block index table bytes.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface FirmwareUpdateFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  object InitializeFirmwareUpdateFeature : FirmwareUpdateFeatureMessage

  @Serializable
  object PauseUpdates : FirmwareUpdateFeatureMessage

  @Serializable
  object RequestFwupStatus : FirmwareUpdateFeatureMessage

  @Serializable
  object RequestManifest : FirmwareUpdateFeatureMessage

  /**
   * As a data class, two updates are equal when all three byte lists match element by element.
   */
  @Serializable
  data class Update(
      val headerData: List<Byte>,
      val encryptedData: List<Byte>,
      val blockIndexTableBytes: List<Byte>
  ) : FirmwareUpdateFeatureMessage {
    // Only the sizes are printed, never the firmware bytes themselves.
    override fun toString(): String = "Update(${headerData.size}${encryptedData.size})"
  }
}
