/*
 * Turns refund error reasons from the refund engine into the text resources the refund UI
 * displays. Fatal reasons become a single subtitle, while retryable reasons become a title plus an
 * optional subtitle. Both mappings cover only the cases they list: any other reason falls to
 * Unreachable.noWhenBranchMatched(). The retryable None case fails through error() with an
 * IllegalStateException, so callers must not pass it.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.IssuerRequestedPresentCardAgain
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.None
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RequestSwipeScheme
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason.RequestSwipeTechnical
import com.squareup.textdata.ResourceString
import unnamed.Unreachable

/**
 * Maps a fatal refund error to the subtitle shown to the user. Any reason without a branch reaches
 * Unreachable.noWhenBranchMatched() and throws, so each new reason needs an entry here.
 */
internal fun RefundFatalErrorReason.toSubtitle(): ResourceString =
  when (this) {
    // Shares its subtitle with a reader termination of TerminatedReason.Declined, so both paths
    // show the same declined-by-card text.
    RefundFatalErrorReason.Declined ->
        ResourceString(R.string.mpsdk_declined_by_card_subtitle)
    // The three EBT reasons each get their own subtitle, so repeated key fetch server errors, an
    // explicit server denial and too many failed swipes stay distinguishable on screen.
    RefundFatalErrorReason.EbtMaxKeyFetchServerErrors ->
        ResourceString(R.string.mpsdk_ebt_key_max_server_errors)
    RefundFatalErrorReason.EbtKeyFetchServerDenied ->
        ResourceString(R.string.mpsdk_ebt_key_fetch_denied_subtitle)
    RefundFatalErrorReason.EbtMaxSwipeFailures ->
        ResourceString(R.string.mpsdk_ebt_key_max_failed_swipes)
    RefundFatalErrorReason.SdkInternalError ->
        ResourceString(R.string.mpsdk_sdk_internal_error)
    RefundFatalErrorReason.IllegalEbtCardEntry ->
        ResourceString(R.string.mpsdk_illegal_ebt_card_entry)
    RefundFatalErrorReason.InvalidRequestError ->
        ResourceString(R.string.mpsdk_invalid_request_error)
    // A card other than the expected one is reported with the card mismatch subtitle instead of a
    // generic failure.
    RefundFatalErrorReason.UnexpectedCard ->
        ResourceString(R.string.mpsdk_refund_card_mismatch)
    RefundFatalErrorReason.NoReadersAvailable ->
        ResourceString(R.string.mpsdk_no_reader_connected_subtitle)
    is RefundFatalErrorReason.TerminatedByReader ->
        when (terminatedReason) {
          // Only the termination reasons listed below are expected. Any other one throws through
          // Unreachable.noWhenBranchMatched() instead of falling back to a generic message.
          TerminatedReason.Declined -> ResourceString(R.string.mpsdk_declined_by_card_subtitle)
          // Tells the user to call their bank; within this function no other termination reason
          // uses that message.
          TerminatedReason.CallBank -> ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)
          // These three reasons collapse to the generic refund failure text, so the user cannot
          // tell them apart on screen.
          TerminatedReason.GenericDecline,
          TerminatedReason.VasPaymentError,
          TerminatedReason.LoyaltyPassManuallySelected ->
            ResourceString(R.string.mpsdk_refund_failed_generic_subtitle)
          // Timeouts are treated like TryAgain and prompt a retry rather than report a decline;
          // for example, an NfcTimeout shows exactly the same subtitle as
          // TerminatedReason.TryAgain.
          TerminatedReason.TryAgain,
          TerminatedReason.NfcTimeout,
          TerminatedReason.PinOnlyTimeout ->
            ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
          TerminatedReason.NotAccepted ->
            ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)
          TerminatedReason.InsertSwipeOrTryAnotherCard ->
            ResourceString(R.string.mpsdk_insert_or_try_another_payment_method)
          TerminatedReason.NotAuthorizedInOfflineMode ->
            ResourceString(R.string.mpsdk_payment_failed_not_authorized_in_offline_mode_subtitle)
          else -> Unreachable.noWhenBranchMatched()
        }

    // If we find an invalid hieroglyph key while processing a refund, go out as a try again error
    RefundFatalErrorReason.InvalidHieroglyphKey, RefundFatalErrorReason.RefundCanceledByReader ->
        ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    RefundFatalErrorReason.FeatureNotActivated ->
        ResourceString(R.string.mpsdk_feature_not_activated_title)
    // An unexpected reader message falls back to the broad payment failed string rather than a
    // refund-specific one.
    RefundFatalErrorReason.UnexpectedReaderMessage ->
        ResourceString(R.string.mpsdk_payment_failed)
    else -> Unreachable.noWhenBranchMatched()
  }

