/*
 * Helpers the payment engine uses to turn reader, server and wallet data into its own types. They
 * compute change owed, turn card-reader actions into retryable error reasons, map a Card resource
 * onto a CardDescription, and map digital-wallet details and tap events into rendering and
 * VAS-response values. The functions keep no state. toRetryableReaderErrorReason hands the two
 * contactless-limit actions to getContactlessReaderErrorReason, toCardDescription uses the private
 * brand and expiration converters, and toQrPaymentDetails logs through the local log helper.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.services.payment.toDigitalWallet

import logcat.LogPriority
import logcat.logcat

import unnamed.MobilePaymentsLogger
import unnamed.NoVasDeviceNearby
import unnamed.PassReceivedFromBuyer
import unnamed.UnsupportedTapEvent

/**
 * Returns what is owed back when the buyer hands over more than the total. For example, a total of
 * 1000 and a supplied amount of 1500 in the same currency give 500, while a supplied amount of 800
 * gives 0. A null amount on either side throws NullPointerException from the !! operator.
 */
internal fun calculateChangeBackMoney(
  totalMoney: Money,
  buyerSuppliedMoney: Money
): Money {
  val change = if (buyerSuppliedMoney.amount!! > totalMoney.amount!!) {
    if (buyerSuppliedMoney.currency == totalMoney.currency) {
      Money(
        buyerSuppliedMoney.amount!! - totalMoney.amount!!,
        buyerSuppliedMoney.currency
      )
    } else {
      // Reached only when the buyer overpaid; mixed currencies then throw IllegalStateException
      // instead of producing a result.
      error(
          "Cannot do math with different currencies: ${buyerSuppliedMoney.currency}, ${totalMoney.currency}",
      )
    }
  } else {
    // No currency comparison happens on this path, so the zero result takes the buyer-supplied
    // currency even when it differs from the total's currency.
    Money(0L, buyerSuppliedMoney.currency)
  }
  return change
}

/**
 * For ECR payments every action yields EmbeddedCardReaderLimitExceeded. Otherwise only the two
 * contactless-limit actions map to a reason, and all other actions give null.
 */
internal fun PaymentFeatureOutput.CardAction.getContactlessReaderErrorReason(
  isEcrPayment: Boolean
): RetryableErrorReason.RetryableReaderErrorReason? =
    if (isEcrPayment) {
      RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded
    } else {
      when (this) {
        PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard -> {
          RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain
        }
        PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard -> {
          RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert
        }
        else -> null
      }
    }

/**
 * Writes at VERBOSE under the PaymentEngine tag; passing a lambda lets logcat skip building the
 * string when nothing will be logged.
 */
internal fun log(message: () -> String) {
  logcat("PaymentEngine", LogPriority.VERBOSE) { message() }
}

/**
 * The when has no else branch, so every Card.Brand constant must be listed here for this to
 * compile. QUICPAY, ID and TRANSPORTATION_IC all collapse into FELICA, so the difference between
 * them is lost.
 */
private fun Card.Brand.toCardBrand(): CardBrand =
    when (this) {
      Card.Brand.VISA -> CardBrand.VISA
      Card.Brand.MASTERCARD -> CardBrand.MASTER_CARD
      Card.Brand.AMERICAN_EXPRESS -> CardBrand.AMERICAN_EXPRESS
      Card.Brand.DISCOVER -> CardBrand.DISCOVER
      Card.Brand.DISCOVER_DINERS -> CardBrand.DISCOVER_DINERS
      Card.Brand.EBT -> CardBrand.EBT
      Card.Brand.EFTPOS -> CardBrand.EFTPOS
      Card.Brand.FELICA -> CardBrand.FELICA
      Card.Brand.QUICPAY -> CardBrand.FELICA
      Card.Brand.ID -> CardBrand.FELICA
      Card.Brand.TRANSPORTATION_IC -> CardBrand.FELICA
      Card.Brand.INTERAC -> CardBrand.INTERAC
      Card.Brand.JCB -> CardBrand.JCB
      Card.Brand.CHINA_UNIONPAY -> CardBrand.UNION_PAY
      Card.Brand.SQUARE_GIFT_CARD -> CardBrand.SQUARE_GIFT_CARD_V2
      Card.Brand.SQUARE_CAPITAL_CARD -> CardBrand.SQUARE_CAPITAL_CARD
      Card.Brand.OTHER_BRAND -> CardBrand.BRAND_UNKNOWN
    }

/**
 * A missing last 4 or cardholder name becomes an empty string, and a missing or out-of-range
 * expiry part becomes null. Issuer bank, IIN and the EMV fields are always left unknown or null.
 */
internal fun Card.toCardDescription(): CardDescription {
  val brand = this.card_brand.toCardBrand()

  val last4 = this.last_4 ?: ""
  val cardHolderName = this.cardholder_name ?: ""
  val month = this.exp_month?.toInt()?.toV1ExpirationMonth()
  val year = this.exp_year?.toInt()?.toV1ExpirationYear()

  return CardDescription(
      cardBrand = brand,
      last4 = last4,
      name = cardHolderName,
      cardIssuerBank = CardIssuerBank.BANK_UNKNOWN,
      issuerIdNumber = null,
      expirationMonth = month,
      expirationYear = year,
      emvApplicationId = null,
      emvApplicationName = null
  )
}

