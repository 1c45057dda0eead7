/*
 * Throws NullPointerException for a null change; any non-null change goes to
 * Unreachable.noWhenBranchMatched().
 */
package com.squareup.log

import unnamed.ScreenChange
import unnamed.Unreachable

class ScreenChangeListener(
  private val lastScreenLogger: LastScreenLogger
) : (ScreenChange?) -> Unit {
  override fun invoke(screenChange: ScreenChange?) {
    if (screenChange != null) {
      Unreachable.noWhenBranchMatched()
      return
    }
    throw NullPointerException()
  }
}
