/*
 * Turns a payment-engine payload into a queued OfflinePayment so the payment can be captured
 * offline. The public createOfflinePayment branches on the payload's subtype. For EMV payloads it
 * first works out the server id and the input method. It then hands off to the private overload,
 * which draws a local id from UuidGenerator, stamps times from TimeSource, copies the request's
 * optional fields onto the OfflinePayment builder and builds it. The toSourceType, toEntryMethod
 * and toSdkMoney helpers convert values along the way. Unsupported payloads, unsupported input
 * methods and missing required fields throw instead of returning.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.core.toV2Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod.SWIPED
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod.ASYNC_TRANSACTION
import com.squareup.sdk.mobilepayments.payment.InputMethod.CARD_ON_FILE
import com.squareup.sdk.mobilepayments.payment.InputMethod.CASH
import com.squareup.sdk.mobilepayments.payment.InputMethod.CHIP
import com.squareup.sdk.mobilepayments.payment.InputMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.payment.InputMethod.EMONEY
import com.squareup.sdk.mobilepayments.payment.InputMethod.EXTERNAL
import com.squareup.sdk.mobilepayments.payment.InputMethod.MANUAL_ENTRY
import com.squareup.sdk.mobilepayments.payment.InputMethod.QR_SCAN
import com.squareup.sdk.mobilepayments.payment.InputMethod.SQUARE_ACCOUNT
import com.squareup.sdk.mobilepayments.payment.InputMethod.STORED_VALUE
import com.squareup.sdk.mobilepayments.payment.InputMethod.SWIPE
import com.squareup.sdk.mobilepayments.payment.Money as SdkMoney
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.QUEUED
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import java.util.Date
import javax.inject.Inject
import unnamed.TimeSource
import unnamed.UuidGenerator

/**
 * Converts a [PaymentPayload] object to an [OfflinePayment]. Only create requests are
 * supported offline.
 */
internal class RealOfflinePaymentCreator
/**
 * unique is asked for one local id per built payment, and clock provides the created and updated
 * timestamps.
 */
