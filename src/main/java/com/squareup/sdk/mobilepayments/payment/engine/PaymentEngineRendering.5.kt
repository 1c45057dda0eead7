package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.protos.wire.connect.v2.common.Money

/**
 * Sealed, so a when over renderings can be exhaustive without an else branch.
 */
sealed class PaymentEngineRendering {

  /**
   * Equality includes both handler lambdas, which compare by reference, so two renderings with the
   * same reason are equal only if they share the same handler instances.
   */
  data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: () -> Unit
  ) : PaymentEngineRendering() {
    // Reasons for an e-money error that can be retried.
    sealed class EmoneyRetryableErrorReason {
      /**
       * Every reason carries these two values, so callers can read them without matching on the
       * subtype.
       */
      abstract val brandId: TmnBrandId
      abstract val isCheckBalance: Boolean

      data class EmoneySeveralSuicaCard(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyWrongCardError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyReadError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyWriteError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class HasAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money?
      ) : EmoneyRetryableErrorReason()

      data class EmoneyPaymentPollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Either field may be null, so consumers must handle each being absent.
       */
      data class EmoneyOtherMessage(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val message: TmnMessage?,
        val transactionResult: TmnTransactionResult?
      ) : EmoneyRetryableErrorReason()
    }
  }
}
