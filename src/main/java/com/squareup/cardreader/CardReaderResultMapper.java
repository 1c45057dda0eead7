/*
 * Translates result and application-type enums between the lcr layer's Cr* constants and the card
 * reader feature types, with one fixed switch per method. Three methods turn a native status
 * (general reader, payment, secure session) into the matching feature-output enum. Two go the
 * other way, turning an NdefApplicationType into the Cr* record or NDEF application type. The
 * methods are static, share no state and can be called in any order. A null input throws
 * NullPointerException at the switch, before any case is tried.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrCardreaderResult;
import com.squareup.cardreader.lcr.CrPaymentNdefApplicationType;
import com.squareup.cardreader.lcr.CrPaymentRecordApplicationType;
import com.squareup.cardreader.lcr.CrPaymentResult;
import com.squareup.cardreader.lcr.CrSecureSessionResult;

import unnamed.Unreachable;

/**
 * Holds only static methods and no fields, and being abstract it cannot be created with new. When
 * a constant is added to a source enum, its case must be added to the matching switch here too.
 * Otherwise that value falls through to Unreachable.noWhenBranchMatched instead of being mapped.
 */
public abstract class CardReaderResultMapper {

    /**
     * Maps a general card reader status to CardReaderFeatureOutput.CardreaderResult by returning
     * the like-named value, for example CR_CARDREADER_RESULT_COMMS_ERROR returns
     * CardreaderResultCommsError. Fifteen constants are listed: success plus fourteen failure
     * kinds. Each case returns at once, so no case falls through to the next.
     */
    public final static CardReaderFeatureOutput.CardreaderResult toCardreaderResult(
            CrCardreaderResult cardreaderResult) {
        switch (cardreaderResult) {
            case CR_CARDREADER_RESULT_SUCCESS: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultSuccess;
            case CR_CARDREADER_RESULT_INVALID_PARAMETER: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultInvalidParameter;
            case CR_CARDREADER_RESULT_OUT_OF_MEMORY: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultOutOfMemory;
            case CR_CARDREADER_RESULT_NOT_INITIALIZED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultNotInitialized;
            case CR_CARDREADER_RESULT_NOT_TERMINATED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultNotTerminated;
            case CR_CARDREADER_RESULT_ALREADY_INITIALIZED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultAlreadyInitialized;
            case CR_CARDREADER_RESULT_ENDPOINT_NOT_REGISTERED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultEndpointNotRegistered;
            case CR_CARDREADER_RESULT_ENDPOINT_ALREADY_REGISTERED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultEndpointAlreadyRegistered;
            case CR_CARDREADER_RESULT_FEATURE_NOT_ENABLED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultFeatureNotEnabled;
            case CR_CARDREADER_RESULT_FEATURE_ALREADY_ENABLED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultFeatureAlreadyEnabled;
            // The output spells the word as BackPressure with a capital P, unlike the single word
            // BACKPRESSURE in the input, so code that matches on names must use this exact
            // spelling.
            case CR_CARDREADER_RESULT_SEND_MSG_ENDPOINT_BACKPRESSURE: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultSendMsgEndpointBackPressure;
            case CR_CARDREADER_RESULT_SEND_MSG_NOT_CONNECTED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultSendMsgNotConnected;
            case CR_CARDREADER_RESULT_COMMS_ERROR: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultCommsError;
            case CR_CARDREADER_RESULT_DECODE_FAILED: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultDecodeFailed;
            case CR_CARDREADER_RESULT_PROTOCOL_INCOMPATIBLE: return CardReaderFeatureOutput.CardreaderResult.CardreaderResultProtocolIncompatible;
        }
        // Reached only for a constant with no case above. It throws NoWhenBranchMatchedException;
        // the return is needed because a switch without a default does not end the method.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Maps a payment-feature status to PaymentFeatureOutput.PaymentResult by dropping the
     * CR_PAYMENT_RESULT_ prefix and using camel case, for example CR_PAYMENT_RESULT_BAD_ADF_NAME
     * returns BadAdfName. Fifteen constants are handled. Unlike the general reader switch, this
     * one lists ALREADY_TERMINATED and has no OUT_OF_MEMORY case, so the two result sets do not
     * line up name for name.
     */
    public final static PaymentFeatureOutput.PaymentResult toPaymentResult(CrPaymentResult paymentResult) {
        switch (paymentResult) {
            case CR_PAYMENT_RESULT_SUCCESS: return PaymentFeatureOutput.PaymentResult.Success;
            case CR_PAYMENT_RESULT_INVALID_PARAMETER: return PaymentFeatureOutput.PaymentResult.InvalidParameter;
            case CR_PAYMENT_RESULT_NOT_INITIALIZED: return PaymentFeatureOutput.PaymentResult.NotInitialized;
            case CR_PAYMENT_RESULT_ALREADY_INITIALIZED: return PaymentFeatureOutput.PaymentResult.AlreadyInitialized;
            case CR_PAYMENT_RESULT_NOT_TERMINATED: return PaymentFeatureOutput.PaymentResult.NotTerminated;
            case CR_PAYMENT_RESULT_ALREADY_TERMINATED: return PaymentFeatureOutput.PaymentResult.AlreadyTerminated;
            case CR_PAYMENT_RESULT_SESSION_ERROR: return PaymentFeatureOutput.PaymentResult.SessionError;
            case CR_PAYMENT_RESULT_CALL_UNEXPECTED: return PaymentFeatureOutput.PaymentResult.CallUnexpected;
            case CR_PAYMENT_RESULT_FATAL: return PaymentFeatureOutput.PaymentResult.Fatal;
            case CR_PAYMENT_RESULT_BAD_ADF_NAME: return PaymentFeatureOutput.PaymentResult.BadAdfName;
            case CR_PAYMENT_RESULT_INVALID_NOTIFICATION: return PaymentFeatureOutput.PaymentResult.InvalidNotification;
            case CR_PAYMENT_RESULT_NOT_FOUND: return PaymentFeatureOutput.PaymentResult.NotFound;
            case CR_PAYMENT_RESULT_INVALID_ACCOUNT_TYPE: return PaymentFeatureOutput.PaymentResult.InvalidAccountType;
            case CR_PAYMENT_RESULT_UNSUPPORTED_DEVICE: return PaymentFeatureOutput.PaymentResult.UnsupportedDevice;
            case CR_PAYMENT_RESULT_NOT_SUPPORTED: return PaymentFeatureOutput.PaymentResult.NotSupported;
        }
        // Reached only for an unlisted payment result, which throws.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Maps a secure-session status to SecureSessionFeatureOutput.SecureSessionFeatureResult in 43
     * cases. Names lose the CR_SECURESESSION_FEATURE_RESULT_ prefix and become camel case, except
     * that HKDF, AES, SHA256 and TDES stay upper case and BAD_HMAC becomes BadHMAC.
     * CR_SECURESESSION_FEATURE_RESULT_UNKNOWN is an ordinary case that returns Unknown, so it
     * never reaches the unreachable branch.
     */
    public final static SecureSessionFeatureOutput.SecureSessionFeatureResult toSecureSessionResult(
            CrSecureSessionResult secureSessionFeatureResult) {
        switch (secureSessionFeatureResult) {
            case CR_SECURESESSION_FEATURE_RESULT_SUCCESS: return SecureSessionFeatureOutput.SecureSessionFeatureResult.Success;
            case CR_SECURESESSION_FEATURE_RESULT_INVALID_PARAMETER: return SecureSessionFeatureOutput.SecureSessionFeatureResult.InvalidParameter;
            case CR_SECURESESSION_FEATURE_RESULT_NOT_INITIALIZED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.NotInitialized;
            case CR_SECURESESSION_FEATURE_RESULT_ALREADY_INITIALIZED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.AlreadyInitialized;
            case CR_SECURESESSION_FEATURE_RESULT_NOT_TERMINATED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.NotTerminated;
            case CR_SECURESESSION_FEATURE_RESULT_ALREADY_TERMINATED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.AlreadyTerminated;
            case CR_SECURESESSION_FEATURE_RESULT_SESSION_ERROR: return SecureSessionFeatureOutput.SecureSessionFeatureResult.SessionError;
            case CR_SECURESESSION_FEATURE_RESULT_CALL_UNEXPECTED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.CallUnexpected;
            case CR_SECURESESSION_FEATURE_RESULT_GENERIC_ERROR: return SecureSessionFeatureOutput.SecureSessionFeatureResult.GenericError;
            case CR_SECURESESSION_FEATURE_RESULT_NO_READER: return SecureSessionFeatureOutput.SecureSessionFeatureResult.NoReader;
            case CR_SECURESESSION_FEATURE_RESULT_SERVER_DENY_ERROR: return SecureSessionFeatureOutput.SecureSessionFeatureResult.ServerDenyError;
            case CR_SECURESESSION_FEATURE_RESULT_MODULE_GENERIC_ERROR: return SecureSessionFeatureOutput.SecureSessionFeatureResult.ModuleGenericError;
            case CR_SECURESESSION_FEATURE_RESULT_MAX_READERS_CONNECTED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.MaxReadersConnected;
            case CR_SECURESESSION_FEATURE_RESULT_ARG: return SecureSessionFeatureOutput.SecureSessionFeatureResult.Arg;
            case CR_SECURESESSION_FEATURE_RESULT_SESSION_STATE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.SessionState;
            case CR_SECURESESSION_FEATURE_RESULT_INPUT_SIZE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.InputSize;
            case CR_SECURESESSION_FEATURE_RESULT_OUTPUT_SIZE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.OutputSize;
            case CR_SECURESESSION_FEATURE_RESULT_MSG_TYPE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.MsgType;
            case CR_SECURESESSION_FEATURE_RESULT_SESSION_ID: return SecureSessionFeatureOutput.SecureSessionFeatureResult.SessionId;
            case CR_SECURESESSION_FEATURE_RESULT_CURVE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.Curve;
            case CR_SECURESESSION_FEATURE_RESULT_HKDF: return SecureSessionFeatureOutput.SecureSessionFeatureResult.HKDF;
            case CR_SECURESESSION_FEATURE_RESULT_DENIED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.Denied;
            case CR_SECURESESSION_FEATURE_RESULT_BAD_DIGIT: return SecureSessionFeatureOutput.SecureSessionFeatureResult.BadDigit;
            case CR_SECURESESSION_FEATURE_RESULT_PIN_FULL: return SecureSessionFeatureOutput.SecureSessionFeatureResult.PinFull;
            case CR_SECURESESSION_FEATURE_RESULT_PIN_TOO_SHORT: return SecureSessionFeatureOutput.SecureSessionFeatureResult.PinTooShort;
            case CR_SECURESESSION_FEATURE_RESULT_INVALID_PIN_REQUEST: return SecureSessionFeatureOutput.SecureSessionFeatureResult.InvalidPinRequest;
            case CR_SECURESESSION_FEATURE_RESULT_INVALID_KEY_UPDATE_MSG: return SecureSessionFeatureOutput.SecureSessionFeatureResult.InvalidKeyUpdateMsg;
            case CR_SECURESESSION_FEATURE_RESULT_AES: return SecureSessionFeatureOutput.SecureSessionFeatureResult.AES;
            case CR_SECURESESSION_FEATURE_RESULT_PROTOCOL_VERSION: return SecureSessionFeatureOutput.SecureSessionFeatureResult.ProtocolVersion;
            case CR_SECURESESSION_FEATURE_RESULT_APPROVAL_MISMATCH: return SecureSessionFeatureOutput.SecureSessionFeatureResult.ApprovalMismatch;
            case CR_SECURESESSION_FEATURE_RESULT_APPROVAL_EXPIRED: return SecureSessionFeatureOutput.SecureSessionFeatureResult.ApprovalExpired;
            case CR_SECURESESSION_FEATURE_RESULT_NO_TXN_LEFT: return SecureSessionFeatureOutput.SecureSessionFeatureResult.NoTxnLeft;
            case CR_SECURESESSION_FEATURE_RESULT_API_CALL: return SecureSessionFeatureOutput.SecureSessionFeatureResult.ApiCall;
            case CR_SECURESESSION_FEATURE_RESULT_MINESWEEPER_CALL: return SecureSessionFeatureOutput.SecureSessionFeatureResult.MinesweeperCall;
            case CR_SECURESESSION_FEATURE_RESULT_SHA256: return SecureSessionFeatureOutput.SecureSessionFeatureResult.SHA256;
            case CR_SECURESESSION_FEATURE_RESULT_BAD_HMAC: return SecureSessionFeatureOutput.SecureSessionFeatureResult.BadHMAC;
            case CR_SECURESESSION_FEATURE_RESULT_TDES: return SecureSessionFeatureOutput.SecureSessionFeatureResult.TDES;
            case CR_SECURESESSION_FEATURE_RESULT_ENCODE_FAILURE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.EncodeFailure;
            case CR_SECURESESSION_FEATURE_RESULT_CONTEXT: return SecureSessionFeatureOutput.SecureSessionFeatureResult.Context;
            case CR_SECURESESSION_FEATURE_RESULT_OUT_OF_CONTEXTS: return SecureSessionFeatureOutput.SecureSessionFeatureResult.OutOfContexts;
            case CR_SECURESESSION_FEATURE_RESULT_BAD_FIELD: return SecureSessionFeatureOutput.SecureSessionFeatureResult.BadField;
            case CR_SECURESESSION_FEATURE_RESULT_WHITEBOX_KEY_DESERIALIZE: return SecureSessionFeatureOutput.SecureSessionFeatureResult.WhiteboxKeyDeserialize;
            case CR_SECURESESSION_FEATURE_RESULT_UNKNOWN: return SecureSessionFeatureOutput.SecureSessionFeatureResult.Unknown;
        }
        // Reached only for an unlisted secure session result, which throws.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Maps the app-side NdefApplicationType to the Cr* record application type, the reverse
     * direction of the three result mappers. It takes the same input type as toNdefApplicationType
     * and lists the same four constants. For example, LoyaltyApp gives
     * CR_PAYMENT_RECORD_APPLICATION_TYPE_LOYALTY here and CR_PAYMENT_NDEF_APPLICATION_TYPE_LOYALTY
     * there.
     */
    public final static CrPaymentRecordApplicationType toRecordApplicationType(
            NdefApplicationType recordApplicationType) {
        switch (recordApplicationType) {
            case TeamManagementApp: return CrPaymentRecordApplicationType.CR_PAYMENT_RECORD_APPLICATION_TYPE_TEAM_MANAGEMENT;
            case LoyaltyApp: return CrPaymentRecordApplicationType.CR_PAYMENT_RECORD_APPLICATION_TYPE_LOYALTY;
            // CardConnect is the one input whose name differs from its target: it maps to the
            // GIFT_CARD record type.
            case CardConnect: return CrPaymentRecordApplicationType.CR_PAYMENT_RECORD_APPLICATION_TYPE_GIFT_CARD;
            case UnknownCardApp: return CrPaymentRecordApplicationType.CR_PAYMENT_RECORD_APPLICATION_TYPE_UNKNOWN_CARD;
        }
        // Reached only for an unlisted input, which throws.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Maps NdefApplicationType to the Cr* NDEF application type, using the same four cases in the
     * same order as toRecordApplicationType and differing only in the target enum. For example,
     * TeamManagementApp returns CR_PAYMENT_NDEF_APPLICATION_TYPE_TEAM_MANAGEMENT.
     */
    public final static CrPaymentNdefApplicationType toNdefApplicationType(
            NdefApplicationType ndefApplicationType) {
        switch (ndefApplicationType) {
            case TeamManagementApp: return CrPaymentNdefApplicationType.CR_PAYMENT_NDEF_APPLICATION_TYPE_TEAM_MANAGEMENT;
            case LoyaltyApp: return CrPaymentNdefApplicationType.CR_PAYMENT_NDEF_APPLICATION_TYPE_LOYALTY;
            // As in the record mapping, CardConnect maps to the GIFT_CARD type here. Changing one
            // of the two mappings without the other would make the record and NDEF types disagree
            // for the same input.
            case CardConnect: return CrPaymentNdefApplicationType.CR_PAYMENT_NDEF_APPLICATION_TYPE_GIFT_CARD;
            case UnknownCardApp: return CrPaymentNdefApplicationType.CR_PAYMENT_NDEF_APPLICATION_TYPE_UNKNOWN_CARD;
        }
        // Reached only for an unlisted input, which throws.
        Unreachable.noWhenBranchMatched();
        return null;
    }
}