/**
 * Gives a two-digit month string: 3 becomes "03" and 12 stays "12", while 0 or 13 give null.
 */
private fun Int.toV1ExpirationMonth() = takeIf { it in (1..12) }
    ?.toString()
    ?.padStart(length = 2, padChar = '0')

/**
 * Keeps only the last two digits: 1234 gives "34" and 105 gives "05", while values outside 1..9999
 * give null.
 */
private fun Int.toV1ExpirationYear() = takeIf { it in (1..9999) }
    ?.rem(100)
    ?.toString()
    ?.padStart(length = 2, padChar = '0')

/**
 * A null brand throws NullPointerException from !!, which this catch does not handle. A name that
 * is not a ServerCompletedBrand constant is logged and treated as UNKNOWN.
 */
internal fun DigitalWalletDetails.toQrPaymentDetails(): PaymentEngineRendering.QrPaymentDetails {
  val serverCompletedBrand = try {
    ServerCompleted.ServerCompletedBrand.valueOf(brand!!)
  } catch (e: IllegalArgumentException) {
    log { "Unexpected digital wallet brand: $brand" }
    ServerCompleted.ServerCompletedBrand.UNKNOWN
  }
  val digitalWallet = serverCompletedBrand.toDigitalWallet()
  return when {
    // A brand with no matching wallet is logged again and rendered as Unknown.
    digitalWallet == null -> {
      log { "Unexpected digital wallet brand: $brand" }
      PaymentEngineRendering.QrPaymentDetails.Unknown
    }
    // Cash App is the only wallet that carries buyer detail, and a missing cashtag becomes an
    // empty string; any other wallet is shown as a multi-QR code for that wallet.
    digitalWallet == DigitalWallet.CashApp ->
      PaymentEngineRendering.QrPaymentDetails.CashApp(
          cashTag = cash_app_details?.buyer_cashtag ?: ""
      )
    else -> PaymentEngineRendering.QrPaymentDetails.MultiQrCode(digitalWallet)
  }
}

/**
 * A tap with no VAS device nearby is reported as the pass having been sent to the buyer, while a
 * received pass passes its data on as buyer loyalty data.
 */
internal fun UnsupportedTapEvent.toReaderVasResponse(): ReaderVasResponse = when (this) {
  is NoVasDeviceNearby -> ReaderVasResponse.ReaderVasResponsePassSentToBuyer
  is PassReceivedFromBuyer ->
    ReaderVasResponse.ReaderVasResponseReceivedDataFromBuyer(buyerLoyaltyData = data)
}

/**
 * Null means the action has no retryable reason here. ContactlessErrorTryAgain maps to null, and
 * RequestTap, InsertCard and ReinsertCard are logged and also return null. isEcrPayment defaults
 * to false and affects only the two limit-exceeded actions.
 */
internal fun PaymentFeatureOutput.CardAction.toRetryableReaderErrorReason(
  isEcrPayment: Boolean = false
): RetryableErrorReason.RetryableReaderErrorReason? = when (this) {
  PaymentFeatureOutput.CardAction.ContactlessPresentOnlyOne ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard

  PaymentFeatureOutput.CardAction.InsertFromContactless ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion

  PaymentFeatureOutput.CardAction.ContactlessUnlockPhoneToPay ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone

  PaymentFeatureOutput.CardAction.ContactlessSeePhone ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
  PaymentFeatureOutput.CardAction.ContactlessErrorTryAgain ->
    null
  PaymentFeatureOutput.CardAction.ContactlessErrorTryAnotherCard ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard
  // Both limit actions go to getContactlessReaderErrorReason, so ECR payments get the
  // embedded-reader limit reason instead.
  PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard ->
    getContactlessReaderErrorReason(isEcrPayment)
  PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard -> getContactlessReaderErrorReason(
      isEcrPayment
  )
  PaymentFeatureOutput.CardAction.RequestTap -> {
    MobilePaymentsLogger.d("RequestTap is already handled in different method")
    null
  }
  PaymentFeatureOutput.CardAction.RequestSwipeTechnical ->
    RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
  PaymentFeatureOutput.CardAction.RequestSwipeScheme ->
    RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
  // A repeated swipe is reported as a failed swipe with FallbackType.NONE.
  PaymentFeatureOutput.CardAction.SwipeAgain ->
    RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe(CreatePaymentParameters.FallbackType.NONE)
  PaymentFeatureOutput.CardAction.IssuerRequestedPresentCardAgain ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain
  PaymentFeatureOutput.CardAction.None -> TODO()
  PaymentFeatureOutput.CardAction.InsertCard -> {
    MobilePaymentsLogger.d("InsertCard is already handled in different method")
    null
  }
  PaymentFeatureOutput.CardAction.ReinsertCard -> {
    MobilePaymentsLogger.d("ReinsertCard is already handled in different method")
    null
  }
}

/**
 * Overwrites every byte of this array with zero in place; copies held elsewhere keep their
 * contents.
 */
internal fun ByteArray.zeroize() {
  for (i in indices) this[i] = 0
}
