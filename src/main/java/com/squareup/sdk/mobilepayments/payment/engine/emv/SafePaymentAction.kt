/*
 * Wraps an update so it runs only while the builder's state is InPayment, and otherwise fails with
 * the action's name and the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import unnamed.RenderBuilder

private class SafePaymentAction(
  private val emvActionFactory: EmvActionFactory,
  private val name: String,
  private val update: RenderBuilder.(InPayment) -> Unit,
) : (RenderBuilder) -> Unit {

  override fun invoke(
    builder: RenderBuilder
  ): Unit = with(builder) {
    // Copying the state into a local lets the check smart-cast it, so the update receives an
    // InPayment.
    val state = state
    // The update only applies while a payment is in progress.
    check(state is InPayment) { "$name called in $state" }
    update(state)
  }
}
