package com.squareup.cdx.payment

/**
 * An event a card reader's payment interaction sends back. The results end the interaction; the
 * reasons and fallback kinds they carry are read by the payment and refund engines.
 */
interface PaymentInteractionEvent {

  interface Result : PaymentInteractionEvent {

    /** The reader ended the interaction without a payment. */
    interface PaymentInteractionTerminated : Result {
      enum class TerminatedReason {
        GenericDecline,
        CallBank,
        NotAccepted,
        TryAgain,
        LoyaltyPassManuallySelected,
        InsertSwipeOrTryAnotherCard,
        NotAuthorizedInOfflineMode,
        PinOnlyTimeout,
        NfcTimeout,
        Declined,
        VasPaymentError,
      }
    }

    /** The interaction ended with a good swipe, after a fallback of this kind or none. */
    interface PaymentCompletedBySuccessfulSwipe : Result {
      enum class FallbackType {
        None,
        Scheme,
        Technical,
      }
    }
  }
}
