package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money

/**
 * Sealed, so a when over renderings is exhaustive and must change whenever a case is added.
 */
sealed class PaymentEngineRendering {

  // region Emoney
  data class EmoneyFatalError(
    val brandId: TmnBrandId,
    val reason: EmoneyFatalErrorReason,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering() {
    sealed class EmoneyFatalErrorReason {
      data class MiryoCurrentBalanceMessage(val balance: Money?) :
        EmoneyFatalErrorReason()

      data class NoValidReaderConnectedInMiryo(val previousBalance: Money?) :
        EmoneyFatalErrorReason()

      data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()

      data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()

      data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()

      data object CardReaderRemoved : EmoneyFatalErrorReason()

      data object ServerAuthError : EmoneyFatalErrorReason()
    }
  }

  /**
   * retryHandler defaults to a no-op and cancelHandler may be null, so a rendering can omit either
   * action.
   */
  data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val cancelHandler: (() -> Unit)?,
    val retryHandler: () -> Unit = {}
  ) : PaymentEngineRendering() {
    sealed class EmoneyRetryableErrorReason {
      /**
       * Every retryable reason must carry these two values, so callers read them without matching
       * the subtype.
       */
      abstract val brandId: TmnBrandId
      abstract val isCheckBalance: Boolean

      data class CompleteNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyCheckBalancePollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()
    }
  }

}
