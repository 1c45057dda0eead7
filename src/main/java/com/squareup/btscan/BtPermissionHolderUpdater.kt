/*
 * On entering scope, builds a flow of permission check results and passes each distinct result to
 * a SwitchingCollector. Two merged sources drive the check: the scheduler config's state flow,
 * collected through a PermissionSignalCollector, and the activity listener's foreground flow. Both
 * feed a PermissionCheckCollector, and distinctUntilChanged drops repeated results before they
 * reach the switching collector.
 */
package com.squareup.btscan

import com.squareup.android.activity.ActivityListener
import com.squareup.systempermissions.PermissionCheckCollector
import com.squareup.systempermissions.PermissionSignalCollector
import com.squareup.systempermissions.SystemPermission
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import unnamed.BluetoothDependencies
import unnamed.CollectorDispatchFlow
import unnamed.ScanScheduler
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SwitchingCollector
import unnamed.createScope

/**
 * Watches the state of the scan [permission], re-checked whenever the activity listener's
 * state changes after its first value, and hands each distinct result to a [SwitchingCollector].
 */
class BtPermissionHolderUpdater(
  private val permissionSource: ScanScheduler,
  val dispatcher: BluetoothDependencies
) : ScopeListener {

  /**
   * The Bluetooth permission is checked where it applies on the device, and the location
   * permission is checked otherwise.
   */
  private val permission = when {
    SystemPermission.BLUETOOTH.isApplicable -> SystemPermission.BLUETOOTH
    else -> SystemPermission.LOCATION
  }

  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(EmptyCoroutineContext).launch {
      val permissionState = flow {
        merge(
          flow { permissionSource.config.stateFlow.collect(PermissionSignalCollector(this, permission)) },
          CollectorDispatchFlow(
            (permissionSource.activityListener as ActivityListener).isForegroundFlow.drop(1),
            23.toByte()
          )
        ).collect(PermissionCheckCollector(this, permission, permissionSource))
      }
        .distinctUntilChanged()

      permissionState.collect(SwitchingCollector(3.toByte(), this@BtPermissionHolderUpdater))
    }
  }

  override fun onExitScope() = Unit
}
