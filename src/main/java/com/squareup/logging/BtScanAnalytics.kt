package com.squareup.logging

/** The values of the Bluetooth scan's analytics events. Written from their callers (ContinuousBleCardreaderScanner). */
object BtScanAnalytics {
  enum class BluetoothEventValue { SCAN_STARTED, SCAN_STOPPED, SCAN_START_FAILED }

  enum class ScanType { Ble }

  enum class StartFailureReason { BtNotSupported, BtDisabled, NoPermission }
}
