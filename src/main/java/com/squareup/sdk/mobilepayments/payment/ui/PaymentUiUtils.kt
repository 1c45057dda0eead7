/*
 * Turns payment-engine error reasons into the text resources a payment screen shows as its title
 * and subtitle. The three internal extensions are the entry points: one gives the subtitle for a
 * retryable reason, and two give the subtitle and title for a fatal reason. The fatal-subtitle
 * mapping hands two cases to private helpers: a reader cancellation goes to the terminated-reason
 * mapping, and a server decline goes to the error-code mapping. Every `when` here is used as an
 * expression, and all but the error-code one have no `else`, so the compiler requires a branch for
 * each subtype. Adding a reason therefore means adding a branch here.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.CountryCode
import com.squareup.address.CountryFlagsAndNames
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.CallBank
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.Declined
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.InsertSwipeOrTryAnotherCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.LoyaltyPassManuallySelected
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NfcTimeout
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NotAccepted
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NotAuthorizedInOfflineMode
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.PinOnlyTimeout
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.TryAgain
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.VasPaymentError
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_BUYER_DAILY_LIMIT_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_INVALID_AMOUNT
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_MAX_VALUE_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED
import com.squareup.protos.connect.v2.resources.Error.Code.INVALID_ACCOUNT
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.AsyncTransactionTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.NoNetwork
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.OfflineStorageFailed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionNotAllowedInOfflineMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.InvalidPin
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderAlreadyCompleted
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderTotalMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderVersionBehindLatest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.GiftCardNotAllowed
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.LethalityNotCompliant
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.TmsNotCompliant
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.DeclinedByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InsufficientFunds
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InvalidLocation
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderEndOfLife
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.SessionExpired
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ThirdPartyTerminalTransactionAlreadyEnqueued
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.ServerError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestTapFromInsert
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable
import com.squareup.sdk.mobilepayments.shared.ui.toQrErrorResourceString
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData

/**
 * Calculates the text to display in the UI from this [RetryableErrorReason].
 *
 * @param country current account [CountryCode], if available.
 */
internal fun RetryableErrorReason.toSubtitleResource(
  country: String?
): ResourceString {
  // Each branch returns a fixed string resource; only two branches use more than the receiver. The
  // embedded-reader limit branch also reads `country`, and the QR branch passes the reason's
  // nested `reason` to the shared QR helper. Some reasons share text: the
  // contactless-request-insertion and contactless-limit-exceeded-insert cases both ask the buyer
  // to insert the card or cancel.
  return when (this) {
    is InsertionRequired -> ResourceString(R.string.mpsdk_insert_card_subtitle)
    is FailedSwipe -> ResourceString(R.string.mpsdk_swipe_failed_subtitle)
    // A bare name, as opposed to an `is` check, matches by equality against a single object, so
    // this branch carries no per-instance data.
    RequestFallbackSwipeScheme ->
      ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme)

    // Unlike the scheme fallback above, the technical fallback text also offers using another card
    // instead of only swiping.
    RequestFallbackSwipeTechnical ->
      ResourceString(R.string.mpsdk_request_swipe_or_another_card_subtitle)

    is RequestReinsertion ->
      ResourceString(R.string.mpsdk_chip_error_subtitle)

    is ContactlessOnlyOneCard ->
      ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle)

    is ContactlessRequestInsertion ->
      ResourceString(R.string.mpsdk_insert_card_or_cancel)

    is ContactlessLimitExceededInsert ->
      ResourceString(R.string.mpsdk_insert_card_or_cancel)

    is ContactlessLimitExceededTryAgain ->
      ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle)

    is ContactlessPresentCardAgain ->
      ResourceString(R.string.mpsdk_tap_to_retry_subtitle)

    is ContactlessPresentAnotherCard ->
      ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle)

    is ContactlessUnlockPhone ->
      ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle)

    is ContactlessSeePhoneForInstructions ->
      ResourceString(R.string.mpsdk_contactless_see_phone_subtitle)

    is RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded ->
      if (country == CountryCode.CA.name) {
        // `country` is compared with the enum constant's name. For example, "CA" selects this
        // variant, which leaves out the mobile-wallet suggestion.
        ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      } else {
        // Any other country string, and also null when the account country is unknown, falls
        // through to the default limit-reached text.
        ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
      }

    // A card was inserted, but the reader wants a tap instead, so the buyer is prompted to tap.
    RequestTapFromInsert ->
      ResourceString(R.string.mpsdk_request_tap_subtitle)

    // The card stayed in the reader, so the buyer is asked to insert it again rather than to use a
    // different method.
    CardLeftInReaderRequestReinsertion ->
      ResourceString(R.string.mpsdk_card_left_in_reader_request_insert_subtitle)

    // The card came out before authorization finished, so the retry prompt asks for it to be
    // inserted again.
    CardRemovedBeforeAuth ->
      ResourceString(R.string.mpsdk_card_removed_please_insert_subtitle)

    // Network and server failures are both retryable, but each gets its own subtitle so the buyer
    // can tell a connectivity problem from a server-side one.
    NetworkError ->
      ResourceString(R.string.mpsdk_payment_failed_network_error_subtitle)

    // This is the server-side counterpart of the network branch above, and it is also matched by
    // equality with a single object.
    ServerError ->
      ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)

    // A technical fallback was requested but no swipe-capable reader is available, so the text
    // asks for a swipe reader or another card instead of a swipe.
    RequestTechnicalFallbackButNoSwipeReaderAvailable ->
      ResourceString(R.string.mpsdk_request_swipe_reader_or_another_card_subtitle)

    is QrScanRetryableErrorReason -> reason.toQrErrorResourceString()
  }
}

