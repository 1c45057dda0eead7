package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/**
 * Sealed, so a when over outputs must cover both Events and final Results.
 */
internal sealed class RefundEngineOutput {

  /**
   * A [RefundEngine] event.
   */
  sealed class Event : RefundEngineOutput() {
    /**
     * errors stays empty when the reason comes with no API errors.
     */
    data class FatalError(
      val reason: RefundFatalErrorReason,
      val errors: List<Error> = emptyList(),
    ) : Event()
  }

  /**
   * A final result from a [RefundEngine].
   */
  sealed class Result : RefundEngineOutput() {

    /**
     * Indicates a successful refund.
     *
     * @property result Map of the refund results
     * @property additionalDetails additional refund metadata.
     */
    data class Finished(
      val result: Map<String, PaymentRefund>,
      val additionalDetails: Any?
    ) : Result()

    /**
     * The refund engine was canceled
     */
    data class Canceled(
      val reason: CanceledReason,
      val errors: List<Error> = emptyList(),
    ) : Result() {
      sealed class CanceledReason {

        /**
         * Declared on the base so every reason prints the same way: its bare class name, such as
         * UserCanceled, and never null.
         */
        @Suppress("RestrictedApi")
        override fun toString() = this::class.simpleName.orEmpty()

        data object ApplicationBackgrounded : CanceledReason()
        data object FatalErrorNoInteractionTimeout : CanceledReason()
        data object NonFatalErrorNoInteractionTimeout : CanceledReason()
        data object AccountSelectionCanceled : CanceledReason()
        data object ApplicationSelectionCanceled : CanceledReason()
        data object PinEntryCanceled : CanceledReason()
        data object UserCanceled : CanceledReason()
      }
    }
  }
}
