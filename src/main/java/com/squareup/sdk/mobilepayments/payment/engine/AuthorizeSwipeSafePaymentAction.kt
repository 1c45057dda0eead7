/*
 * Handles a card swipe in any InPayment state by starting server authorization with the swipe
 * data. A swipe ends in a fatal GiftCardNotAllowed reader error before authorization only when all
 * three hold: it is a fallback swipe, gift cards in swipe fallback are explicitly disallowed, and
 * the gift card service accepts the card. In non-InPayment states the event is logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.RenderBuilder
import unnamed.brand
import unnamed.TypedValueHolder

internal class AuthorizeSwipeSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val swipeSourceData: SwipeSourceData
) : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder) {
    val holder = TypedValueHolder(InPayment::class.java, renderBuilder).takeIf { it.isInstance() }
    if (holder != null) {
      // Null when firstPartyParameters is absent. The later == false test treats null the same as
      // true, so a missing setting allows the swipe.
      val allowGiftCardsInSwipeFallback = paymentEngineActionFactory.requireCreatePaymentProps(
          holder
      ).firstPartyParameters?.allowGiftCardInSwipeFallback
      val isGiftCard = paymentEngineActionFactory.giftCards
          .canPayWithGiftCard(
              swipeSourceData.cardDescription.brand,
              swipeSourceData.cardDescription.last4,
              swipeSourceData.cardDescription.name
          )
      // Example: fallback type not NONE, flag false, canPayWithGiftCard true gives the fatal
      // error. The same card with the flag null or true, or with FallbackType.NONE, goes to
      // authorization.
      if (swipeSourceData.fallbackType != FallbackType.NONE &&
          allowGiftCardsInSwipeFallback == false && isGiftCard
      ) {
        paymentEngineActionFactory.updateStateToFatalErrorBeforeAuthorization(
            holder,
            ReaderFatalErrorReason.GiftCardNotAllowed
        )
      } else {
        paymentEngineActionFactory.updateStateToAuthorizingWithServer(holder, swipeSourceData)
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, renderBuilder.state)
    }
  }
}
