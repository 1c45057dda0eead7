package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

// Rendering states of the payment engine: account, application, bitcoin QR, cancel, cash and EBT account type entry.
internal sealed class PaymentEngineRendering {
  /**
   * Equality includes the handler lambdas, which compare by reference, so two renderings with
   * identical options but freshly created handlers are never equal.
   */
  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Option entries are nullable, so any display must handle a null label.
   */
  data class ApplicationSelectionInProgress(
    val options: List<String?>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Bitcoin payment screen rendering with QR code display.
   * 
   * @param qrContent String to encode as a QR code for display
   * @param bitcoinAmountMillisatoshi Amount in millisatoshis
   * @param cancelHandler Handler for cancel button
   * @param paymentId Identifier for the payment
   */
  data class BitcoinQrDisplay(
    val qrContent: String,
    val bitcoinAmountMillisatoshi: Long,
    val cancelHandler: () -> Unit,
    val paymentId: String? = null
  ) : PaymentEngineRendering()

  data object Canceled : PaymentEngineRendering()

  data class CashPaymentInProgress(
    val cancelHandler: () -> Unit,
    val completePaymentHandler: (collected: Money) -> Unit
  ) : PaymentEngineRendering()

  /**
   * The option list comes last here, unlike the other selection states, so positional construction
   * differs.
   */
  data class EbtAccountTypeEntryInProgress(
    val cancelHandler: () -> Unit,
    val selectionHandler: (index: Int) -> Unit,
    val ebtAccountType: List<EbtAccountType>
  ) : PaymentEngineRendering()

}
