package com.squareup.cardreaders

import unnamed.StateAction

/**
 * Readiness signal that never changes state; the input is ignored.
 */
internal object SecureSessionReadinessAction : (Unit) -> StateAction {
  /**
   * Always NO_ACTION.
   */
  override fun invoke(it: Unit): StateAction = StateAction.NO_ACTION
}
