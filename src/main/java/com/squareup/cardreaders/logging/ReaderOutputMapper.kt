/*
 * Turns a card reader output message into a flat key-value map for logging. The single public
 * method first adds the entry messageType with the value ReaderOutput. It then matches the
 * output's runtime type in a long when and adds the fields specific to that type. Output types
 * with nothing to log share one empty branch, which leaves only that first entry. Most values are
 * strings made from name or toString, but some fields are stored unconverted, so the map's value
 * type is Any?. The object holds no state, so calls need no particular order.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.FirmwareUpdateResult
import com.squareup.cardreader.HceCardreaderFeatureOutput
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.LocalFirmwareUpdateBuilderOutput
import com.squareup.cardreader.OnBleBackendInitialized
import com.squareup.cardreader.OnFirmwareUpdateTmsCountryChanges
import com.squareup.cardreader.OnFwupStatus
import com.squareup.cardreader.OnTamperData
import com.squareup.cardreader.OnTamperStatus
import com.squareup.cardreader.OnVersionInfo
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ReadAckVector
import com.squareup.cardreader.ReadMtu
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReceivedManifest
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cardreader.SimpleCardReadFeatureOutput
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.cardreader.UpdateComplete
import com.squareup.cardreader.UpdateProgress
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.WriteToCharacteristic

/**
 * Maps `ReaderMessage.ReaderOutput` objects to a loggable data structure
 * that represents the data contained in the output message.
 *
 * Where possible, logged values use the name defined by the enum value.
 */
object ReaderOutputMapper {

