/*
 * Models what the system feature reports: success markers, feature flag results and requests, and
 * reader facts such as firmware version, serial number, host id, capabilities, errors and
 * notifications. Outcomes with no payload are singleton objects. Every other subtype is a data
 * class compared by its fields, except FeatureFlagRequestReceived, whose ByteArray makes it a
 * plain class compared by identity.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * What the reader's system feature reports. Written from its serializers and readers (SystemFeature,
 * the reader loggers and the reader event workflow); kotlinx and java.io serializable like the other
 * feature outputs. Enum constants are the ones the tree names, in the order it first lists them.
 */
@Serializable
sealed interface SystemFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {

  /**
   * FeatureFlagsFailed can carry any of these constants, since its type does not exclude
   * SystemResultSuccess.
   */
  @Serializable
  enum class SystemResult {
    SystemResultSuccess, SystemResultInvalidParameter, SystemResultNotInitialized,
    SystemResultAlreadyInitialized, SystemResultNotTerminated, SystemResultAlreadyTerminated,
    SystemResultSessionError, SystemResultCallUnexpected, SystemResultFatal,
    SystemResultUnknownFeatureFlag,
  }

  @Serializable
  enum class ReaderCapability {
    CapabilityFwupPreferredTriggerTime, CapabilityReducedChargingMode, CapabilityHce,
  }

  /**
   * There are 18 ids, with ordinals 0 to 17 in listing order; kotlinx encodes them by name.
   */
  @Serializable
  enum class ReaderNotificationId {
    ReaderNotificationK450Cpu0MissingManifest, ReaderNotificationFuelGaugeConfiguration, ReaderNotificationK400MissingManifest, ReaderNotificationUsbPlugEventOverflow, ReaderNotificationTouchPanelSecurityEvent, ReaderNotificationSquidTouchDriverDisable, ReaderNotificationUsbThermalFault, ReaderNotificationThermalFaultDisconnectUsb, ReaderNotificationDisconnectFwupReset, ReaderNotificationDisconnectDailyReset, ReaderNotificationDisconnectCriticalBatteryPowerOff, ReaderNotificationDisconnectIdleTimeoutPowerOff, ReaderNotificationDisconnectPowerReset, ReaderNotificationDisconnectPowerOff, ReaderNotificationDisconnectBlePairing, ReaderNotificationDisconnectBleUnpair, ReaderNotificationDisconnectSwitchToUsb, ReaderNotificationThermalFaultPowerOff,
  }

  /**
   * With a single constant here, every ReaderNotification's notificationType is
   * ReaderNotificationTypeUnknown; likewise its action is always ReaderNotificationActionNone.
   */
  @Serializable
  enum class ReaderNotificationType { ReaderNotificationTypeUnknown }

  @Serializable
  enum class ReaderNotificationAction { ReaderNotificationActionNone }

  @Serializable
  object SystemFeatureSuccess : SystemFeatureOutput

  @Serializable
  object FeatureFlagsSuccess : SystemFeatureOutput

  @Serializable
  data class FeatureFlagsFailed(val error: SystemResult) : SystemFeatureOutput

  @Serializable
  data class ChargeCycleCountReceived(val count: Int) : SystemFeatureOutput

  @Serializable
  class FeatureFlagRequestReceived(val requestData: ByteArray) : SystemFeatureOutput

  @Serializable
  data class FirmwareVersionReceived(val fwVersion: String) : SystemFeatureOutput

  @Serializable
  data class GetFeatureFlagResult(val flagId: String, val enabled: Boolean) : SystemFeatureOutput

  @Serializable
  data class HardwareSerialNumberReceived(val hardwareSerialNumber: String) : SystemFeatureOutput

  @Serializable
  data class ReaderCapabilitiesReceived(val capabilities: List<ReaderCapability>) :
    SystemFeatureOutput

  @Serializable
  data class ReaderErrorReceived(val error: ReaderError) : SystemFeatureOutput

  /**
   * Byte is signed, so a raw 0xFF reads as -1, while hostId.toInt() and 0xFF gives 255.
   */
  @Serializable
  data class ReaderHostIdReceived(val hostId: Byte) : SystemFeatureOutput

  /**
   * These are two separate lists, and the class does not check that their lengths match.
   */
  @Serializable
  data class ReaderFeatureFlagDefaultsReceived(
    val flagNames: List<String>,
    val defaultValues: List<Boolean>,
  ) : SystemFeatureOutput

  /**
   * name is a free String kept beside id; the type does not tie one to the other.
   */
  @Serializable
  data class ReaderNotification(
    val name: String,
    val id: ReaderNotificationId,
    val notificationType: ReaderNotificationType,
    val action: ReaderNotificationAction,
  ) : SystemFeatureOutput
}
