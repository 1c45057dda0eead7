package com.squareup.cardreaders

import unnamed.Action

/**
 * Ignores its Unit input and always returns Action.NO_ACTION.
 */
private object SecureSessionReadyAction : (Unit) -> Action {
  override fun invoke(unit: Unit): Action = Action.NO_ACTION
}
