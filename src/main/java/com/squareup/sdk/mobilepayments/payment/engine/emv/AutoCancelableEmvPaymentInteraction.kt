package com.squareup.sdk.mobilepayments.payment.engine.emv

import kotlinx.coroutines.Job

import logcat.LogPriority
import logcat.logcat

import unnamed.CancelRequested
import unnamed.EmvInput
import unnamed.ReaderController

/**
 * Wraps an [ReaderController] implementation so that when its [job]
 * completes for any reason, it passes along a [CancelRequestEvent] with
 * the [ReaderAction] to the payment processor.
 *
 * Sending a [CancelRequestEvent] directly detaches the completion handler, so no further
 * [CancelRequestEvent] is sent when the [job] completes.
 *
 * @param actualEmvInteraction the concrete [ReaderController].
 * @param job the coroutine [Job] whose completion we wish to watch for, and then inform
 * [actualEmvInteraction] about.
 */
data class AutoCancelableEmvPaymentInteraction internal constructor(
  private val actualEmvInteraction: ReaderController,
  val job: Job,
) : ReaderController by actualEmvInteraction {
  /**
   * If job has already completed, the handler runs at once, so the cancel is sent during
   * construction.
   */
  private val disposable = job.invokeOnCompletion {
    logcat(LogPriority.VERBOSE) { "an EmvPaymentInteraction's job completed" }
    actualEmvInteraction.sendAction(CancelRequested("AutoCancelableEmvPaymentInteraction.job-completed"))
  }

  /**
   * Only CancelRequestEvent detaches the handler. Other actions leave the automatic cancel in
   * place.
   */
  override fun sendAction(action: EmvInput) {
    if (action is CancelRequested) {
      logcat(LogPriority.VERBOSE) { "CancelRequestEvent sent, detaching the job completion handler" }
      // Dispose before forwarding, so the job's later completion does not send a second cancel.
      disposable.dispose()
    }

    actualEmvInteraction.sendAction(action)
  }
}
