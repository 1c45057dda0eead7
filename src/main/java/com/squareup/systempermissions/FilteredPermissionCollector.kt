package com.squareup.systempermissions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream only ever receives true from this collector, never false.
 */
internal class FilteredPermissionCollector(
  private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // Only granted values are passed on; false values are dropped.
    if (value) {
      return downstream.emit(true)
    }
  }
}