/**
 * Maps the error code of a server decline to its subtitle; only the `DeclinedByServer` branch of
 * the fatal-subtitle mapping calls it.
 */
private fun Error.Code.errorResourceString(): ResourceString {
  // This is the one `when` in the file with an `else`. Any code not listed here, including codes
  // added to the proto later, gets the generic payment-failed subtitle instead of a compile error.
  return when (this) {
    // An invalid-account decline gets its own message instead of the generic fallback.
    INVALID_ACCOUNT -> ResourceString(R.string.mpsdk_invalid_account)

    // The five gift-card branches each keep a distinct message, so the buyer learns which
    // gift-card limit or amount rule stopped the payment.
    GIFT_CARD_INVALID_AMOUNT ->
      ResourceString(R.string.mpsdk_gift_card_invalid_amount)
    // This applies when the card has reached its maximum stored value, which is a different rule
    // from the daily or value-addition limits below.
    GIFT_CARD_MAX_VALUE_REACHED ->
      ResourceString(R.string.mpsdk_gift_card_max_value_reached)
    // The buyer's daily limit is reported separately from the merchant-wide balance limit on the
    // next branch.
    GIFT_CARD_BUYER_DAILY_LIMIT_REACHED ->
      ResourceString(R.string.mpsdk_gift_card_buyer_daily_limit_reached)
    // This is the merchant-wide outstanding-balance limit, not a limit on the individual card.
    GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED ->
      ResourceString(R.string.mpsdk_gift_card_merchant_max_outstanding_balance_reached)
    // This is the limit on adding value, the last specific gift-card code before the generic
    // fallback.
    GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED ->
      ResourceString(R.string.mpsdk_gift_card_value_addition_limit_reached)

    else -> ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
  }
}

/**
 * Gives the subtitle when the reader cancels the payment; only the `CanceledByReader` branch
 * reaches it, through that reason's `terminatedReason`.
 */
private fun TerminatedReason.toSubtitleResource(): ResourceString {
  // Several reasons share one text, so the buyer sees fewer distinct messages than there are
  // termination reasons.
  return when (this) {
    // A generic decline, a VAS payment error and a manually selected loyalty pass all show the
    // same generic payment-failed subtitle.
    GenericDecline,
    VasPaymentError,
    LoyaltyPassManuallySelected ->
      ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
    // A decline reported by the card gets its own subtitle, different from the generic decline
    // above.
    Declined ->
      ResourceString(R.string.mpsdk_declined_by_card_subtitle)
    // This reason asks the buyer to contact the bank instead of retrying.
    CallBank ->
      ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)
    // An explicit try-again and both timeouts (NFC and PIN-only) share the try-again subtitle,
    // since the buyer can simply retry in each case.
    TryAgain, NfcTimeout, PinOnlyTimeout ->
      ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    // The card type was not accepted, which has its own subtitle.
    NotAccepted ->
      ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)
    // This uses the same resource family as other insert-or-alternative prompts, asking for
    // insertion or another payment method.
    InsertSwipeOrTryAnotherCard ->
      ResourceString(R.string.mpsdk_insert_or_try_another_payment_method)
    // This uses the same string as the fatal `TransactionNotAllowedInOfflineMode` branch, so both
    // offline refusals read the same.
    NotAuthorizedInOfflineMode ->
      ResourceString(R.string.mpsdk_payment_failed_not_authorized_in_offline_mode_subtitle)
  }
}

/**
 * Calculates the text to display in the UI from this [FatalErrorReason].
 *
 * @param country current account [CountryCode], if available.
 */
