package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.Job

import logcat.LogPriority
import logcat.logcat

import unnamed.CancelRequestEvent
import unnamed.EmvProcessor
import unnamed.ReaderAction

/**
 * Wraps an [EmvProcessor.PaymentInteraction] implementation so that when its [job]
 * completes for any reason, it passes along a [CancelRequestEvent] with
 * the [ReaderAction] to the payment processor.
 *
 * Sending a [CancelRequestEvent] directly detaches the completion handler, so no further
 * [CancelRequestEvent] is sent when the [job] completes.
 *
 * @param actualEmvInteraction the concrete [EmvProcessor.PaymentInteraction].
 * @param job the coroutine [Job] whose completion we wish to watch for, and then inform
 * [actualEmvInteraction] about.
 */
data class AutoCancelableEmvPaymentInteraction internal constructor(
  private val actualEmvInteraction: EmvProcessor.PaymentInteraction,
  val job: Job,
) : EmvProcessor.PaymentInteraction by actualEmvInteraction {
  /**
   * If job has already completed, the handler runs at once, so the cancel is sent during
   * construction.
   */
  private val disposable = job.invokeOnCompletion {
    logcat(LogPriority.VERBOSE) { "an EmvPaymentInteraction's job completed" }
    actualEmvInteraction.sendAction(CancelRequestEvent("AutoCancelableEmvPaymentInteraction.job-completed"))
  }

  /**
   * Only CancelRequestEvent detaches the handler. Other actions leave the automatic cancel in
   * place.
   */
  override fun sendAction(action: ReaderAction) {
    if (action is CancelRequestEvent) {
      logcat(LogPriority.VERBOSE) { "CancelRequestEvent sent, detaching the job completion handler" }
      // Dispose before forwarding, so the job's later completion does not send a second cancel.
      disposable.dispose()
    }

    actualEmvInteraction.sendAction(action)
  }
}
