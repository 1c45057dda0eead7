package com.squareup.cdx.payment

import com.squareup.cardreaders.ConnectedReader
import unnamed.CardreadersState
import unnamed.ReaderLookup
import unnamed.WorkflowAction

/**
 * Hands the reader looked up in the cardreaders state to the handler.
 */
internal class ReaderWorker(
  private val handler: (ConnectedReader?) -> WorkflowAction,
  private val workflow: RealCardreaderEmvPaymentWorkflow
) : (CardreadersState) -> WorkflowAction {
  /**
   * The handler gets null when no reader is found. The handlers in this package publish
   * PaymentAbortEvent for null.
   */
  override fun invoke(cardreadersState: CardreadersState): WorkflowAction {
    return handler(ReaderLookup.lookup(
        cardreadersState = cardreadersState,
        readerLookup = workflow.readerFactory
    ))
  }
}