    /**
     * Maps the ReaderOutput or one of its subclasses to a read-only `Map` of the contained data
     */
    @JvmStatic
    fun mapReaderOutput(output: ReaderMessage.ReaderOutput): Map<String, Any?> {
        // buildMap fills a mutable builder and returns a read-only map that iterates in insertion
        // order, so messageType comes first and each branch's fields follow in the order written.
        // A later put with the same key would replace the earlier value, and no branch reuses
        // messageType.
        return buildMap<String, Any?> {
            // This entry is added before the type dispatch, so every result carries the tag,
            // including outputs from the final empty branch. For example, OnConnectSuccess maps to
            // just messageType=ReaderOutput.
            put("messageType", "ReaderOutput")

            // Branches are tested from top to bottom and the first match wins, so a broad type
            // placed above a narrower one would hide it. Conditions written with is match any
            // instance of a class, while bare names match one object by equality. An output type
            // gets logged fields only through a branch of its own; putting it in the final group
            // records just the message type.
            when (output) {
                // CardReaderFeatureOutput
                is CardReaderFeatureOutput.LcrFeatureFlagsFailed -> {
                    // The error is logged through its name property instead of toString, so the
                    // entry holds the constant's identifier.
                    put("error", output.error.name)
                }
                is CardReaderFeatureOutput.OnCardReaderFeatureFailed -> {
                    // This uses the same error key as the other feature-flag and reader-error
                    // branches, so a lookup on error covers all of them.
                    put("error", output.error.name)
                }
                is CardReaderFeatureOutput.OnCommsVersionAcquired -> {
                    // resultValue is logged by name and the three versions below go through
                    // toString, so every value this branch adds is a String.
                    put("resultValue", output.resultValue.name)
                    // For example, a transport version of 2 is logged as the text 2, not as a
                    // number.
                    put("transportVersion", output.transportVersion.toString())
                    put("appVersion", output.appVersion.toString())
                    put("endpointVersion", output.endpointVersion.toString())
                }
                is CardReaderFeatureOutput.OnReaderReady -> {
                    // Only the reader type is recorded for this event.
                    put("readerType", output.readerType.name)
                }
                is CardReaderFeatureOutput.OnReportError -> {
                    // endPoint is converted with toString, but message below is stored unconverted
                    // and keeps the type of the output field.
                    put("endPoint", output.endPoint.toString())
                    put("message", output.message)
                }
                is CardReaderFeatureOutput.OnTraceIdChanged -> {
                    // traceId is logged by name and id is stored unconverted; the keys differ, so
                    // neither overwrites the other.
                    put("traceId", output.traceId.name)
                    put("id", output.id)
                }
                // CoreDumpFeatureOutput
                is CoreDumpFeatureOutput.OnCoreDumpInfo -> {
                    // The flag is stringified, so true appears as the text true.
                    put("isCoredump", output.isCoredump.toString())
                }
                is CoreDumpFeatureOutput.OnCoreDumpProgress -> {
                    // All three counters are logged as strings. For example, bytesSoFar 512 and
                    // bytesTotal 2048 give the entries 512 and 2048. No percentage is computed
                    // here.
                    put("bytesReceived", output.bytesReceived.toString())
                    put("bytesSoFar", output.bytesSoFar.toString())
                    put("bytesTotal", output.bytesTotal.toString())
                }
                is CoreDumpFeatureOutput.OnCoreDumpTriggered -> {
                    // Like isCoredump, this boolean is stored in its text form.
                    put("wasTriggered", output.wasTriggered.toString())
                }
                // EventLogFeatureOutput
                is EventLogFeatureOutput.OnEventLogReceived -> {
                    // The timestamp, event and sourceCode are turned into strings, while message
                    // is stored unconverted, as in OnReportError.
                    put("timestamp", output.timestamp.toString())
                    put("event", output.event.toString())
                    put("sourceCode", output.sourceCode.toString())
                    put("message", output.message)
                }
                // ReaderOutput
                is ReaderMessage.ReaderOutput.Failure -> {
                    // Only the simple class name of the wrapped message is kept, not its contents,
                    // so the entry shows which kind of message was carried without its payload.
                    // Every result branch with a message field follows this pattern.
                    put("message", output.message::class.java.simpleName)
                }
                // FirmwareUpdateFeatureOutput
                is FirmwareUpdateResult -> {
                    // The result is logged by name next to the class name of the wrapped message.
                    put("firmwareFeatureResult", output.firmwareFeatureResult.name)
                    put("message", output.message::class.java.simpleName)
                }
                is OnFirmwareUpdateTmsCountryChanges -> {
                    // countryCode is stored unconverted.
                    put("countryCode", output.countryCode)
                }
                is OnFwupStatus -> {
                    // pendingFwup is logged as its text form.
                    put("pendingFwup", output.pendingFwup.toString())
                }
                is ReceivedManifest -> {
                    // Both values are stringified. UpdateComplete below reuses the resultCode key,
                    // so codes from the manifest and from completion share one name.
                    put("requiredUpdate", output.requiredUpdate.toString())
                    put("resultCode", output.resultCode.toString())
                }
                is UpdateComplete -> {
                    put("resultCode", output.resultCode.toString())
                }
                is UpdateProgress -> {
                    // OnPowerStatus uses the same percentage key, and messageType is identical for
                    // every output. A firmware progress map differs from a power map only in
                    // lacking the power branch's other keys.
                    put("percentage", output.percentage.toString())
                }
                // LocalFirmwareUpdateBuilderOutput
                is LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived -> {
                    // Only the number of assets is logged; for example, three assets give
                    // asset_count as the string 3. This key is snake_case, unlike the camelCase
                    // keys elsewhere.
                    put("asset_count", output.firmwareUpdateAssets.assets.size.toString())
                }
                // PaymentFeatureOutput.EmvPaymentFeatureOutput
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest -> {
                    // The request is identified only by the name of its id.
                    put("audioVisualId", output.audioVisualId.name)
                }
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired -> {
                    // OnPaymentComplete logs under the same cardAction and stdMsg keys, so the two
                    // events can be compared on them.
                    put("cardAction", output.cardAction.name)
                    put("stdMsg", output.stdMsg.name)
                }
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged -> {
                    // For example, present false with willContinuePayment true is logged as the
                    // strings false and true.
                    put("present", output.present.toString())
                    put("willContinuePayment", output.willContinuePayment.toString())
                }
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest -> {
                    // OnEmvAuthRequest below produces a map with exactly the same keys, so the
                    // logged map alone cannot tell these two requests apart.
                    put("cardPresenceRequired", output.cardPresenceRequired.toString())
                }
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest -> {
                    put("cardPresenceRequired", output.cardPresenceRequired.toString())
                }
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> {
                    // The result, stdMsg and cardAction are logged by name, and approvedOffline as
                    // text.
                    put("onPaymentCompleteResult", output.onPaymentCompleteResult.name)
                    put("approvedOffline", output.approvedOffline.toString())
                    put("stdMsg", output.stdMsg.name)
                    put("cardAction", output.cardAction.name)
                }
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse -> {
                    // finished is stringified, while the protocol and the loyalty result are
                    // logged by name.
                    put("vasProtocol", output.vasProtocol.name)
                    put("loyaltyResult", output.loyaltyResult.name)
                    put("finished", output.finished.toString())
                }
                // PaymentFeatureOutput.PaymentFeatureResult
                is PaymentFeatureOutput.PaymentFeatureResult -> {
                    // This branch matches every PaymentFeatureResult instance.
                    put("paymentResult", output.paymentResult.name)
                    put("message", output.message::class.java.simpleName)
                }
                // RecordPaymentFeatureOutput
                is RecordPaymentFeatureOutput.OnRecordRequestComplete -> {
                    // applicationType is logged by name and resultCode as text.
                    put("applicationType", output.applicationType.name)
                    put("resultCode", output.resultCode.toString())
                }
                // TmnPaymentFeatureOutput.TmnPaymentAudioOutput
                is TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest -> {
                    // The audio message is logged by name alone.
                    put("audioMessage", output.audioMessage.name)
                }
                // TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
                is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn -> {
                    // transactionId is put without conversion.
                    put("transactionId", output.transactionId)
                }
                is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete -> {
                    put("tmnTransactionResult", output.tmnTransactionResult.name)
                }
                is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify -> {
                    // Here amount is stringified, but OnDisplayRequest below stores amount
                    // unconverted, so the amount key can hold values of different types across
                    // entries.
                    put("amount", output.amount.toString())
                    put("balanceBefore", output.balanceBefore.toString())
                }
                // TmnPaymentFeatureOutput.TmnPaymentUiOutput
                is TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest -> {
                    // displayMessage becomes a name string, while amount and balance keep their
                    // original types.
                    put("displayMessage", output.displayMessage.name)
                    put("amount", output.amount)
                    put("balance", output.balance)
                }
                // PowerFeatureOutput
                is PowerFeatureOutput.OnPowerStatus -> {
                    // Every reading except batteryMode is converted with toString, and no units
                    // are added; for example, a voltage of 3700 is logged as the text 3700.
                    put("percentage", output.percentage.toString())
                    put("current", output.current.toString())
                    put("voltage", output.voltage.toString())
                    put("temperature", output.temperature.toString())
                    put("isCritical", output.isCritical.toString())
                    // This is the only field in this branch logged by name instead of toString.
                    put("batteryMode", output.batteryMode.name)
                }
                is PowerFeatureOutput.OnResetSchedule -> {
                    // Both countdowns are stored as strings of raw second counts, with no unit
                    // conversion.
                    put("maxUptimeRemainingSeconds", output.maxUptimeRemainingSeconds.toString())
                    put("forcedResetRemainingSeconds", output.forcedResetRemainingSeconds.toString())
                }
                // SecureSessionFeatureOutput
                is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked -> {
                    // All three fields are logged by name. OnSecureSessionResult below also uses
                    // the uxHint key, but stores its server error under serverError rather than
                    // secureSessionServerError.
                    put("secureSessionRevocationType", output.secureSessionRevocationType.name)
                    put("uxHint", output.uxHint.name)
                    put("secureSessionServerError", output.secureSessionServerError.name)
                }
                is SecureSessionFeatureOutput.OnPinRequested -> {
                    // Only these two flags are recorded.
                    put("canSkip", output.canSkip.toString())
                    put("finalPinAttempt", output.finalPinAttempt.toString())
                }
                is SecureSessionFeatureOutput.OnSecureSessionResult -> {
                    // result, serverError and uxHint all go in by name.
                    put("result", output.result.name)
                    put("serverError", output.serverError.name)
                    put("uxHint", output.uxHint.name)
                }
                is SecureSessionFeatureOutput.OnSecureSessionValid -> {
                    // The session id, the transaction count and the reader epoch time are
                    // stringified; the epoch value is not formatted as a date.
                    put("sessionId", output.sessionId.toString())
                    put("readerTransactionCount", output.readerTransactionCount.toString())
                    put("readerUtcEpochTime", output.readerUtcEpochTime.toString())
                }
                is SecureSessionFeatureOutput.SecureSessionResult -> {
                    // Same pattern as the other results: the result by name and the message by
                    // class name only.
                    put("result", output.result.name)
                    put("message", output.message::class.java.simpleName)
                }
                is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache -> {
                    // OnClearCache, OnReadCache and OnWriteCache each log only readerId, stored
                    // unconverted, so the three cache operations produce maps with the same single
                    // key.
                    put("readerId", output.readerId)
                }
                is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime -> {
                    // The remaining time is logged as a string of seconds.
                    put("remainingTimeSeconds", output.remainingTimeSeconds.toString())
                }
                is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache -> {
                    put("readerId", output.readerId)
                }
                is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache -> {
                    put("readerId", output.readerId)
                }
                // SecureTouchFeatureOutput
                is SecureTouchFeatureOutput.OnSecureTouchFinished -> {
                    // Only the finishing result is logged; OnSecureTouchStarted sits in the group
                    // that logs nothing.
                    put("result", output.result.name)
                }
                // SimpleCardReadFeatureOutput
                is SimpleCardReadFeatureOutput.OnReadCardComplete -> {
                    // Both fields are logged by name.
                    put("cardType", output.cardType.name)
                    put("result", output.result.name)
                }
                is SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult -> {
                    // Same result and message-class pattern as the other results.
                    put("result", output.result.name)
                    put("message", output.message::class.java.simpleName)
                }
                // ReaderOutput
                is ReaderMessage.ReaderOutput.Success -> {
                    // Success and Failure both log only message, so the map does not record which
                    // of the two produced it.
                    put("message", output.message::class.java.simpleName)
                }
                // SystemFeatureOutput
                is SystemFeatureOutput.ChargeCycleCountReceived -> {
                    // The charge cycle count is stored as text.
                    put("count", output.count.toString())
                }
                is SystemFeatureOutput.FeatureFlagsFailed -> {
                    // This reuses the shared error key.
                    put("error", output.error.name)
                }
                is SystemFeatureOutput.FirmwareVersionReceived -> {
                    // The firmware version is stored unconverted.
                    put("fwVersion", output.fwVersion)
                }
                is SystemFeatureOutput.GetFeatureFlagResult -> {
                    // flagId goes in unconverted and enabled as text.
                    put("flagId", output.flagId)
                    put("enabled", output.enabled.toString())
                }
                is SystemFeatureOutput.HardwareSerialNumberReceived -> {
                    // The serial number is put without conversion.
                    put("hardwareSerialNumber", output.hardwareSerialNumber)
                }
                is SystemFeatureOutput.ReaderErrorReceived -> {
                    // The error key is shared with the feature-flag failure branches.
                    put("error", output.error.name)
                }
                is SystemFeatureOutput.ReaderHostIdReceived -> {
                    // hostId is stringified.
                    put("hostId", output.hostId.toString())
                }
                is SystemFeatureOutput.ReaderNotification -> {
                    // name is stored unconverted, while id, notificationType and action use their
                    // names.
                    put("name", output.name)
                    put("id", output.id.name)
                    put("notificationType", output.notificationType.name)
                    put("action", output.action.name)
                }
                // TamperFeatureOutput
                is OnTamperStatus -> {
                    // The status is logged by name; OnTamperData logs nothing.
                    put("tamperStatus", output.tamperStatus.name)
                }
                // TransportSecurityFeatureOutput
                is TransportSecurityFeatureOutput.TransportSecurityResult -> {
                    // Same result and message-class pattern as the other results.
                    put("result", output.result.name)
                    put("message", output.message::class.java.simpleName)
                }
                // HceCardreaderFeatureOutput
                is HceCardreaderFeatureOutput.HceFeatureResult -> {
                    // Same result and message-class pattern as the other results.
                    put("result", output.result.name)
                    put("message", output.message::class.java.simpleName)
                }
                is HceCardreaderFeatureOutput.OnHceCardReadComplete -> {
                    // The keys cardType and result match
                    // SimpleCardReadFeatureOutput.OnReadCardComplete, even though the fields here
                    // are hceCardType and hceResult.
                    put("cardType", output.hceCardType.name)
                    put("result", output.hceResult.name)
                }
                is SystemFeatureOutput.ReaderCapabilitiesReceived -> {
                    // Capability names are joined with the default separator into one string; for
                    // example, capabilities A and B give A, B. Placing this branch after the HCE
                    // branches has no effect as long as no earlier branch matches these outputs.
                    put("capabilities", output.capabilities.joinToString { it.name })
                }

                // The following types log no fields, so a single branch can handle all of them
                ActualSecureTouchFeatureOutput.HideSecureTouchPinPad,
                is ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad,
                is ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady,
                ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled,
                AudioBackendOutput.OnAudioBackendInitialized,
                is AudioBackendOutput.OnCarrierDetectEvent,
                OnBleBackendInitialized,
                ReadAckVector,
                ReadMtu,
                is WriteToCharacteristic,
                is EcrFeatureOutput.SendCommandApdu,
                CardReaderFeatureOutput.OnConnectFailed,
                CardReaderFeatureOutput.OnConnectSuccess,
                CardReaderFeatureOutput.LcrFeatureFlagsSuccess,
                is CardReaderFeatureOutput.LcrFeatureFlagDefaultsReceived,
                CardReaderFeatureOutput.OnCardReaderFeatureInitialized,
                CardReaderFeatureOutput.OnEcrCallbackRecvd,
                CardReaderFeatureOutput.OnReaderError,
                CardReaderFeatureOutput.OnRpcServerDisconnect,
                CoreDumpFeatureOutput.OnCheckForCoreDump,
                CoreDumpFeatureOutput.OnCoreDumpErased,
                is CoreDumpFeatureOutput.OnCoreDumpReceived,
                CoreDumpFeatureOutput.OnCoreDumpInitialized,
                CoreDumpFeatureOutput.OnRetrieveCoreDump,
                EcrFeatureOutput.Cancel,
                is EcrFeatureOutput.EncryptedEcrPanEntry,
                is EcrFeatureOutput.EncryptedEcrPinEntry,
                EcrFeatureOutput.DetectCard,
                EcrFeatureOutput.RemoveCard,
                EcrFeatureOutput.DeactivateCard,
                EcrFeatureOutput.PlayTone.PlaySuccessTone,
                EcrFeatureOutput.PlayTone.PlayFailureTone,
                EcrFeatureOutput.EcrKeyValidationFailed,
                EcrFeatureOutput.EcrPinEncryptionFailed,
                EcrFeatureOutput.CollectPinUponArqc,
                is OnVersionInfo,
                LifecycleOutput.CreatedFeatures,
                AudioBackendOutput.DecodeR4PacketResponse.NotReady,
                is AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet,
                PowerFeatureOutput.OnReducedChargingModeAcknowledged,
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired,
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired,
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived,
                PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete,
                PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete,
                is UsbBackendOutput.WriteToHidReport,
                is RecordPaymentFeatureOutput.OnMidRequest,
                is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest,
                is ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent,
                SecureSessionFeatureOutput.OnSecureSessionInvalid,
                is SecureSessionFeatureOutput.OnSecureSessionSendToServer,
                LifecycleOutput.Error.DuplicateCardreader,
                LifecycleOutput.Error.NonExistantCardReader,
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough,
                is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest,
                SecureTouchFeatureOutput.OnSecureTouchStarted,
                is SystemFeatureOutput.FeatureFlagRequestReceived,
                SystemFeatureOutput.FeatureFlagsSuccess,
                is SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived,
                SystemFeatureOutput.SystemFeatureSuccess,
                is OnTamperData,
                TransportSecurityFeatureOutput.OnSessionInvalid,
                TransportSecurityFeatureOutput.OnSessionValid,
                UsbBackendOutput.OnUsbBackendInitialized -> {
                    // Nothing to log
                }
            }
        }
    }
}
