package com.squareup.sdk.mobilepayments.cardreader

import unnamed.BluetoothDisabledState
import unnamed.BluetoothFailureCause
import unnamed.BluetoothFailureState
import unnamed.BluetoothUnavailableCause
import unnamed.InternalErrorCause
import unnamed.NetworkUnavailableCause
import unnamed.PairingFailed
import unnamed.ScanAlreadyRunning
import unnamed.ScanBluetoothDisabled
import unnamed.ScanFailure
import unnamed.ScanNoPermissionLocation
import unnamed.ScanUnsupported
import unnamed.SecureSessionUnavailableCause
import unnamed.ServerUnavailableCause
import unnamed.Unreachable

/**
 * Maps the cause of a pairing error to the public failure result. Any cause not listed throws
 * NoWhenBranchMatchedException, so a new cause needs its own branch here.
 */
internal fun PairingFailed.toPairingFailure(): PairingFailureResult = when (cause) {
  ServerUnavailableCause -> PairingFailureResult.Timeout
  NetworkUnavailableCause -> PairingFailureResult.IncompatibleAppVersion
  // Bare names are matched by equality. The two `is` branches match any instance of their type.
  BluetoothDisabledState -> PairingFailureResult.BluetoothDisabled
  is BluetoothFailureState -> PairingFailureResult.BondFailed
  is BluetoothFailureCause -> PairingFailureResult.InternalFirmwareError
  // These three causes collapse to UnknownError, so callers cannot tell them apart.
  InternalErrorCause -> PairingFailureResult.UnknownError
  BluetoothUnavailableCause -> PairingFailureResult.UnknownError
  SecureSessionUnavailableCause -> PairingFailureResult.UnknownError
  else -> Unreachable.noWhenBranchMatched()
}

/**
 * Only these four scan failures are expected, and any other throws NoWhenBranchMatchedException.
 * ScanBluetoothDisabled gives the same BluetoothDisabled result as the pairing cause
 * BluetoothDisabledState.
 */
internal fun ScanFailure.toPairingFailure(): PairingFailureResult = when (this) {
  ScanAlreadyRunning -> PairingFailureResult.BluetoothAlreadyScanning
  ScanUnsupported -> PairingFailureResult.BluetoothUnsupported
  ScanBluetoothDisabled -> PairingFailureResult.BluetoothDisabled
  ScanNoPermissionLocation -> PairingFailureResult.UsageError.NoPermissionLocation
  else -> Unreachable.noWhenBranchMatched()
}

/**
 * Builds a new map on each call. Null optional fields are left out rather than stored as empty, so
 * a missing key means no value. With serial, battery and both firmware fields null, the map has
 * four keys.
 */
internal fun ReaderInfo.toMap(): MutableMap<String, String> {
  return mutableMapOf<String, String>().apply {
    set("name", name)
    serialNumber?.let { set("serial", it) }
    set("model", model.toString())
    set("status", status.toString())
    batteryStatus?.let { set("batteryStatus", it.toString()) }
    firmwareVersion?.let { set("firmwareVersion", it) }
    firmwarePercent?.let { set("firmwarePercent", it.toString()) }
    set("supportedMethods", supportedCardEntryMethods.toString())
  }
}
