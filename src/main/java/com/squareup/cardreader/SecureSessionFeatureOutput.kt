/*
 * Models what the secure session feature reports: each message's result, session validity and
 * revocation, PIN requests and server packets. Under one nested sealed interface it also groups
 * cache requests keyed by reader id. Revocation and session results share the same UX hint,
 * localized text and server error fields. OnWriteCache is the only subtype with a ByteArray, and
 * it writes equals, hashCode and toString itself so that it compares and prints by content.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * What the reader's secure session feature reports. Written from its serializers and readers;
 * kotlinx and java.io serializable like the other feature outputs. Enum constants are the ones the
 * tree names, in the order it first lists them.
 */
@Serializable
sealed interface SecureSessionFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {

  /**
   * SecureSessionResult and OnSecureSessionResult both carry this enum. Its 43 constants run from
   * Success at ordinal 0 to Unknown at 42, so inserting one shifts every later ordinal.
   */
  @Serializable
  enum class SecureSessionFeatureResult {
    Success, InvalidParameter, NotInitialized, AlreadyInitialized, NotTerminated, AlreadyTerminated,
    SessionError, CallUnexpected, GenericError, NoReader, ServerDenyError, ModuleGenericError,
    MaxReadersConnected, Arg, SessionState, InputSize, OutputSize, MsgType, SessionId, Curve, HKDF,
    Denied, BadDigit, PinFull, PinTooShort, InvalidPinRequest, InvalidKeyUpdateMsg, AES,
    ProtocolVersion, ApprovalMismatch, ApprovalExpired, NoTxnLeft, ApiCall, MinesweeperCall, SHA256,
    BadHMAC, TDES, EncodeFailure, Context, OutOfContexts, BadField, WhiteboxKeyDeserialize, Unknown,
  }

  @Serializable
  enum class SecureSessionRevocationType { SECURE_SESSION, EMBEDDED_CARD_READER }

  /**
   * HintCount is listed last, so its ordinal, 4, equals the number of constants before it.
   */
  @Serializable
  enum class SecureSessionUxHint {
    NoSuggestedAction, SuggestRetry, SuggestActivation, SuggestContactSupport, HintCount,
  }

  /**
   * This enum lists the same 18 errors, in the same order, as CrSecureSessionServerError. Each
   * ordinal here therefore equals its counterpart's ordinal and swigValue, and moving a constant
   * in only one of the two enums ends that match.
   */
  @Serializable
  enum class SecureSessionServerError {
    GenericSecureSessionError, ParseError, UnknownDenyReason, NotDenied, SellerSuspended,
    SellerNotEligible, DeviceHardwareNotSupported, DeviceFirmwareTooOld, DeviceFirmwareNotSupported,
    DeviceFirmwareModified, DeviceFirmwareDamaged, DeviceInDeveloperMode, AppTooOld, AppDamaged,
    InvalidRequest, DeviceInAccessibilityMode, SellerNotActivated, ServerErrorNone,
  }

  /** The result of one SecureSessionFeatureMessage, with the message it answers. */
  @Serializable
  data class SecureSessionResult(
    val result: SecureSessionFeatureResult,
    val message: SecureSessionFeatureMessage,
  ) : SecureSessionFeatureOutput

  @Serializable
  data class OnLocalSecureSessionRevoked(
    val secureSessionRevocationType: SecureSessionRevocationType,
    val uxHint: SecureSessionUxHint,
    val localizedTitle: String,
    val localizedDescription: String,
    val secureSessionServerError: SecureSessionServerError,
  ) : SecureSessionFeatureOutput

  @Serializable
  data class OnPinRequested(
    val canSkip: Boolean,
    val cardDescription: CardDescription,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean,
  ) : SecureSessionFeatureOutput

  @Serializable
  object OnSecureSessionInvalid : SecureSessionFeatureOutput

  @Serializable
  data class OnSecureSessionResult(
    val result: SecureSessionFeatureResult,
    val serverError: SecureSessionServerError,
    val uxHint: SecureSessionUxHint,
    val localizedTitle: String,
    val localizedDescription: String,
  ) : SecureSessionFeatureOutput

  @Serializable
  data class OnSecureSessionSendToServer(val packet: List<Byte>) : SecureSessionFeatureOutput

  @Serializable
  data class OnSecureSessionValid(
    val sessionId: Long,
    val readerTransactionCount: Long,
    val readerUtcEpochTime: Long,
  ) : SecureSessionFeatureOutput

  /** The session cache a store-and-forward reader asks the app to keep for it. */
  @Serializable
  sealed interface StoreAndForwardSecureSessionOutput : SecureSessionFeatureOutput {
    /**
     * OnClearCache and OnReadCache carry only a reader id; OnWriteCache adds the session bytes.
     */
    @Serializable
    data class OnClearCache(val readerId: String) : StoreAndForwardSecureSessionOutput

    @Serializable
    data class OnReadCache(val readerId: String) : StoreAndForwardSecureSessionOutput

    @Serializable
    data class OnExpirationTime(val remainingTimeSeconds: Long) : StoreAndForwardSecureSessionOutput

    /**
     * As a plain class it has no copy() or componentN(); the members below replace the
     * identity-based equality and printing a plain class would otherwise have.
     */
    @Serializable
    class OnWriteCache(val readerId: String, val sessionData: ByteArray) :
      StoreAndForwardSecureSessionOutput {
      // Compares the session bytes by content, not by array identity.
      override fun equals(other: Any?): Boolean =
        other is OnWriteCache && readerId == other.readerId && sessionData.contentEquals(other.sessionData)

      /**
       * This agrees with equals. For sessionData [1, 2], contentHashCode is 31*(31*1+1)+2 = 994,
       * so the result is 31 times readerId's hash plus 994, wrapping on Int overflow.
       */
      override fun hashCode(): Int = 31 * readerId.hashCode() + sessionData.contentHashCode()

      /**
       * contentToString prints the bytes as signed decimals, such as [1, -2], rather than the
       * array's type and identity hash.
       */
      override fun toString(): String =
        "OnWriteCache(readerId=$readerId, sessionData=${sessionData.contentToString()})"
    }
  }
}
