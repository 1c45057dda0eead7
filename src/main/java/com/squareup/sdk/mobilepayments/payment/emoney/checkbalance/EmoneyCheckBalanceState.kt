/*
 * Models the stages of a balance check: waiting for a tap or retap, checking, finished with a
 * balance, failed fatally or retryably, cancel requested, and reader disconnected.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import unnamed.DisplayRequest

internal sealed class EmoneyCheckBalanceState {
  /**
   * Nested sealed level, so all checking sub-states can be matched as one group;
   * NoAuthOrReaderResponse is its only subclass.
   */
  internal sealed class CheckingBalance : EmoneyCheckBalanceState() {
    /**
     * The display request is nullable, so code reading this state must handle having none.
     */
    data class NoAuthOrReaderResponse(val tmnDisplayRequest: DisplayRequest?) :
        CheckingBalance()
  }

  data class CheckBalanceComplete(val balance: Money) : EmoneyCheckBalanceState()
  data class CheckBalanceFatalError(
      val errorReason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyCheckBalanceState()

  /**
   * Retryable and fatal errors carry different reason types from PaymentEngineRendering, so a
   * reason from one kind cannot be put in the other.
   */
  data class CheckBalanceRetryableError(
      val errorReason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyCheckBalanceState()

  data object CancelRequested : EmoneyCheckBalanceState()
  data object WaitingForTapBalance : EmoneyCheckBalanceState()
  data object ReaderDisconnected : EmoneyCheckBalanceState()
  data object WaitingForRetap : EmoneyCheckBalanceState()
}