/**
 * Maps a retryable refund error to a title and an optional subtitle, with the title as the Pair's
 * first element. RemoveCard is the only case that leaves the subtitle null, so anything rendering
 * the result must handle a missing subtitle. Both reader reasons and the network reasons
 * ServerError and NetworkError are handled here.
 */
internal fun RefundRetryableErrorReason.toTitleAndSubtitle():
    Pair<ResourceString, ResourceString?> =
  when (this) {
    is RetryableReaderErrorReason.ContactlessErrorTryAgain -> {
      // Uses the same title and subtitle as IssuerRequestedPresentCardAgain, so the user sees
      // identical text for both.
      Pair(
          ResourceString(R.string.mpsdk_contactless_try_again_title),
          ResourceString(R.string.mpsdk_contactless_try_again_subtitle)
      )
    }

    is RetryableReaderErrorReason.ContactlessErrorTryAnotherCard ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_present_another_card_title),
          ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle)
      )
    is RetryableReaderErrorReason.InsertFromContactless ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_insert_card_title),
          ResourceString(R.string.mpsdk_insert_card_or_cancel)
      )
    is RetryableReaderErrorReason.InsertCard ->
      Pair(
          ResourceString(R.string.mpsdk_insert_card_title),
          ResourceString(R.string.mpsdk_insert_card_subtitle)
      )
    is RetryableReaderErrorReason.ReinsertCard ->
      Pair(
          ResourceString(R.string.mpsdk_reinsert_card_title),
          ResourceString(R.string.mpsdk_chip_error_subtitle)
      )
    is RetryableReaderErrorReason.RemoveCard ->
      Pair(
          ResourceString(R.string.mpsdk_please_remove_card),
          null
      )
    is RetryableReaderErrorReason.ContactlessPresentOnlyOne ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_only_one_card_title),
          ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle)
      )
    is RetryableReaderErrorReason.ContactlessUnlockPhoneToPay ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_unlock_phone_title),
          ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle)
      )
    is RetryableReaderErrorReason.ContactlessSeePhone ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_see_phone_title),
          ResourceString(R.string.mpsdk_contactless_see_phone_subtitle)
      )

    is RetryableReaderErrorReason.RequestTap ->
      Pair(
          ResourceString(R.string.mpsdk_request_tap_title),
          ResourceString(R.string.mpsdk_request_tap_subtitle)
      )
    is RetryableReaderErrorReason.SwipeAgain ->
      Pair(
          ResourceString(R.string.mpsdk_swipe_failed_title),
          ResourceString(R.string.mpsdk_swipe_failed_subtitle)
      )
    is RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_title),
          ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle)
      )
    is RetryableReaderErrorReason.ContactlessLimitExceededInsertCard ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_insert_card_title),
          ResourceString(R.string.mpsdk_insert_card_or_cancel)
      )
    is RequestSwipeTechnical ->
      Pair(
          ResourceString(R.string.mpsdk_request_swipe),
          ResourceString(R.string.mpsdk_chip_error_subtitle)
      )
    is RequestSwipeScheme ->
      Pair(
          ResourceString(R.string.mpsdk_request_swipe),
          ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme)
      )
    is IssuerRequestedPresentCardAgain ->
      Pair(
          ResourceString(R.string.mpsdk_contactless_try_again_title),
          ResourceString(R.string.mpsdk_contactless_try_again_subtitle)
      )
    is None -> error("Not a valid card action")
    // Compared by equality rather than by an is check. Like NetworkError, it shows the refund
    // failed title and differs only in its subtitle.
    ServerError ->
      Pair(
          ResourceString(R.string.mpsdk_refund_failed),
          ResourceString(R.string.mpsdk_refund_server_error_subtitle)
      )
    is NetworkError ->
      Pair(
          ResourceString(R.string.mpsdk_refund_failed),
          ResourceString(R.string.mpsdk_refund_network_error_subtitle)
      )
    else -> Unreachable.noWhenBranchMatched()
  }
