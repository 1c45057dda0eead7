package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Power feature messages sent to the reader.
 */
@Serializable
sealed interface PowerFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  /**
   * Update the reader's reduced charging mode.
   *
   * @param enable Whether or not to enable reduced charging mode.
   */
  @Serializable
  data class ConfigureReducedChargingMode(val enable: Boolean) : PowerFeatureMessage, java.io.Serializable

  /**
   * Initialize the reader's power feature.
   */
  @Serializable
  object InitializePowerFeature : PowerFeatureMessage, java.io.Serializable

  /**
   * Request the reader's power status.
   */
  @Serializable
  object RequestPowerStatus : PowerFeatureMessage, java.io.Serializable

  /**
   * Power off the reader.
   */
  @Serializable
  object PowerOff : PowerFeatureMessage, java.io.Serializable

  /**
   * Reboot the reader.
   */
  @Serializable
  object Reboot : PowerFeatureMessage, java.io.Serializable

  /**
   * Set the firmware update offset time.
   *
   * @param offsetSeconds offset time for firmware update, in seconds
   */
  @Serializable
  data class SetFwupOffsetTime(val offsetSeconds: Long) : PowerFeatureMessage, java.io.Serializable

  /**
   * Request the reader's reset schedule.
   */
  @Serializable
  object RequestResetSchedule : PowerFeatureMessage, java.io.Serializable

  /**
   * The empty companion object gives PowerFeatureMessage a Companion receiver, so extension
   * functions or properties can be declared on it and called as PowerFeatureMessage.name(...).
   * Removing it would break any such extension and its call sites.
   */
  companion object
}