internal fun FatalErrorReason.toSubtitleResource(country: String?): TextData {
  // Returns `TextData` rather than `ResourceString` because some branches format text.
  // `TmsNotCompliant` fills "payment_region" with a country name looked up from `tmsCountryCode`,
  // and `requireNotNull` throws `IllegalArgumentException` if that code is null.
  // `CustomerIdMismatch` puts both customer ids into its phrase. The offline storage and
  // encryption failures return `TextData.EMPTY`, so those screens show only the title.
  return when (this) {
    is CanceledByReader ->
      terminatedReason.toSubtitleResource()

    is CardReaderRemoved ->
      ResourceString(R.string.mpsdk_canceled_message_subtitle)

    is GiftCardNotAllowed ->
      ResourceString(R.string.mpsdk_payment_failed_gift_cards_not_allowed)

    is ChipCardSwiped ->
      ResourceString(R.string.mpsdk_insert_card_subtitle)
    is LethalityNotCompliant ->
      ResourceString(R.string.mpsdk_lethality_not_compliant_subtitle)
    is TmsNotCompliant ->
      PhraseTextModel(R.string.mpsdk_tms_not_compliant_subtitle, mapOf()).withFormatArg(
        "payment_region",
        ResourceString(CountryFlagsAndNames.valueOf(requireNotNull(tmsCountryCode).name).countryName)
      )

    is DeclinedByServer -> error.code.errorResourceString()

    is InsufficientFunds ->
      ResourceString(R.string.mpsdk_insufficient_funds)

    is SessionExpired ->
      ResourceString(R.string.mpsdk_session_expired_subtitle)

    is PaymentAccountAuthorizationError ->
      ResourceString(R.string.mpsdk_payment_account_not_authorized)

    is InvalidLocation ->
      ResourceString(R.string.mpsdk_invalid_location)

    is EmvInteractionRequiredByServer ->
      ResourceString(R.string.mpsdk_tap_or_insert_card)

    is InvalidRequestError ->
      ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)

    is FeatureIsNotActivated ->
      ResourceString(R.string.mpsdk_payment_method_not_supported)

    is InvalidPaymentSource ->
      ResourceString(R.string.mpsdk_invalid_payment_source_subtitle)

    is CustomerIdMismatch ->
      PhraseTextModel(R.string.mpsdk_customer_id_mismatch_subtitle, mapOf())
        .withFormatText("propsCustomerId", propsCustomerId)
        .withFormatText("triggerCustomerId", triggerCustomerId)

    // A fatal loss of network has its own subtitle, separate from the retryable `NetworkError`
    // subtitle, because no retry is offered here.
    NoNetwork -> ResourceString(R.string.mpsdk_fatal_no_network_subtitle)

    // This reuses the try-again subtitle that the terminated-reason mapping gives for timeouts.
    InvalidHieroglyphKey ->
      ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)

    is OfflineStorageFailed, is EncryptionFailed -> TextData.EMPTY

    is MerchantNotOptedIntoOfflineProcessing ->
      ResourceString(R.string.mpsdk_not_opted_into_offline)
    is TransactionAmountOfflineLimitExceeded ->
      ResourceString(R.string.mpsdk_offline_transaction_limit_exceeded)
    is TotalStoredAmountOfflineLimitExceeded ->
      ResourceString(R.string.mpsdk_offline_stored_limit_exceeded)
    is TotalStoredAmountOfflineUnknown ->
      ResourceString(R.string.mpsdk_offline_stored_limit_unknown)
    // This matches the text for the terminated reason `NotAuthorizedInOfflineMode`.
    TransactionNotAllowedInOfflineMode ->
      ResourceString(R.string.mpsdk_payment_failed_not_authorized_in_offline_mode_subtitle)

    is EbtKeyDenied -> ResourceString(R.string.mpsdk_ebt_key_fetch_denied_subtitle)

    EbtPaymentIsNotSupportedOnTheDevice ->
      ResourceString(R.string.mpsdk_ebt_payment_not_supported_by_device_title)

    is EbtEligibilityCheckFailed ->
      ResourceString(R.string.mpsdk_ebt_unable_to_process_payment_subtitle)

    // A wrong PIN gets a specific subtitle, but its title stays the generic payment-failed one.
    InvalidPin ->
      ResourceString(R.string.mpsdk_invalid_pin_subtitle)

    is ReaderEndOfLife ->
      ResourceString(R.string.mpsdk_reader_end_of_life_error_subtitle)

    // The fully qualified name is needed because the retryable hierarchy also defines
    // `EmbeddedCardReaderLimitExceeded`. The two are distinct types with the same country rule.
    FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded -> {
      // The rule matches the retryable branch: a country of "CA" gives the no-mobile-wallet text,
      // and null or any other value gives the default.
      if (country == CountryCode.CA.name) {
        // This is the Canada-only variant, identical to the resource the retryable mapping uses.
        ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      } else {
        // This is the default used for every non-"CA" value, including a null country.
        ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
      }
    }

    is ReaderNotSupportedForCountry ->
      ResourceString(R.string.mpsdk_reader_not_supported_for_country_error_subtitle)

    is ReaderNotSupportedDueToNoEmvReader ->
      ResourceString(R.string.mpsdk_reader_not_supported_due_to_no_emv_reader_error_subtitle)

    // A duplicate third-party terminal transaction gets a specific subtitle, but its title is the
    // generic payment-failed one.
    ThirdPartyTerminalTransactionAlreadyEnqueued ->
      ResourceString(R.string.mpsdk_payment_failed_third_party_terminal_transaction_already_enqueued_subtitle)
    // The timeout subtitle pairs with the dedicated timed-out title in the title mapping.
    AsyncTransactionTimedOut ->
      ResourceString(R.string.mpsdk_payment_timed_out_subtitle)
    // This and the two order branches below each pair a specific subtitle with a matching title of
    // their own.
    OrderAlreadyCompleted ->
      ResourceString(R.string.mpsdk_order_already_completed_subtitle)
    // The order total did not match, which has its own title and subtitle pair.
    OrderTotalMismatch ->
      ResourceString(R.string.mpsdk_order_total_mismatch_subtitle)
    // The order version is older than the latest, which has its own title and subtitle pair.
    OrderVersionBehindLatest ->
      ResourceString(R.string.mpsdk_order_version_behind_latest_subtitle)

    is EbtEligibilityCheckFailed ->
      ResourceString(R.string.mpsdk_ebt_unable_to_process_payment_subtitle)
  }
}

