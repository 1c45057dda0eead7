package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import unnamed.CardreaderPayments

/**
 * Factory for creating a [CreatePaymentParameters] type
 *
 * @see [toCreatePaymentParameters]
 */
internal object CreatePaymentParameterFactory {

  /**
   * This is the autoCompleteDelay given to chip payments whose autocomplete is switched off.
   */
  private const val DANGLING_CAPTURE_DELAY = 600000L

  /**
   * Fills in the customer id from card-on-file and house account source data when it is missing.
   * For chip payments with autocomplete on, turns autocomplete off and schedules a delayed cancel
   * instead, so the payment is not captured automatically.
   */
  private fun maybeReplaceApiParameters(
    parameters: InternalPaymentParameters,
    sourceData: PaymentSourceData
  ): InternalPaymentParameters {

    // At most one rule applies, because each branch returns. A customer id passed in by the caller
    // always wins; these branches fill it only when it is null or empty.
    if (
      sourceData is PaymentSourceData.CardOnFileSourceData &&
      parameters.customerId.isNullOrEmpty()
    ) {
      return parameters.copy(customerId = sourceData.customerId)
    }
    if (
      sourceData is PaymentSourceData.HouseAccountSourceData &&
      parameters.customerId.isNullOrEmpty()
    ) {
      return parameters.copy(customerId = sourceData.customerId)
    }
    // This applies only to dip data read by chip with autocomplete on. Card-on-file and
    // house-account sources are never changed here.
    if (
      sourceData is PaymentSourceData.CardPaymentSourceData.DipSourceData &&
      sourceData.inputMethod == InputMethod.CHIP &&
      parameters.autocomplete
    ) {
      // With CANCEL, the payment is cancelled after the delay instead of being completed.
      return parameters.copy(
        autocomplete = false,
        delayDuration = DANGLING_CAPTURE_DELAY,
        delayAction = "CANCEL"
      )
    }

    return parameters
  }

  /**
   * @param  [thirdPartyIdempotencyKey] is used as the idempotency key unless first-party
   * parameters are present; those supply their idempotency key, or its fallback once
   * [createPaymentRequestSent] is true.
   *
   * @param hardwareSerialNumber is a nullable value, null by default
   */
  fun PaymentEngineProperties.CreatePaymentProperties.toCreatePaymentParameters(
    sourceData: PaymentSourceData,
    cardreaderPayments: CardreaderPayments,
    thirdPartyIdempotencyKey: String,
    createPaymentRequestSent: Boolean,
    hardwareSerialNumber: String? = null,
  ) = CreatePaymentParameters(
    offline = processOffline,
    paymentParameters = maybeReplaceApiParameters(paymentParameters, sourceData),
    paymentAttribution = attribution,
    cardPresentOptions = CreatePaymentParameters.CardPresentOptions(
      isEmvReaderPresent = emvReaderReady(firstPartyParameters != null, cardreaderPayments),
      fallbackType = when (sourceData) {
        is PaymentSourceData.CardPaymentSourceData.SwipeSourceData -> sourceData.fallbackType
        is PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData -> sourceData.fallbackType
        else -> CreatePaymentParameters.FallbackType.NONE
      },
      hardwareSerialNumber = hardwareSerialNumber,
    ),
    sourceData = sourceData,
    location = location,
    idempotencyKey = firstPartyParameters?.run {
      // Before the create request is sent, the first-party idempotencyKey is used, and afterwards
      // fallBackIdempotencyKey. The third-party key applies when firstPartyParameters is null.
      if (createPaymentRequestSent) fallBackIdempotencyKey else idempotencyKey
    } ?: thirdPartyIdempotencyKey,
    applicationId = firstPartyParameters?.applicationId,
  )

}
