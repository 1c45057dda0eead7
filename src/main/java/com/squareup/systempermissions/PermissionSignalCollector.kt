package com.squareup.systempermissions

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Unreachable

/**
 * First filter stage of the permission check. It never forwards a value
 * to [downstream]: a null value fails with a [NullPointerException] and any
 * other value ends in [Unreachable.noWhenBranchMatched].
 */
internal class PermissionSignalCollector(
  private val downstream: FlowCollector<Boolean>,
  permission: SystemPermission
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // Null ends in a NullPointerException instead of Unreachable.noWhenBranchMatched, so the two cases throw
    // different exceptions.
    if (value == null) {
      throw NullPointerException()
    }
    Unreachable.noWhenBranchMatched()
  }
}