@Inject constructor(
  private val unique: UuidGenerator,
  private val clock: TimeSource
) :
  OfflinePaymentCreator {
  // A CreatePaymentPayload supplies its own input method and has no application id or name. An
  // EmvPayload has its values derived below. A CompletePaymentPayload always throws.
  override fun createOfflinePayment(paymentPayload: PaymentPayload) =
    when (paymentPayload) {
      is CreatePaymentPayload ->
        createOfflinePayment(
          paymentPayload.createPaymentRequest,
          inputMethod = paymentPayload.inputMethod,
          card = paymentPayload.card,
          applicationId = null,
          applicationName = null
        )
      is EmvPayload -> {
        val currentPaymentPayload = paymentPayload
        // Only a completed dip or a delayed-capture dip carries a server payment id. For any other
        // EMV payload id stays null, and the payment gets no id.
        val id = when (currentPaymentPayload) {
          is DipPayload.Completed -> currentPaymentPayload.completePaymentRequest.payment_id
          is DipPayload.DelayCapture -> currentPaymentPayload.setEmvDataRequest.payment_id
          else -> null
        }
        // Contactless payloads become CONTACTLESS and every other EMV payload becomes CHIP. This
        // choice drives both the source type and the card entry method.
        val inputMethod = when (currentPaymentPayload) {
          is EmvPayload.ContactlessPayload -> InputMethod.CONTACTLESS
          else -> InputMethod.CHIP
        }
        // Unlike the create path, this path passes the EMV application id and name through to the
        // card details.
        createOfflinePayment(
            paymentPayload.createPaymentRequest,
            serverId = id,
            inputMethod = inputMethod,
            card = paymentPayload.card,
            applicationId = paymentPayload.applicationId,
            applicationName = paymentPayload.applicationName
        )
      }
      is CompletePaymentPayload -> {
        // error throws IllegalStateException, so a completion request can never be turned into an
        // offline payment.
        error(COMPLETE_PAYMENT_EXCEPTION_MESSAGE)
      }
    }

  // serverId and card default to null, which is why the CreatePaymentPayload call can leave out
  // serverId.
  private fun createOfflinePayment(
    createPaymentRequest: CreatePaymentRequest,
    serverId: String? = null,
    inputMethod: InputMethod,
    card: CardDescription? = null,
    applicationId: String?,
    applicationName: String?
  ): OfflinePayment {
    // The id is drawn before any validation, so a call that later throws still consumes one id.
    val clientId = unique.randomUuid()
    // amount_money is required, and a missing amount throws IllegalArgumentException.
    val amountMoney = createPaymentRequest.amount_money ?: run {
      throw IllegalArgumentException(NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE)
    }
    // Silences deprecation warnings raised by this builder declaration.
    @Suppress("DEPRECATION")
    val offlinePaymentBuilder =
      OfflinePayment.Builder(
        localId = clientId,
        amountMoney = amountMoney.toSdkMoney(),
        status = QUEUED,
        locationId = createPaymentRequest.location_id ?: run {
          // Arguments are evaluated in order, so a missing location is reported before an
          // unsupported input method is rejected by toSourceType.
          throw IllegalArgumentException(NULL_LOCATION_ID_EXCEPTION_MESSAGE)
        },
        sourceType = inputMethod.toSourceType()
      ).createdAt(Date(clock.now())).updatedAt(Date(clock.now()))

    // Only dips that were completed or delay-captured get an id here. Every other payment keeps
    // just its local id.
    if (serverId != null) {
      offlinePaymentBuilder.id(serverId)
    }

    // The optional money and identifier fields below are set only when present in the request and
    // are otherwise left unset.
    createPaymentRequest.tip_money?.let { tipMoney ->
      offlinePaymentBuilder.tipMoney(tipMoney.toSdkMoney())
    }
    createPaymentRequest.app_fee_money?.let { appFeeMoney ->
      offlinePaymentBuilder.appFeeMoney(appFeeMoney.toSdkMoney())
    }
    createPaymentRequest.order_id?.let { orderId ->
      offlinePaymentBuilder.orderId(orderId)
    }
    createPaymentRequest.reference_id?.let { referenceId ->
      offlinePaymentBuilder.referenceId(referenceId)
    }
    // Cash details are optional, but once they are present both buyer-supplied money and
    // change-back money are required. Either one missing throws IllegalArgumentException.
    createPaymentRequest.cash_details?.let { cashDetails ->
      val buyerSuppliedMoney = cashDetails.buyer_supplied_money
          ?: run {
            throw IllegalArgumentException(NULL_BUYER_SUPPLIED_MONEY_EXCEPTION_MESSAGE)
          }
      val changeBackMoney = cashDetails.change_back_money
          ?: run {
            throw IllegalArgumentException(NULL_CHANGE_BACK_MONEY_EXCEPTION_MESSAGE)
          }
      offlinePaymentBuilder.cashDetails(
        com.squareup.sdk.mobilepayments.payment.CashPaymentDetails(
          buyerSuppliedMoney = buyerSuppliedMoney.toSdkMoney(),
          changeBackMoney = changeBackMoney.toSdkMoney()
        )
      )
    }
    // External details need both a type and a source. source_id and source_fee_money may be null
    // and are passed on as null.
    createPaymentRequest.external_details?.let { externalPaymentDetails ->
      val tenderType =
        externalPaymentDetails.type ?: run {
          throw IllegalArgumentException(NULL_EXTERNAL_TENDER_TYPE_EXCEPTION_MESSAGE)
        }
      val externalSource =
        externalPaymentDetails.source ?: run {
          throw IllegalArgumentException(NULL_EXTERNAL_SOURCE_EXCEPTION_MESSAGE)
        }
      val externalSourceId = externalPaymentDetails.source_id
      val externalSourceFee = externalPaymentDetails.source_fee_money?.toSdkMoney()
      offlinePaymentBuilder.externalDetails(
        com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails.Builder(
          type = tenderType,
          source = externalSource,
          sourceId = externalSourceId,
          sourceFeeMoney = externalSourceFee
        ).build()
      )
    }
    // Card details are added only when the payload has a card. Their entry method comes from
    // inputMethod, which throws for anything other than SWIPE, CHIP or CONTACTLESS.
    if (card != null) {
      offlinePaymentBuilder.cardDetails(
        CardPaymentDetails.OfflineCardPaymentDetails(
          card = card.toV2Card(),
          entryMethod = inputMethod.toEntryMethod(),
          applicationId = applicationId,
          applicationName = applicationName
        )
      )
    }
    return offlinePaymentBuilder.build()
  }

  // Maps the three card-reading input methods to card entry methods. Every other method throws
  // IllegalStateException.
  private fun InputMethod.toEntryMethod(): CardPaymentDetails.EntryMethod = when (this) {
    SWIPE -> SWIPED
    CHIP -> CardPaymentDetails.EntryMethod.EMV
    CONTACTLESS -> CardPaymentDetails.EntryMethod.CONTACTLESS
    else -> error("$name cannot be mapped to an offline card entry method.")
  }

  // Only SWIPE, CHIP and CONTACTLESS (CARD), CASH and EXTERNAL produce a source type. STORED_VALUE
  // and CARD_ON_FILE pass the outer branch but reach the inner else. The last five methods throw
  // directly, and both cases raise IllegalStateException.
  private fun InputMethod.toSourceType() = when (this) {
    STORED_VALUE, CARD_ON_FILE, CASH, SWIPE, CHIP, CONTACTLESS, EXTERNAL -> {
      when (this) {
        SWIPE, CHIP, CONTACTLESS -> SourceType.CARD
        CASH -> SourceType.CASH
        EXTERNAL -> SourceType.EXTERNAL
        else -> error("$name is not supported offline.")
      }
    }
    EMONEY, QR_SCAN, SQUARE_ACCOUNT, MANUAL_ENTRY, ASYNC_TRANSACTION -> error("$name is not supported offline.")
  }

  // The amount is copied as is. The currency is matched to the SDK enum by constant name, so
  // enumValueOf throws IllegalArgumentException if the SDK enum has no constant with that name.
  private fun Money.toSdkMoney() =
    SdkMoney(amount = amount, currencyCode = enumValueOf(currency.name))

  // Exception messages for the checks above. Each constant is used at exactly one throw site.
  companion object {
    const val NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE = "amountMoney must be non-null"
    const val NULL_BUYER_SUPPLIED_MONEY_EXCEPTION_MESSAGE =
      "buyer_supplied_money must be non-null for CashDetails"
    const val NULL_CHANGE_BACK_MONEY_EXCEPTION_MESSAGE =
      "change_back_money must be non-null for CashDetails"
    const val NULL_EXTERNAL_TENDER_TYPE_EXCEPTION_MESSAGE =
      "type must be non-null for ExternalPaymentDetails"
    const val NULL_EXTERNAL_SOURCE_EXCEPTION_MESSAGE =
      "source must be non-null for ExternalPaymentDetails"
    const val NULL_LOCATION_ID_EXCEPTION_MESSAGE = "location_id must be non-null"
    const val COMPLETE_PAYMENT_EXCEPTION_MESSAGE =
      "Complete payment not supported in offline mode"
  }
}
