/*
 * Turns emoney payment inputs into the values the rest of the payment flow uses, through
 * standalone functions that share no state and need no call order. One function turns processing
 * props into proposal parameters, and a private helper forces autocomplete for Suica cards.
 * Another builds a completed card Payment record from the proposal's parameters, ID, balance and
 * time. The rest parse a balance string from the reader into Money and map reader messages to
 * retryable error reasons.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.TmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalParameters
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.util.Strings
import java.util.Objects

/**
 * This file holds extension functions and other utils we're using elsewhere.
 */

/**
 * Creates a completed card [Payment] from its ID, [InternalPaymentParameters],
 * remainingBalance and creation time.
 */
internal fun createConnectPaymentFromProposal(
  paymentId: String,
  parameters: InternalPaymentParameters,
  remainingBalance: Money?,
  creationTime: String
): Payment {
  val amountMoney = parameters.amountMoney
  val tipMoney = parameters.tipMoney

  // The total is amount plus tip, with a null tip counted as zero, in the amount's currency; for
  // example an amount of 1000 and a tip of 200 give 1200. The status is fixed to COMPLETED, a null
  // location ID becomes an empty string, and created and updated times are both creationTime.
  return Payment(
    id = paymentId,
    amount_money = amountMoney,
    tip_money = tipMoney,
    total_money = Money(amountMoney.amount + (tipMoney?.amount ?: 0L), amountMoney.currency),
    app_fee_money = parameters.appFeeMoney,
    status = "COMPLETED",
    location_id = parameters.locationId ?: "",
    card_details = CardPaymentDetails(
        remaining_balance_amount_money = remainingBalance
      ),
    source_type = "CARD",
    order_id = parameters.orderId,
    note = parameters.note,
    reference_id = parameters.referenceId,
    customer_id = parameters.customerId,
    team_member_id = parameters.teamMemberId,
    statement_description_identifier = parameters.statementDescription,
    created_at = creationTime,
    updated_at = creationTime,
  )
}

/**
 * Returns a copy whose autocomplete is true for Suica whatever the caller set, and otherwise keeps
 * the caller's value; for example Suica with autocomplete false gives true, while another brand
 * with false stays false.
 */
private fun ensureAutoCompleteBehaviorForICBrands(
  params: InternalPaymentParameters,
  brandId: TmnBrandId
): InternalPaymentParameters {
  return params.copy(
    autocomplete = brandId == TMN_BRAND_ID_SUICA || params.autocomplete
  )
}

/** Maps to parameters relevant to creating a payment proposal in the API. */
internal fun EmoneyWorkflowProps.EmoneyPaymentProcessingProps.toCreatePaymentProposalParameters(
  brandId: TmnBrandId
): CreatePaymentProposalParameters =
  CreatePaymentProposalParameters(
    ensureAutoCompleteBehaviorForICBrands(
      createPaymentProps.paymentParameters,
      brandId
    ),
    createPaymentProps.attribution,
    createPaymentProps.location,
    this.idempotencyKey
  )

/**
 * Parses the string into [Money] after stripping the characters matched by the pattern;
 * returns null if the rest is not a number.
 */
fun String.toMoney(currency: Currency): Money? {
  // Every character the pattern matches is removed before parsing, so only the rest is read as the
  // amount.
  var parsableString = Strings.nonDigitPattern.matcher(this).replaceAll("")
  // toLongOrNull gives null when nothing is left, when a character that is not a digit remains, or
  // when the value is beyond the Long range, and each of these makes the function return null.
  val remainingMoneyLong = parsableString.toLongOrNull()
  return if (remainingMoneyLong != null) {
    Money(
      remainingMoneyLong,
      currency
    )
  } else null
}

// Warnings -> EmoneyRetryableError
internal fun TmnMessage.toRetryableErrorReason(
  brandId: TmnBrandId,
  isCheckBalance: Boolean,
  balance: Money?
): EmoneyRetryableErrorReason = when (this) {
  // An insufficient-balance reason must carry the balance, so a null balance here throws
  // NullPointerException instead of building the reason.
  TMN_MSG_INSUFFICIENT_BALANCE -> {
    EmoneyRetryableErrorReason.EmoneyInsufficientBalance(
      brandId,
      isCheckBalance,
      Objects.requireNonNull<Money>(balance)
    )
  }

  TMN_MSG_SEVERAL_SUICA_CARD -> {
    EmoneyRetryableErrorReason.EmoneySeveralSuicaCard(brandId, isCheckBalance)
  }

  TMN_MSG_READ_ERROR -> {
    EmoneyRetryableErrorReason.EmoneyReadError(brandId, isCheckBalance)
  }

  TMN_MSG_WRITE_ERROR -> {
    EmoneyRetryableErrorReason.EmoneyWriteError(brandId, isCheckBalance)
  }

  TMN_MSG_INVALID_CARD -> {
    EmoneyRetryableErrorReason.EmoneyInvalidCard(brandId, isCheckBalance)
  }

  TMN_MSG_DIFFERENT_CARD -> {
    EmoneyRetryableErrorReason.EmoneyDifferentCard(brandId, isCheckBalance)
  }

  TMN_MSG_WRONG_CARD_ERROR -> {
    EmoneyRetryableErrorReason.EmoneyWrongCardError(brandId, isCheckBalance)
  }

  TMN_MSG_COMMON_ERROR -> {
    EmoneyRetryableErrorReason.EmoneyCommonError(brandId, isCheckBalance)
  }

  TMN_MSG_EXCEEDED_LIMIT_AMOUNT -> {
    EmoneyRetryableErrorReason.EmoneyExceededLimitAmount(brandId, isCheckBalance)
  }

  TMN_MSG_EXPIRED_CARD -> {
    EmoneyRetryableErrorReason.EmoneyExpiredCard(brandId, isCheckBalance)
  }

  TMN_MSG_LOCKED_MOBILE_SERVICE -> {
    EmoneyRetryableErrorReason.EmoneyLockedMobileService(brandId, isCheckBalance)
  }

  TMN_MSG_POLLING_TIMEOUT -> {
    EmoneyRetryableErrorReason.EmoneyPaymentPollingTimeout(brandId, isCheckBalance)
  }

  else -> {
    // Every message not matched above falls back to this reason, which keeps the message itself
    // and passes null as its last argument; like the other branches it carries brandId and
    // isCheckBalance.
    EmoneyRetryableErrorReason.EmoneyOtherMessage(brandId, isCheckBalance, this, null)
  }
}
