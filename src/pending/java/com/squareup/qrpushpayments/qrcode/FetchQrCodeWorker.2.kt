package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.time.RealCurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import unnamed.BitcoinLightningType
import unnamed.BoundTerminalType
import unnamed.CashAppIdentifier
import unnamed.CurrentTime
import unnamed.FetchResult
import unnamed.NamedParcelable
import unnamed.NeighborhoodsLocalCashScreen
import unnamed.PushPaymentQrCodeFailure
import unnamed.PushPaymentQrCodeSuccess
import unnamed.PushPaymentServiceRequestFactory
import unnamed.PushPaymentTypeProperties
import unnamed.QrCodeData
import unnamed.QrCodeFailure
import unnamed.QrCodeSuccess
import unnamed.RegisterType
import unnamed.TerminalDetails
import unnamed.Transaction
import unnamed.Trigger
import unnamed.Worker2

/**
 * Fetches one QR code and emits a single result, and the flow ends after that one emit.
 */
internal class FetchQrCodeWorker(
  private val paymentType: NamedParcelable,
  private val amount: Money,
  private val trigger: Trigger,
  private val repository: PushPaymentServiceRequestFactory,
  pushPaymentTypePropertiesFactory: PushPaymentTypePropertiesFactory,
  private val scheduler: CurrentTime
) : Worker2<FetchResult> {

  /**
   * This is resolved at construction, so building the worker for a terminal or Bitcoin Lightning
   * type throws.
   */
  private val properties: PushPaymentTypeProperties = when (paymentType) {
    CashAppIdentifier -> pushPaymentTypePropertiesFactory.cashAppProperties.value
    RegisterType -> pushPaymentTypePropertiesFactory.payPayProperties.value
    NeighborhoodsLocalCashScreen -> pushPaymentTypePropertiesFactory.neighborhoodsLocalCashProperties.value
    is BoundTerminalType, is TerminalDetails, BitcoinLightningType ->
      error("There are no PushPaymentTypeProperties for PaymentLink or Terminal")
  }

  /**
   * Amount is not compared, so a new amount with the same trigger and payment type keeps the
   * running fetch.
   */
  override fun doesSameWorkAs(otherWorker: Worker2<*>): Boolean =
    otherWorker is FetchQrCodeWorker && trigger == otherWorker.trigger && paymentType == otherWorker.paymentType

  override fun run(): Flow<FetchResult> = flow {
    // The time is taken before the request, so receivedAt and the fallback expiry both count from
    // send time. scheduler must be a RealCurrentTime.
    val currentTime = (scheduler as RealCurrentTime).now()
    // On failure only the first error's detail is kept, and an empty error list throws.
    when (val result = repository.getPushPaymentQrCode(
        properties.generateIdempotency(),
        properties.generatePaymentTypeEnum(),
        amount
        )
    ) {
      is PushPaymentQrCodeSuccess -> {
        val qrCodeResponse = result.qrCodeResponse
        val responseExpiresAt = qrCodeResponse.expiresAt
        // With a server expiry this equals that instant. Without one it is send time plus 20
        // seconds, so a request sent at t expires at t + 20 s.
        val transaction = Transaction(
            transactionId = qrCodeResponse.transactionId,
            amount = qrCodeResponse.amount,
            expiresAt = currentTime + if (responseExpiresAt == null) timeout else Duration.between(
                currentTime,
                responseExpiresAt
        ))
        emit(
            QrCodeSuccess(
                QrCodeData(
                    receivedAt = currentTime,
                    buyerUrl = qrCodeResponse.buyerUrl,
                    transactionId = qrCodeResponse.transactionId,
                    pairingTimeout = qrCodeResponse.pairingTimeout,
                    expiresAt = qrCodeResponse.expiresAt,
                    refreshAt = null,
                    supportedPaymentMethods = qrCodeResponse.supportedPaymentMethods
                ), transaction
            )
        )
      }
      is PushPaymentQrCodeFailure ->
        emit(QrCodeFailure(QrCodeError.DebugErrors(result.failure.errors.first().detail)))
    }
  }

  private companion object {
    /**
     * This is the lifetime used when the response has no expiresAt.
     */
    private val timeout = Duration.ofSeconds(20)
  }
}
