/*
 * Sets a NoReadersAvailable output carrying the readiness given at construction, whatever the
 * current state is.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.RenderBuilder
import unnamed.InteractionReadiness

private class NoReadersAvailableAction(
  private val latestReadiness: InteractionReadiness
) : (RenderBuilder) -> Unit {
  override fun invoke(updater: RenderBuilder) {
    updater.setOutput(PaymentEngineOutput.Event.NoReadersAvailable(latestReadiness))
  }
}
