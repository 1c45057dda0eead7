/*
 * Turns each value of the Bluetooth enabled-state flow into an analytics event, collected in a
 * scope created on entering scope. A value of true triggers a feature check through the adapter
 * and logs an enabled event. Any other value, null included, logs a disabled event. onExitScope
 * does nothing, so collection lasts as long as the created scope.
 */
package com.squareup.btscan

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsLogger
import unnamed.BluetoothDisabledEvent
import unnamed.BluetoothEnabledEvent
import unnamed.BluetoothFeatures
import unnamed.BluetoothStateReceiver
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

/**
 * Log a [BluetoothEnabledEvent] with all device feature checks on Bluetooth enabled and a
 * [BluetoothDisabledEvent] when bluetooth is disabled or turned off.
 */
class BluetoothStreamLogger(
  private val featureState: BluetoothStateReceiver,
  private val eventLogger: AnalyticsLogger,
  private val bluetoothUtils: RealBluetoothUtils
) : ScopeListener {

  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(EmptyCoroutineContext).launch {
      // collectLatest cancels the handling of a previous value if a newer value arrives before its
      // event is logged.
      featureState.enabledState.collectLatest { enabled: Any? ->
        if (enabled == true) {
          // We just turned BT on, do a feature check.
          val features = bluetoothUtils.runWithAdapter { val adapter = this
            // Each flag is read straight from the adapter. When runWithAdapter returns null, the
            // all-false fallback below is used, so an enabled event is still logged.
            BluetoothFeatures(
              le2MPhySupported = adapter.isLe2MPhySupported,
              leCodedPhySupported = adapter.isLeCodedPhySupported,
              leExtendedAdvertisingSupported = adapter.isLeExtendedAdvertisingSupported,
              lePeriodicAdvertisingSupported = adapter.isLePeriodicAdvertisingSupported,
              multipleAdvertisementSupported = adapter.isMultipleAdvertisementSupported,
              offloadedFilteringSupported = adapter.isOffloadedFilteringSupported,
              offloadedScanBatchingSupported = adapter.isOffloadedScanBatchingSupported
            )
          } ?: BluetoothFeatures(
            le2MPhySupported = false,
            leCodedPhySupported = false,
            leExtendedAdvertisingSupported = false,
            lePeriodicAdvertisingSupported = false,
            multipleAdvertisementSupported = false,
            offloadedFilteringSupported = false,
            offloadedScanBatchingSupported = false
          )
          // The event takes the flags by position, starting with extended advertising, so this
          // order differs from the order of the BluetoothFeatures fields.
          eventLogger.logEvent(
            BluetoothEnabledEvent(
              features.leExtendedAdvertisingSupported,
              features.le2MPhySupported,
              features.leCodedPhySupported,
              features.lePeriodicAdvertisingSupported,
              features.multipleAdvertisementSupported,
              features.offloadedFilteringSupported,
              features.offloadedScanBatchingSupported
            )
          )
        } else {
          eventLogger.logEvent(BluetoothDisabledEvent)
        }
      }
    }
  }

  override fun onExitScope() {
  }
}
