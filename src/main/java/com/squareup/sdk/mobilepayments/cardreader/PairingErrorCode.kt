package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.ErrorCode

/**
 * PairingFailureResult passes one of these codes to its base class for every pairing failure it
 * describes.
 */
public enum class PairingErrorCode : ErrorCode {
  /**
   * Indicates that Bluetooth scanning couldn't be started because it was already scanning.
   *
   * Note: You may check the state of scanning via [com.squareup.sdk.mobilepayments.cardreader.CardReaders.isScanning]
   */
  BLUETOOTH_ALREADY_SCANNING,

  /**
   * Bluetooth is disabled.
   *
   * You may view this state via [com.squareup.sdk.mobilepayments.cardreader.CardReaders.bluetoothState].
   *
   */
  BLUETOOTH_DISABLED,

  /**
   * Permission is not granted for scanning for nearby Bluetooth peripherals.
   *
   * You must have the [android.Manifest.permission.BLUETOOTH_CONNECT],
   * [android.Manifest.permission.BLUETOOTH_SCAN] permissions granted before SDK can be authorized
   * before being used.
   * You can check permission is given using
   * [com.squareup.sdk.mobilepayments.MobilePaymentsSdk.hasBluetoothPermission].
   *
   */
  BLUETOOTH_PERMISSION_DENIED,

  /**
   * The device does not support Bluetooth.
   *
   * You may view this state via [com.squareup.sdk.mobilepayments.cardreader.CardReaders.bluetoothState].
   *
   * Square Mobile Payments SDK cannot function on a device that doesn't support Bluetooth
   */
  BLUETOOTH_UNSUPPORTED,

  /**
   * Indicates that the API was not authorized when starting Bluetooth scanning
   * for a card reader.
   */
  NOT_AUTHORIZED,

  /**
   * Indicates that a bluetooth pairing attempt failed because a contactless and chip card reader
   * wasn't found in time during the allocated pairing window.
   */
  TIMEOUT,

  /**
   * Indicates a usage error occurred, for example: checking if bluetooth permission is granted
   * without the permission being declared.
   */
  USAGE_ERROR,

  /**
   * Indicates that a bluetooth pairing attempt failed because there are incompatible Mobile Payments SDK
   * and Square application versions.
   */
  APP_UPDATE_REQUIRED,

  /**
   * Indicates that bonding to the card reader failed.
   */
  BOND_FAILED,

  /**
   * Indicates that an error occurred in the card reader firmware.
   */
  INTERNAL_FIRMWARE_ERROR,

  /**
   * Indicates an unknown error occurred during the pairing process.
   */
  UNKNOWN_ERROR
  /**
   * The semicolon closes the constant list; without it the member below could not follow the
   * constants.
   */
  ;

  /**
   * Only USAGE_ERROR returns true, and every PairingFailureResult.UsageError subclass carries that
   * code, so they all report as usage errors.
   */
  override val isUsageError: Boolean
    get() = this == USAGE_ERROR
}