/**
 * Calculates the text to display in the UI from this [FatalErrorReason].
 */
internal fun FatalErrorReason.toTitleResource(): ResourceString {
  // Only the timeout, order, and TMS-compliance reasons get their own titles; every other reason
  // shares the generic payment-failed title. The return type is `ResourceString` because no title
  // needs format arguments.
  return when (this) {
    // Every reason listed in this branch gets the generic payment-failed title, and its subtitle
    // carries the specific detail. It mixes equality matches on objects with `is` checks on
    // classes that carry data.
    InvalidPin,
    InvalidHieroglyphKey,
    NoNetwork,
    EbtKeyDenied,
    EbtPaymentIsNotSupportedOnTheDevice,
    is EbtEligibilityCheckFailed,
    is EncryptionFailed,
    MerchantNotOptedIntoOfflineProcessing,
    is OfflineStorageFailed,
    TotalStoredAmountOfflineLimitExceeded,
    TotalStoredAmountOfflineUnknown,
    TransactionAmountOfflineLimitExceeded,
    TransactionNotAllowedInOfflineMode,
    is CanceledByReader,
    ChipCardSwiped,
    is LethalityNotCompliant,
    FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded,
    CardReaderRemoved,
    GiftCardNotAllowed,
    is DeclinedByServer,
    is EmvInteractionRequiredByServer,
    is InsufficientFunds,
    is InvalidLocation,
    is InvalidPaymentSource,
    is InvalidRequestError,
    is EbtEligibilityCheckFailed,
    is PaymentAccountAuthorizationError,
    is ReaderEndOfLife,
    is ReaderNotSupportedDueToNoEmvReader,
    is ReaderNotSupportedForCountry,
    is CustomerIdMismatch,
    is FeatureIsNotActivated,
    SessionExpired ->
      ResourceString(R.string.mpsdk_payment_failed)
    // This reason also maps to the generic payment-failed title, so only its subtitle differs from
    // the group above.
    ThirdPartyTerminalTransactionAlreadyEnqueued -> ResourceString(R.string.mpsdk_payment_failed)
    // A timed-out asynchronous transaction is one of the few fatal reasons with a title other than
    // payment failed.
    AsyncTransactionTimedOut -> ResourceString(R.string.mpsdk_payment_timed_out_title)
    // Each order-related reason has a title resource that pairs with its own subtitle.
    OrderAlreadyCompleted -> ResourceString(R.string.mpsdk_order_already_completed_title)
    // A mismatched order total gets its dedicated title.
    OrderTotalMismatch -> ResourceString(R.string.mpsdk_order_total_mismatch_title)
    // An order version behind the latest gets its dedicated title.
    OrderVersionBehindLatest -> ResourceString(R.string.mpsdk_order_version_behind_latest_title)
    is TmsNotCompliant -> ResourceString(R.string.mpsdk_tms_not_compliant_title)
  }
}
