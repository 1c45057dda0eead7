package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.resources.Tender.CardDetails.EntryMethod
import com.squareup.qrpushpayments.DigitalWallet
import kotlinx.coroutines.flow.Flow
import unnamed.InteractionReadiness
import unnamed.QrCodeImage

sealed class PaymentEngineRendering {

  object Idle : PaymentEngineRendering()

  data class Starting(
    val cancelHandler: () -> Unit,
    val restartNfcHandler: () -> Unit,
    val cardEntryMethods: Flow<Set<EntryMethod>>,
    val paymentMethods: List<InternalAdditionalPaymentMethod>,
    val latestReadiness: InteractionReadiness,
    val useEcr: Boolean
  ) : PaymentEngineRendering()

  /**
   * Not a data class, so two instances are equal only if they are the same object.
   */
  class AccountDependentRendering(
    val latestReadiness: InteractionReadiness,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  data class RetryableError(
    val reason: RetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: () -> Unit = {}
  ) : PaymentEngineRendering()

  data class QrDisplay(
    val buyerUrl: QrCodeImage,
    val supportedPaymentMethods: List<DigitalWallet>,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /**
   * Not sealed, so a when over these details needs an else branch.
   */
  interface QrPaymentDetails {
    data class CashApp(
      val cashTag: String
    ) : QrPaymentDetails

    data class MultiQrCode(
      val wallet: DigitalWallet
    ) : QrPaymentDetails

    data object Unknown : QrPaymentDetails
  }
}
