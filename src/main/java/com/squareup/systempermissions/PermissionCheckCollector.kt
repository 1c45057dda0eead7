/*
 * Answers every upstream emission, ignoring its value, by checking [permission] against the
 * activity listener's top activity and emitting that boolean result downstream.
 */
package com.squareup.systempermissions

import com.squareup.android.activity.ActivityListener
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanScheduler

/**
 * Emits into [downstream] whether [permission] is granted for the last
 * created activity.
 */
internal class PermissionCheckCollector(
  private val downstream: FlowCollector<Boolean>,
  private val permission: SystemPermission,
  private val activityHolder: ScanScheduler
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    val activityListener = activityHolder.activityListener as ActivityListener
    // The thread check runs before the top activity value is read.
    activityListener.threadEnforcer.assertThread()
    // An empty top activity throws an IllegalStateException, so nothing is emitted downstream.
    val activity = activityListener.topActivityFlow.value.orElse(null)
        ?: error(
          "Expected the last created activity not to be null. " +
            "Did you call this method outside of the activity scope?"
        )

    downstream.emit(permission.hasPermission(activity))
  }
}
