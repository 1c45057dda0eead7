package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/**
 * Failure results that can occur when starting bluetooth card reader pairing.
 */
sealed class PairingFailureResult(
  code: PairingErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int
) : MobilePaymentsSdkFailureResult<PairingErrorCode>(code, errorMessageId, debugMessageId) {
  /**
   * Indicates that scanning couldn't start since Bluetooth was already scanning.
   *
   * Ensure you are not already scanning by verifying that [com.squareup.sdk.mobilepayments.cardreader.CardReaders.isScanning]
   * equals null before calling [com.squareup.sdk.mobilepayments.MobilePaymentsSdk.startPairingForCardReader]
   */
  public data object BluetoothAlreadyScanning : PairingFailureResult(
      code = PairingErrorCode.BLUETOOTH_ALREADY_SCANNING,
      errorMessageId = R.string.mpsdk_bluetooth_already_scanning_message,
      debugMessageId = R.string.mpsdk_bluetooth_already_scanning_debug_message
  )

  /**
   * Bluetooth is currently disabled
   *
   * Ensure you have enabled Bluetooth before generating a pairing handle
   */
  public data object BluetoothDisabled : PairingFailureResult(
      code = PairingErrorCode.BLUETOOTH_DISABLED,
      errorMessageId = R.string.mpsdk_bluetooth_disabled_message,
      debugMessageId = R.string.mpsdk_bluetooth_disabled_debug_message
  )

  /**
   * Bluetooth permission is not granted for SDK
   *
   * Ensure you have given Bluetooth permission before generating a pairing handle
   */
  public data object BluetoothPermissionDenied : PairingFailureResult(
      code = PairingErrorCode.BLUETOOTH_PERMISSION_DENIED,
      errorMessageId = R.string.mpsdk_no_permission_bluetooth_message,
      debugMessageId = R.string.mpsdk_no_permission_bluetooth_debug_message
  )

  /**
   * Bluetooth connectivity is not supported on your device
   */
  public data object BluetoothUnsupported : PairingFailureResult(
      code = PairingErrorCode.BLUETOOTH_UNSUPPORTED,
      errorMessageId = R.string.mpsdk_bluetooth_unsupported_message,
      debugMessageId = R.string.mpsdk_bluetooth_unsupported_debug_message
  )

  /**
   * Bonding to the card reader failed.
   *
   * This happens when you try to pair with a card reader that is already connected to another device.
   *
   * If you still see this result after turning your card reader off and back on, turn
   * your Bluetooth off and back on to troubleshoot.
   */
  public data object BondFailed : PairingFailureResult(
    code = PairingErrorCode.BOND_FAILED,
    errorMessageId = R.string.mpsdk_bond_failed_message,
    debugMessageId = R.string.mpsdk_bond_failed_debug_message
  )

  /**
   * Incompatible versions of the Square (Point of Sale) application and the Mobile Payments SDK library.
   *
   * Please update the Square Point of Sale application and restart it. Please also update the
   * Mobile Payments SDK, and rebuild your application.
   */
  public data object IncompatibleAppVersion : PairingFailureResult(
      code = PairingErrorCode.APP_UPDATE_REQUIRED,
      errorMessageId = R.string.mpsdk_app_update_required_message,
      debugMessageId = R.string.mpsdk_app_update_required_debug_message,
  )

  /**
   * Internal error occurred in card reader firmware
   *
   * This is recoverable by turning card reader off and back on.  If this still persists, file a bug
   * report.
   */
  public data object InternalFirmwareError : PairingFailureResult(
    code = PairingErrorCode.INTERNAL_FIRMWARE_ERROR,
    errorMessageId = R.string.mpsdk_internal_firmware_error_message,
    debugMessageId = R.string.mpsdk_internal_firmware_error_debug_message,
  )

  /**
   * The API is not authorized to use the device.
   *
   * Please [com.squareup.sdk.mobilepayments.authorization.Authorization.authorize] before starting scanning
   */
  public data object NotAuthorized : PairingFailureResult(
      code = PairingErrorCode.NOT_AUTHORIZED,
      errorMessageId = R.string.mpsdk_not_authorized_message,
      debugMessageId = R.string.mpsdk_not_authorized_debug_message
  )

  /**
   * Indicates that a bluetooth pairing attempt failed because a contactless and chip card reader
   * wasn't found in time during the allocated pairing window.
   *
   * Ensure your card reader is turned on, has a charged battery, and is not attempting to pair
   * to any other devices.
   */
  public data object Timeout : PairingFailureResult(
      code = PairingErrorCode.TIMEOUT,
      errorMessageId = R.string.mpsdk_timeout_message,
      debugMessageId = R.string.mpsdk_timeout_debug_message
  )

  /**
   * An unknown error occurred while attempting to pair with a card reader.
   */
  public data object UnknownError : PairingFailureResult(
      code = PairingErrorCode.UNKNOWN_ERROR,
      errorMessageId = R.string.mpsdk_unknown_error_message,
      debugMessageId = R.string.mpsdk_unknown_error_debug_message
  )

  /**
   * A usage error occurred
   */
  public sealed class UsageError(debugMessageResourceId: Int) : PairingFailureResult(
      code = PairingErrorCode.USAGE_ERROR,
      debugMessageId = debugMessageResourceId
  ) {
    /**
     * The user has not granted access to fine location
     */
    public data object NoPermissionLocation : UsageError(
        debugMessageResourceId = R.string.mpsdk_no_permission_location_debug_message
    )
  }
}
