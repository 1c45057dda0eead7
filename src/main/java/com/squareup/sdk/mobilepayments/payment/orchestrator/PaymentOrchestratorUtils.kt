/*
 * Converts between the SDK's public payment models and the Connect v2 protobuf models. Going out,
 * toInternalPaymentParameters turns caller PaymentParameters into InternalPaymentParameters for
 * the payment service. Coming in, toMpsdkPayment rebuilds a Payment.OnlinePayment from a Connect
 * Payment and hands card and surcharge details to the helpers below. Required proto fields are
 * enforced with checkNotNull, so a missing one throws IllegalStateException rather than yielding a
 * partial payment, while optional fields are copied only when present. Enum values are matched by
 * name, some leniently through valueOfOrNull and some strictly through valueOf.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.sdk.mobilepayments.core.toConnectMoney
import com.squareup.sdk.mobilepayments.core.toMpsdkMoney
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.PaymentProcessingFee
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat.Companion.toRFC3339Date

/**
 * Collapses duplicate capability strings, so a list holding the same name twice yields a set with
 * one entry.
 */
private fun List<String>.toCapabilities(): Payment.Capabilities =
  Payment.Capabilities(this.toSet())

/**
 * Money fields go through toConnectMoney and optional money stays null when absent. delayAction is
 * passed by its enum name, and the surcharge proposal comes from the caller rather than from
 * PaymentParameters.
 */
internal fun PaymentParameters.toInternalPaymentParameters(
  proposedCardSurchargeDetails: CardSurchargeDetails?
): InternalPaymentParameters {
  return InternalPaymentParameters(
    amountMoney = amountMoney.toConnectMoney(),
    paymentAttemptId = paymentAttemptId,
    tipMoney = tipMoney?.toConnectMoney(),
    acceptPartialAuthorization = acceptPartialAuthorization,
    appFeeMoney = appFeeMoney?.toConnectMoney(),
    orderId = orderId,
    autocomplete = autocomplete,
    delayDuration = delayDuration,
    delayAction = delayAction?.name,
    teamMemberId = teamMemberId,
    customerId = customerId,
    locationId = locationId,
    referenceId = referenceId,
    note = note,
    statementDescription = statementDescription,
    proposedCardSurchargeDetails = proposedCardSurchargeDetails,
  )
}

/**
 * Lenient name lookup: enumValueOf throws IllegalArgumentException for a name with no matching
 * constant, and that case returns null so callers can pick a fallback or pass null on.
 */
private inline fun <reified T : Enum<T>> valueOfOrNull(type: String): T? =
  try {
    enumValueOf<T>(type)
  } catch (e: IllegalArgumentException) {
    null
  }

/**
 * Builds the card first, then the payment details around it. status and entry_method must be
 * present and must exactly match enum constants, or this throws.
 */
private fun com.squareup.protos.connect.v2.CardPaymentDetails.toMpsdkCardDetails(): CardPaymentDetails.OnlineCardPaymentDetails {
  val card = checkNotNull(this.card) { "Card must be non-null" }
  // A brand name with no matching SDK constant maps to OTHER_BRAND instead of failing the
  // conversion.
  val cardBuilder = com.squareup.sdk.mobilepayments.payment.Card.Builder(
    brand = valueOfOrNull<com.squareup.sdk.mobilepayments.payment.Card.Brand>(card.card_brand.name)
      ?: com.squareup.sdk.mobilepayments.payment.Card.Brand.OTHER_BRAND,
    lastFourDigits = card.last_4 ?: ""
  )

  // Each optional card field is set only when present, leaving the builder's own value otherwise;
  // an unmatched co-brand becomes UNKNOWN.
  card.exp_month?.let { cardBuilder.expirationMonth(it.toInt()) }
  card.exp_year?.let { cardBuilder.expirationYear(it.toInt()) }
  card.id?.let { cardBuilder.id(it) }
  card.cardholder_name?.let { cardBuilder.cardholderName(it) }
  card.card_co_brand?.let {
    val coBrand =
      valueOfOrNull<com.squareup.sdk.mobilepayments.payment.Card.CoBrand>(it.name)
        ?: com.squareup.sdk.mobilepayments.payment.Card.CoBrand.UNKNOWN
    cardBuilder.coBrand(coBrand)
  }
  card.bin?.let { cardBuilder.bin(it) }

  val paymentBuilder =
    CardPaymentDetails.OnlineCardPaymentDetails.Builder(
      status = CardPaymentDetails.Status.valueOf(checkNotNull(status)),
      entryMethod = CardPaymentDetails.EntryMethod.valueOf(checkNotNull(entry_method)),
      card = cardBuilder.build()
    )
  auth_result_code?.apply { paymentBuilder.authorizationCode(this) }
  application_identifier?.apply { paymentBuilder.applicationId(this) }
  application_name?.apply { paymentBuilder.applicationName(this) }
  // Unlike the card enums, an unmatched verification name has no fallback, so null is handed to
  // the builder.
  verification_method?.apply {
    paymentBuilder.verificationMethod(valueOfOrNull<CardPaymentDetails.VerificationMethod>(this))
  }
  verification_results?.apply {
    paymentBuilder.verificationResults(valueOfOrNull<CardPaymentDetails.VerificationResult>(this))
  }
  applied_card_surcharge_details?.apply {
    paymentBuilder.appliedCardSurchargeDetails(this.toMpsdkSurchargeDetails())
  }

  return paymentBuilder.build()
}

