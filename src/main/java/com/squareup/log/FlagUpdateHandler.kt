/*
 * Ignores null updates; any non-null update is passed to Unreachable.noWhenBranchMatched().
 */
package com.squareup.log

import unnamed.FlagUpdate
import unnamed.ScopeListener2
import unnamed.Unreachable

class FlagUpdateHandler(
  private val crashReporter: ScopeListener2
) : suspend (FlagUpdate?) -> Unit {
  override suspend fun invoke(flagUpdate: FlagUpdate?) {
    if (flagUpdate == null) {
      return
    }
    Unreachable.noWhenBranchMatched()
  }
}
