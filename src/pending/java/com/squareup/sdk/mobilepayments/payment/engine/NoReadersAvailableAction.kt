package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.ActionUpdater
import unnamed.InteractionReadiness

private class NoReadersAvailableAction(
  private val latestReadiness: InteractionReadiness
) : (ActionUpdater) -> Unit {
  /**
   * Unlike the other actions, this emits whatever the current state is.
   */
  override fun invoke(updater: ActionUpdater) {
    updater.setOutput(PaymentEngineOutput.Event.NoReadersAvailable(latestReadiness))
  }
}
