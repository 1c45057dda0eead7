/*
 * Represents the states of an e-money payment as a sealed set of data classes, each also a
 * MarketStackLayer. States that can report a card balance hold it as nullable Money, and both the
 * processing and completed states carry the PaymentProposalResponse.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import unnamed.AuthorizationSuccess
import unnamed.DisplayRequest
import unnamed.MarketStackLayer
import unnamed.PaymentProposalResponse

internal sealed class EmoneyPaymentProcessingState : MarketStackLayer {

  data class InMiryo(
    val balance: Money?,
    val hasValidReaderConnected: Boolean,
    val shouldShowUnresolved: Boolean
  ) : EmoneyPaymentProcessingState()

  data class WaitingForRetap(
    val showDifferentCardError: Boolean
  ) : EmoneyPaymentProcessingState()

  data class RetryableError(
    val errorMessage: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason,
    val balance: Money?,
    val transactionId: String? = null
  ) : EmoneyPaymentProcessingState()

  data class FatalError(
    val errorMessage: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason,
    val balance: Money?
  ) : EmoneyPaymentProcessingState()

  data class PaymentIdle(
    val idleType: EmoneyIdleType
  ) : EmoneyPaymentProcessingState() {
    enum class EmoneyIdleType {
      ReaderDisconnected,
      WaitingForTap
    }
  }

  data class ProcessingPayment(
    val tmnDisplayRequest: DisplayRequest?,
    val balance: Money?,
    val fromMiryo: Boolean = false,
    val paymentProposalResponse: PaymentProposalResponse
  ) : EmoneyPaymentProcessingState()

  data class ReaderPaymentComplete(
    val serverId: String?,
    val fromMiryo: Boolean = false,
    val remainingBalance: Money?,
    val paymentProposalResponse: PaymentProposalResponse,
    val authResponse: AuthorizationSuccess?,
    val networkAttempts: Int = 0
  ) : EmoneyPaymentProcessingState() {
    /**
     * Null whenever authResponse is null, so a completed state without authorization yields no
     * Payment.
     */
    val connectPayment: Payment? get() = authResponse?.payment
  }

  data object CancelRequested : EmoneyPaymentProcessingState()

  /**
   * Logs only the class name, e.g. "RetryableError" or "CancelRequested", so balances and IDs
   * never appear in log strings.
   */
  override fun toLogString() = this.javaClass.simpleName
}
