/*
 * Turns a swipe into a workflow result while waiting for a reader to reconnect, waiting only for
 * swipes, or in any InPayment state. In any other state, the swipe is reported through
 * onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.settings.server.Features
import unnamed.EmvSwipeSource
import unnamed.RenderBuilder

internal class CardSwipedUpdate(
  private val swipe: EmvSwipeSource,
  private val outer: EmvActionFactory,
  private val fallbackType: CreatePaymentParameters.FallbackType
) : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    val inState = builder.state as EmvWorkflowState
    if (
      inState is EmvWorkflowState.WaitingForReaderToReconnect ||
      inState is EmvWorkflowState.WaitingForSwipesOnly ||
      inState is EmvWorkflowState.InPayment
    ) {
      // An EBT card requires secure touch only while the feature flag is enabled. With the flag
      // off, an EBT swipe yields a plain CardSwiped result like any other brand.
      if (swipe.cardDescription.cardBrand == CardBrand.EBT
        && outer.features.isEnabled(Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2)
      ) {
        builder.setOutput(EmvWorkflowOutput.Result.EbtSecureTouchRequired(swipe,fallbackType))
      } else {
        builder.setOutput(EmvWorkflowOutput.Result.CardSwiped(swipe,fallbackType))
      }
    } else {
      with(outer) { onLogUnsafeEvent("cardSwiped", inState) }
    }
  }
}
