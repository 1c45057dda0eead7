package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import unnamed.MarketStackLayer

/**
 * Decides whether a payment amount should be processed locally (offline) or remotely (online).
 */
internal interface ProcessingDecider {
  sealed class ProcessingDecision : MarketStackLayer {
    /**
     * Logs the runtime class name, for example "Online" or "FatalError".
     */
    override fun toLogString(): String = this.javaClass.simpleName

    data object Online : ProcessingDecision() {
      override fun toString() = "Online"
    }

    data object Offline : ProcessingDecision() {
      override fun toString() = "Offline"
    }

    /**
     * Records which path was intended, so a failure can still be told apart as offline or online.
     */
    data class FatalError(
        val fatalErrorReason: FatalErrorReason,
        val wantedToProcessOffline: Boolean,
    ) : ProcessingDecision() {
      /**
       * For example, "FatalError[fatalErrorReason: <reason>]".
       */
      override fun toLogString() = "${super.toLogString()}[fatalErrorReason: $fatalErrorReason]"
    }
  }

  /** Determines how ([ProcessingDecision]) a [paymentAmount] should be processed. */
  fun howToProcessPayment(
      processingMode: ProcessingMode,
      paymentAmount: Long,
  ): ProcessingDecision
}
