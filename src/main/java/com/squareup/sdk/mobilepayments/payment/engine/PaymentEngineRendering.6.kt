package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import shadow.com.squareup.Card
import unnamed.CardInfo
import unnamed.Digit

/**
 * Sealed, so a `when` over renderings is exhaustive and a new state forces every consumer to
 * handle it.
 */
sealed class PaymentEngineRendering {

  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Digit) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean = false
  ) : PaymentEngineRendering()

  data class ManualEntryInProgress(
    val cancelHandler: () -> Unit,
    val resultHandler: (Card) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Unlike the other states, cancelling is optional here; a null handler means this state offers
   * no cancel action.
   */
  data class Processing(
    val reason: ProcessingReason,
    val cancelHandler: (() -> Unit)? = null
  ) : PaymentEngineRendering()

  data class FatalError(
    val reason: FatalErrorReason,
    val cardDetails: CardPaymentDetails? = null,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: () -> Unit
  ) : PaymentEngineRendering() {

    sealed class EmoneyRetryableErrorReason {
      /**
       * Declared on the base so callers can read brand and balance-check flag without matching the
       * subtype.
       */
      abstract val brandId: TmnBrandId
      abstract val isCheckBalance: Boolean

      data class HasNotAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money?
      ) : EmoneyRetryableErrorReason()
    }
  }
}
