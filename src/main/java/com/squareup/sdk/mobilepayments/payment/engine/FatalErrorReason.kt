/*
 * Classifies every cause of a fatal payment error in one sealed tree. Four nested sealed groups
 * cover reader, server, client and EBT failures, and six objects sit directly under the root. A
 * when can match a whole group with a single is-check, or list its leaves one by one. Data classes
 * carry what a failure needs to be shown or logged, such as a server Error, country codes,
 * customer ids or a storage message. Objects equal only themselves and print their own name. Every
 * reason is also a MarketStackLayer.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.CountryCode
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.protos.connect.v2.resources.Error
import unnamed.MarketStackLayer

/**
 * Why a payment ended in a fatal error: sealed, so the payment UI's titles and subtitles and the
 * journey signals map every reason. Each group says where the failure came from (the reader, the
 * server, this client, EBT); a reason that carries data is a data class, the others are objects.
 */
sealed class FatalErrorReason : MarketStackLayer {

  /**
   * All reader-side failures; an is-check on this class matches every one of them, including
   * TmsNotCompliant and CanceledByReader.
   */
  sealed class ReaderFatalErrorReason : FatalErrorReason() {
    /** The reader ended the interaction, for [terminatedReason], asking for [cardAction] if any. */
    data class CanceledByReader(
      val terminatedReason: TerminatedReason,
      val cardAction: ReaderCardActionRequired = ReaderCardActionRequired.None,
    ) : ReaderFatalErrorReason() {
      /**
       * None is the default for cardAction, so a cancel with no card action to request need not
       * name one.
       */
      enum class ReaderCardActionRequired {
        None,
        ContactlessPresentOnlyOne,
        InsertFromContactless,
        ContactlessUnlockPhoneToPay,
        ContactlessSeePhone,
        ContactlessErrorTryAgain,
        ContactlessErrorTryAnotherCard,
        RequestTap,
        SwipeAgain,
        InsertCard,
        ReinsertCard,
        ContactlessCardLimitExceededTryAnotherCard,
        ContactlessLimitExceededInsertCard,
        RequestSwipeTechnical,
        RequestSwipeScheme,
        IssuerRequestedPresentCardAgain,
      }
    }

    /**
     * The data objects in this file get a toString of their own name and an equals that holds only
     * for themselves, so logs and comparisons read plainly.
     */
    data object CardReaderRemoved : ReaderFatalErrorReason()
    data object ChipCardSwiped : ReaderFatalErrorReason()
    data object GiftCardNotAllowed : ReaderFatalErrorReason()
    data object LethalityNotCompliant : ReaderFatalErrorReason()
    data object EmbeddedCardReaderLimitExceeded : ReaderFatalErrorReason()

    /** The reader's TMS country is not the account's. */
    data class TmsNotCompliant(
      val accountCountryCode: CountryCode?,
      val tmsCountryCode: CountryCode?,
    ) : ReaderFatalErrorReason()
  }

  /**
   * RealPaymentEngine maps most create and capture failures onto this group; for example, an
   * AuthenticationError or a capture's AuthorizationFailure becomes SessionExpired.
   */
  sealed class ServerFatalErrorReason : FatalErrorReason() {
    /**
     * RealPaymentEngine builds this only when a failure it does not map by type has at least one
     * error, and it uses the first of them.
     */
    data class DeclinedByServer(val error: Error) : ServerFatalErrorReason()
    data object InsufficientFunds : ServerFatalErrorReason()
    data object SessionExpired : ServerFatalErrorReason()
    /**
     * RealPaymentEngine builds this from a capture's AccessDenied, using the first of its errors.
     */
    data class PaymentAccountAuthorizationError(val error: Error) : ServerFatalErrorReason()
    data object InvalidLocation : ServerFatalErrorReason()
    data object EmvInteractionRequiredByServer : ServerFatalErrorReason()
    data object ReaderEndOfLife : ServerFatalErrorReason()
    data object ReaderNotSupportedForCountry : ServerFatalErrorReason()
    data object ReaderNotSupportedDueToNoEmvReader : ServerFatalErrorReason()
  }

  /**
   * Failures judged on this device: network, key, request, customer-id and offline problems.
   */
  sealed class ClientFatalErrorReason : FatalErrorReason() {
    data object NoNetwork : ClientFatalErrorReason()
    data object InvalidHieroglyphKey : ClientFatalErrorReason()
    data class InvalidPaymentSource(val source: String) : ClientFatalErrorReason()
    /**
     * error is nullable. RealPaymentEngine passes errors.firstOrNull(), so a failure whose error
     * list is empty yields InvalidRequestError(null).
     */
    data class InvalidRequestError(val error: Error?) : ClientFatalErrorReason()
    data class FeatureIsNotActivated(val error: Error) : ClientFatalErrorReason()
    data class CustomerIdMismatch(
      val propsCustomerId: String,
      val triggerCustomerId: String,
    ) : ClientFatalErrorReason()

    /** Why a payment could not be taken or stored offline. */
    sealed class OfflineReason : ClientFatalErrorReason() {
      data class EncryptionFailed(val error: EncryptionErrorReason) : OfflineReason() {
        enum class EncryptionErrorReason {
          MissingAccessToken,
          MissingCreatorCredential,
          SerializationFailed,
          MissingEncryptionToken,
          MissingMerchantAuthCode,
        }
      }

      /**
       * Carries a plain message rather than an Error.
       */
      data class OfflineStorageFailed(val message: String) : OfflineReason()
      data object MerchantNotOptedIntoOfflineProcessing : OfflineReason()
      data object TransactionAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineUnknown : OfflineReason()
      data object TransactionNotAllowedInOfflineMode : OfflineReason()
    }
  }

  /**
   * EBT failures form their own group beside the reader, server and client ones.
   */
  sealed class EbtFatalErrorReason : FatalErrorReason() {
    data object EbtKeyDenied : EbtFatalErrorReason()
    data object EbtPaymentIsNotSupportedOnTheDevice : EbtFatalErrorReason()
    data object EbtEligibilityCheckFailed : EbtFatalErrorReason()
  }

  /**
   * These six reasons belong to no group, so a when that matches only the four groups must still
   * list each of them.
   */
  data object InvalidPin : FatalErrorReason()
  data object ThirdPartyTerminalTransactionAlreadyEnqueued : FatalErrorReason()
  data object AsyncTransactionTimedOut : FatalErrorReason()
  data object OrderAlreadyCompleted : FatalErrorReason()
  /**
   * RealPaymentEngine shows OrderTotalMismatch and OrderVersionBehindLatest for a failed capture,
   * whereas a failed create with a total mismatch cancels the payment instead.
   */
  data object OrderTotalMismatch : FatalErrorReason()
  data object OrderVersionBehindLatest : FatalErrorReason()
}
