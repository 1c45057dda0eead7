/*
 * Models what the payment feature sends back, in three groups: PaymentFeatureResult answers one
 * message, EmvPaymentFeatureOutput holds the payment events and NdefPaymentFeatureOutput holds the
 * NDEF completions. The nested sealed interfaces extend this one, so a when can match a whole
 * group in one branch or its subtypes one by one. Byte payloads are List<Byte> in data classes,
 * compared by content, or ByteArray in plain classes, compared by identity.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * What the reader's payment feature reports: the EMV, NDEF, record and TMN outputs and the result
 * of each PaymentFeatureMessage. Written from its serializers and readers (PaymentFeatureHandler,
 * CardReaderResultMapper, the payment workflows and the reader loggers); kotlinx and java.io
 * serializable like the other feature outputs. Enum constants are the ones the tree names, in the
 * order it first lists them.
 */
@Serializable
sealed interface PaymentFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {

  /**
   * Success is ordinal 0, and the rest follow the listing order up to NotSupported at 14; kotlinx
   * encodes each constant by its name.
   */
  @Serializable
  enum class PaymentResult {
    Success,
    InvalidParameter,
    NotInitialized,
    AlreadyInitialized,
    NotTerminated,
    AlreadyTerminated,
    SessionError,
    CallUnexpected,
    Fatal,
    BadAdfName,
    InvalidNotification,
    NotFound,
    InvalidAccountType,
    UnsupportedDevice,
    NotSupported,
  }

  /**
   * OnCardActionRequired and OnPaymentComplete both carry this enum; None comes first, at ordinal
   * 0.
   */
  @Serializable
  enum class CardAction {
    None,
    InsertCard,
    InsertFromContactless,
    ReinsertCard,
    RequestSwipeScheme,
    RequestSwipeTechnical,
    SwipeAgain,
    RequestTap,
    ContactlessErrorTryAgain,
    ContactlessErrorTryAnotherCard,
    ContactlessSeePhone,
    ContactlessPresentOnlyOne,
    ContactlessUnlockPhoneToPay,
    ContactlessCardLimitExceededTryAnotherCard,
    ContactlessLimitExceededInsertCard,
    IssuerRequestedPresentCardAgain,
  }

  /** The result of one PaymentFeatureMessage, with the message it answers. */
  @Serializable
  data class PaymentFeatureResult(
    val paymentResult: PaymentResult,
    val message: PaymentFeatureMessage,
  ) : PaymentFeatureOutput

  /**
   * Because this interface extends PaymentFeatureOutput, one is EmvPaymentFeatureOutput check
   * covers every EMV subtype below.
   */
  @Serializable
  sealed interface EmvPaymentFeatureOutput : PaymentFeatureOutput {

    /**
     * OnCardActionRequired and OnPaymentComplete carry this as stdMsg, alongside a CardAction.
     */
    @Serializable
    enum class StandardPaymentMessage {
      None,
      Declined,
      ProcessingError,
      CallYourBank,
      NotAccepted,
      TryAgain,
      InsertSwipeOrTryAnotherCard,
      UseChipReader,
      NotAuthorizedInOfflineMode,
      LoyaltyPassManuallySelected,
      CardError,
      IncorrectPin,
      InsertCard,
      TooManyTap,
      PlsInsertCard,
      PresentCardAgain,
      PlsInsertOrSwipeCard,
      PlsPresentOneCard,
      UnlockPhoneToPay,
      UseMagStrip,
      SeePhoneForInstructions,
    }

    @Serializable
    enum class OnPaymentCompleteResult {
      SuccessIccApprove,
      SuccessIccApproveWithSignature,
      SuccessMagstripe,
      SuccessMagstripeSchemeFallback,
      SuccessMagstripeTechnicalFallback,
      Terminated,
      FailureIccDecline,
      FailureIccReverse,
      TimedOut,
    }

    @Serializable
    enum class VasProtocol {
      VasProtocolFull,
      VasProtocolUrl,
    }

    @Serializable
    enum class VasLoyaltyResult {
      VasSuccess,
      VasDataNotFound,
    }

    /** No constant is named in the tree. */
    @Serializable
    enum class AudioVisualId

    /**
     * SelectAccountType takes a single value of the same PaymentAccountType type that accountTypes
     * lists.
     */
    @Serializable
    data class OnAccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String,
    ) : EmvPaymentFeatureOutput

    /**
     * SelectApplication takes a single EmvApplication, which is the element type of this list.
     */
    @Serializable
    data class OnApplicationSelectionRequired(
      val applications: List<EmvApplication>,
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnAudioVisualRequest(val audioVisualId: AudioVisualId) : EmvPaymentFeatureOutput

    @Serializable
    data class OnCardActionRequired(
      val cardAction: CardAction,
      val stdMsg: StandardPaymentMessage,
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnCardPresenceChanged(
      val present: Boolean,
      val willContinuePayment: Boolean,
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnCardholderNameReceived(
      val cardDescription: CardDescription,
    ) : EmvPaymentFeatureOutput

    /**
     * It has the same three fields as OnEmvAuthRequest; only the subtype separates the contactless
     * request from the other.
     */
    @Serializable
    data class OnContactlessEmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription,
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnEmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription,
    ) : EmvPaymentFeatureOutput

    /**
     * cardDescription is nullable here, unlike in the auth requests, so code reading a completed
     * payment must handle null. The two lists compare by content in equals.
     */
    @Serializable
    data class OnPaymentComplete(
      val paymentData: List<Byte>,
      val onPaymentCompleteResult: OnPaymentCompleteResult,
      val approvedOffline: Boolean,
      val cardDescription: CardDescription?,
      val stdMsg: StandardPaymentMessage,
      val paymentTimingsArray: List<PaymentTiming>,
      val cardAction: CardAction,
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnSwipePassthrough(
      val swipeData: List<Byte>,
      val cardDescription: CardDescription,
    ) : EmvPaymentFeatureOutput

    /**
     * This is a plain class holding a ByteArray, so two outputs with the same bytes are not equal.
     */
    @Serializable
    class OnSwipeTranslationRequest(val swipeData: ByteArray) : EmvPaymentFeatureOutput

    /**
     * This is also a plain class with identity equality. Either loyalty array may be null, and
     * finished is a flag separate from loyaltyResult.
     */
    @Serializable
    class OnVasResponse(
      val vasProtocol: VasProtocol,
      val loyaltyResult: VasLoyaltyResult,
      val finished: Boolean,
      val merchantLoyaltyData: ByteArray?,
      val buyerLoyaltyData: ByteArray?,
    ) : EmvPaymentFeatureOutput
  }

  /**
   * Both NDEF outputs carry no data, so each is a singleton object, matched either by is or by the
   * object itself.
   */
  @Serializable
  sealed interface NdefPaymentFeatureOutput : PaymentFeatureOutput {
    @Serializable
    object OnReadNdefComplete : NdefPaymentFeatureOutput

    @Serializable
    object OnWriteNdefComplete : NdefPaymentFeatureOutput
  }
}