/**
 * card_surcharge_money is required and throws IllegalStateException when missing;
 * additional_amount_money is optional and becomes taxOnSurchargeMoney, null when absent.
 */
fun CardSurchargeDetails.toMpsdkSurchargeDetails(): CardPaymentDetails.CardSurchargeDetails {
  val mpsdkCardSurchargeMoney = checkNotNull(this.card_surcharge_money).toMpsdkMoney()
  val mpsdkAdditionalAmountMoney = this.additional_amount_money?.toMpsdkMoney()
  return CardPaymentDetails.CardSurchargeDetails(
    cardSurchargeMoney = mpsdkCardSurchargeMoney,
    taxOnSurchargeMoney = mpsdkAdditionalAmountMoney
  )
}

fun com.squareup.protos.connect.v2.Payment.toMpsdkPayment(): Payment.OnlinePayment {
  // id, amount_money, location_id, source_type and created_at are required. status is matched by
  // name and falls back to UNKNOWN when it is null or unknown, whereas an unknown source_type
  // throws.
  val paymentBuilder = Payment.OnlinePayment.Builder(
    id = checkNotNull(this.id),
    amountMoney = checkNotNull(amount_money).toMpsdkMoney(),
    status = Payment.Status.values().firstOrNull { it.name == status } ?: Payment.Status.UNKNOWN,
    locationId = checkNotNull(location_id),
    sourceType = Payment.SourceType.valueOf(checkNotNull(source_type))
  ).createdAt(checkNotNull(created_at).toRFC3339Date())
    .capabilities(capabilities.toCapabilities())

  if (card_details != null) {
    paymentBuilder.cardDetails(card_details!!.toMpsdkCardDetails())
  }

  // Once cash details exist, both buyer_supplied_money and change_back_money must be present.
  if (cash_details != null) {
    paymentBuilder.cashDetails(
      cashDetails = com.squareup.sdk.mobilepayments.payment.CashPaymentDetails(
      buyerSuppliedMoney = checkNotNull(cash_details!!.buyer_supplied_money).toMpsdkMoney(),
      changeBackMoney = checkNotNull(cash_details!!.change_back_money).toMpsdkMoney()
      )
    )
  }

  // type and source are required; source_id and source_fee_money are copied as given or left null.
  if (external_details != null) {
    paymentBuilder.externalDetails(
      com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails(
        type = checkNotNull(external_details!!.type),
        source = checkNotNull(external_details!!.source),
        sourceId = external_details!!.source_id,
        sourceFeeMoney = external_details!!.source_fee_money?.toMpsdkMoney()
      )
    )
  }

  if (updated_at != null) {
    paymentBuilder.updatedAt(updated_at!!.toRFC3339Date())
  }
  if (tip_money != null) {
    paymentBuilder.tipMoney(tip_money!!.toMpsdkMoney())
  }
  if (reference_id != null) {
    paymentBuilder.referenceId(reference_id!!)
  }
  if (note != null) {
    paymentBuilder.note(note!!)
  }
  if (statement_description_identifier != null) {
    paymentBuilder.statementDescription(statement_description_identifier!!)
  }
  if (app_fee_money != null) {
    paymentBuilder.appFeeMoney(app_fee_money!!.toMpsdkMoney())
  }
  // Fees are added in list order, and each one needs effective_at, type and amount_money; one bad
  // entry aborts the whole conversion.
  if (processing_fee.isNotEmpty()) {
    processing_fee.forEach { fee ->
      val effectiveDate = checkNotNull(fee.effective_at).toRFC3339Date()
      paymentBuilder.addProcessingFee(
        PaymentProcessingFee(
          effectiveAt = effectiveDate,
          type = PaymentProcessingFee.Type.valueOf(checkNotNull(fee.type)),
          amountMoney = checkNotNull(fee.amount_money).toMpsdkMoney()
        )
      )
    }
  }
  if (order_id != null) paymentBuilder.orderId(order_id!!)
  if (receipt_number != null) paymentBuilder.receiptNumber(receipt_number!!)
  if (team_member_id != null) paymentBuilder.teamMemberId(team_member_id!!)
  if (customer_id != null) paymentBuilder.customerId(customer_id!!)
  if (receipt_url != null) paymentBuilder.receiptUrl(receipt_url!!)

  return paymentBuilder.build()
}
