/*
 * Fetches one QR code for a push payment and reports it as a single FetchResult. A deferred
 * trigger first waits until its refresh time. The request then goes to the frontend named by the
 * properties, carrying a fresh transaction id, the optional amount, the wallet method and any
 * render parameters. A reply with a URL or image bytes becomes QrCodeSuccess, with refresh and
 * expiry times computed from expires_in; any other reply becomes QrCodeFailure.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.time.RealCurrentTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Duration
import java.util.UUID
import unnamed.CashAppIdentifier
import unnamed.Deferred2
import unnamed.FetchResult
import unnamed.GetBuyerAuthUrlRequestBuilder
import unnamed.NamedParcelable
import unnamed.NeighborhoodsLocalCashScreen
import unnamed.PushPaymentServiceRequestFactory
import unnamed.PushPaymentTypeProperties
import unnamed.QrCodeBytes
import unnamed.QrCodeData
import unnamed.QrCodeFailure
import unnamed.QrCodeSuccess
import unnamed.QrCodeUrl
import unnamed.QrRendering
import unnamed.RegisterType
import unnamed.SuccessResponse
import unnamed.Trigger
import unnamed.Transaction
import unnamed.toDigitalWallet
import unnamed.toQrCodeError
import com.squareup.workflow1.Worker

/**
 * The amount may be null here, in which case the request carries no total; the secondary
 * constructor requires an amount and picks the properties from the payment type.
 */
internal class FetchQrCodeWorker(
  private val paymentType: NamedParcelable,
  private val amount: Money?,
  private val trigger: Trigger,
  private val repository: PushPaymentServiceRequestFactory,
  private val scheduler: RealCurrentTime,
  private val properties: PushPaymentTypeProperties
) : Worker<FetchResult> {

  /**
   * The properties are resolved at construction, so building the worker for a terminal or Bitcoin Lightning
   * type throws.
   */
  constructor(
    paymentType: NamedParcelable,
    amount: Money,
    trigger: Trigger,
    repository: PushPaymentServiceRequestFactory,
    pushPaymentTypePropertiesFactory: PushPaymentTypePropertiesFactory,
    scheduler: RealCurrentTime
  ) : this(
      paymentType, amount, trigger, repository, scheduler,
      when (paymentType) {
        is CashAppIdentifier -> pushPaymentTypePropertiesFactory.cashAppProperties
        // Matched by equality rather than by type, and mapped to the PayPay properties.
        RegisterType -> pushPaymentTypePropertiesFactory.payPayProperties
        is NeighborhoodsLocalCashScreen -> pushPaymentTypePropertiesFactory.neighborhoodsLocalCashProperties
        else -> error("There are no PushPaymentTypeProperties for PaymentLink or Terminal")
      }
  )

  /**
   * Amount and properties are left out of the comparison, so a new worker that differs only in
   * amount counts as the same work and the running fetch carries on.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is FetchQrCodeWorker && trigger == otherWorker.trigger && paymentType == otherWorker.paymentType

  override fun run(): Flow<FetchResult> = flow {
    // Only a Deferred2 trigger waits; a refreshAt already in the past gives a non-positive delay,
    // which returns at once.
    when (trigger) {
      is Deferred2 -> delay(
          Duration.between(
              scheduler.now(),
              trigger.refreshAt
          )
              .toMillis()
      )
    }
    // The same id is sent as transaction_id and stored in both QrCodeData and Transaction, which
    // ties the reply to its request.
    val id = UUID.randomUUID()
    val result = when (val response = repository.service.createQrCode(
        properties.serviceParameters.frontend,
        GetBuyerAuthUrlRequestBuilder().run {
          transaction_id = id.toString()
          this@FetchQrCodeWorker.amount?.let { total_transaction_amount = it }
          wallet_payment_method = properties.serviceParameters.walletPaymentMethod
          // Only a QrRendering scheme adds qr_code_url_parameters; other schemes leave them unset.
          when (val renderScheme = properties.qrRendering) {
            is QrRendering -> qr_code_url_parameters = renderScheme.render()
                .toUriString()
          }
          build()
        }
    ).awaitReceivedResponse()) {
      is SuccessResponse -> response.value.let { success ->
        val now = scheduler.now()
        val expiresIn = success.expires_in
        // auth_url wins when both are present; with neither, the reply counts as
        // UnexpectedResponse.
        val image = when {
          success.auth_url != null -> QrCodeUrl(success.auth_url)
          success.qr_code != null -> QrCodeBytes(success.qr_code)
          else -> null
        }
        if (image != null) {
          // Without expires_in both times stay null, so neither a refresh time nor an expiry is
          // set.
          val (refreshAt, triggerExpiry) =
            if (expiresIn != null) {
              // Two thirds is applied as a float and then truncated, so expires_in 100 gives
              // 66,666 ms rather than 66,667.
              val duration = Duration.ofSeconds(expiresIn.toLong())

              // Refresh at whichever is earlier: two thirds of the lifetime, or expiry minus
              // timeout. For example, expires_in 90 gives 60 s against 90 s, because the timeout
              // is zero, so the refresh lands at 60 s.
              val refreshDuration = Duration.ofMillis(
                  (duration.toMillis() * (2 / 3F)).toLong()
              )
              val expiryDuration = duration.minus(Companion.timeout)
              val actualRefreshDuration =
                if (expiryDuration < refreshDuration) expiryDuration else refreshDuration
              // Both times are measured from when the reply arrives, not from when the request was
              // sent.
              Pair(
                  now.plus(actualRefreshDuration),
                  now.plus(duration)
              )
            } else Pair(
                null,
                null
            )
          // Names whose toDigitalWallet result is null are dropped from the supported list.
          val paymentTypes =
            success.supported_wallet_payment_methods.mapNotNull { walletPaymentMethod ->
              WalletPaymentMethod.valueOf(walletPaymentMethod).toDigitalWallet()
            }
          QrCodeSuccess(
              QrCodeData(
                  buyerUrl = image,
                  refreshAt = refreshAt,
                  supportedPaymentMethods = paymentTypes,
                  receivedAt = now,
                  transactionId = id
              ),
              Transaction(
                  id = id,
                  expiresAt = triggerExpiry
              )
          )
        } else QrCodeFailure(
            QrCodeError.UnexpectedResponse
        )
      }
      else -> QrCodeFailure(
          response.toQrCodeError()
      )
    }
    // Exactly one result is emitted, after which the flow completes.
    emit(result)
  }

  private companion object {

    private val timeout = Duration.ofSeconds(0)
  }
}
