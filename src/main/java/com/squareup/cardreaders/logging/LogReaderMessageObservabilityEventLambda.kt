/*
 * Turns one reader message into a message analytics event for a given reader connection. Inputs
 * are matched case by case: each input records a messageType of ReaderInput plus a few chosen
 * fields, and messages with nothing extra to log add no further entries. Outputs are handed to
 * ReaderOutputMapper instead. The resulting map has its values turned into strings and is dropped
 * to null when empty. It is then combined with the connection's type name, the connection id and
 * the message name.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EventLogFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.HceCardReaderFeatureInput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LocalFirmwareUpdateBuilderMessage
import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreader.X2SystemFeatureMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.analytics.reader.ReaderMessageAnalytics

/**
 * Holds the message and its reader connection; nothing is computed until invoke, and each call
 * rebuilds the map from scratch.
 */
internal class LogReaderMessageObservabilityEventLambda(
  private val readerId: CardreaderConnectionId,
  private val messageName: String,
  private val message: ReaderMessage,
) : () -> ReaderMessageAnalytics? {
  override fun invoke(): ReaderMessageAnalytics? {
    // The map allows null values, but every value is turned into a string at the end, so a null
    // value is logged as the text "null".
    val eventProperties: Map<String, Any?> = when (message) {
      is ReaderMessage.ReaderInput -> buildMap {
        // Every input gets this entry, so an input's map is never empty and its messageData is
        // never null.
        put("messageType", "ReaderInput")
        // Entries written without is match one value by equality, while entries with is match any
        // instance of that type and smart-cast message so its fields can be read.
        when (message) {
          AudioBackendMessage.AudioReaderFeatureInitialized -> {
            // no-op
          }

          is AudioBackendMessage.DecodeR4Packet -> {
            // Logs the name of linkType, not the packet contents.
            put("linkType", message.linkType.name)
          }

          is AudioBackendMessage.FeedSamples -> {
            // no-op
          }

          is AudioBackendMessage.InitializeAudioBackend -> {
            // Both rates are logged as their toString text; for example, a rate of 44100 is stored
            // as "44100".
            put("inputSampleRate", message.inputSampleRate.toString())
            put("outputSampleRate", message.outputSampleRate.toString())
          }

          is AudioBackendMessage.SetLegacyReaderType -> {
            put("readerType", message.readerType.name)
          }

          is BleBackendMessage.InitializeBleBackend -> {
            // no-op
          }

          is BleBackendMessage.OnAckVectorReceived -> {
            // The logged text is whatever the ackVector type's toString produces.
            put("ackVector", message.ackVector.toString())
          }

          is BleBackendMessage.OnDataReceived -> {
            // no-op
          }

          is BleBackendMessage.OnMtuReceived -> {
            // Only the MTU value is logged; received data itself is not.
            put("mtu", message.mtu.toString())
          }

          is CardReaderFeatureMessage.InitializeCardReaderFeature -> {
            // Only the simple class name of initializeType is logged, not any of its contents.
            put("initializeType", message.initializeType::class.java.simpleName)
            put("lcrLogging", message.lcrLogging.toString())
          }

          CardReaderFeatureMessage.ProcessEcrCallback -> {
            // no-op
          }

          is CardReaderFeatureMessage.SetLcrFeatureFlags -> {
            // Only the number of flags is logged, not their names or values; for example, three
            // flags give featureFlagCount "3".
            put("featureFlagCount", message.featureFlags.size.toString())
          }

          // Messages can share one branch by being listed with commas; this group adds nothing
          // beyond messageType.
          CoreDumpFeatureMessage.CheckForCoreDump,
          CoreDumpFeatureMessage.EraseCoreDump,
          CoreDumpFeatureMessage.InitializeCoreDumpFeature,
          CoreDumpFeatureMessage.RetrieveCoreDump,
          CoreDumpFeatureMessage.TriggerCoreDump,
          -> {
            // no-op
          }

          is EcrFeatureMessage.EcrExtractPan,
          is EcrFeatureMessage.EcryptEcrPinEntry,
          EcrFeatureMessage.InitializeEcrFeature,
          EcrFeatureMessage.SendCardDeactivated,
          EcrFeatureMessage.SendCardDetected,
          EcrFeatureMessage.SendCardError,
          EcrFeatureMessage.SendCardRemoved,
          EcrFeatureMessage.SendEcrTimedOut,
          is EcrFeatureMessage.SendResponseApdu,
          -> {
            // no-op
          }

          EventLogFeatureMessage.InitializeEventLogFeature -> {
            // no-op
          }

          FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature,
          FirmwareUpdateFeatureMessage.PauseUpdates,
          FirmwareUpdateFeatureMessage.RequestManifest,
          FirmwareUpdateFeatureMessage.RequestFwupStatus,
          is FirmwareUpdateFeatureMessage.Update,
          -> {
            // no-op
          }

          // Feature creation and cleanup messages log only messageType; the messageName tells them
          // apart.
          Lifecycle.CleanupFeatures,
          Lifecycle.CreateFeatures.CreateAudioFeatures,
          Lifecycle.CreateFeatures.CreateBleFeatures,
          Lifecycle.CreateFeatures.CreateEcrFeatures,
          Lifecycle.CreateFeatures.CreateInternalFeatures.Bran,
          Lifecycle.CreateFeatures.CreateInternalFeatures.Default,
          Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch,
          Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession,
          -> {
            // no-op
          }

          is Lifecycle.CreateFeatures.CreateRemoteFeatures -> {
            // As with initializeType, only the class name of createFeaturesOnRemote is recorded.
            put("createFeaturesOnRemote", message.createFeaturesOnRemote::class.java.simpleName)
          }

          Lifecycle.CreateFeatures.CreateUsbFeatures,
          Lifecycle.SpeRestarted,
          -> {
            // no-op
          }

          is LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets -> {
            // no-op
          }

          LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus,
          LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature,
          -> {
            // no-op
          }

          is PaymentFeatureMessage.CancelPayment -> {
            // sourceId goes in unconverted and is turned into a string with the other values at
            // the end.
            put("sourceId", message.sourceId)
          }

          PaymentFeatureMessage.CheckCardPresence -> {
            // no-op
          }

          is PaymentFeatureMessage.EnableSwipePassthrough -> {
            // The boolean is logged as "true" or "false".
            put("enable", message.enable.toString())
          }

          is PaymentFeatureMessage.GetCardInfo -> {
            // The time is logged as its text; for example, 1000 becomes "1000".
            put("timeMillis", message.timeMillis.toString())
          }

          is PaymentFeatureMessage.InitializePaymentFeature -> {
            // Both the merchant category code and the currency code are logged via toString.
            put("mcc", message.mcc.toString())
            put("currencyCode", message.currencyCode.toString())
          }

          is PaymentFeatureMessage.ProcessARPC,
          is RecordInteraction.RequestMidResponse,
          -> {
            // no-op
          }

          is RecordInteraction.RequestReadRecord -> {
            // Read and write record requests share these three keys, and writes add
            // forceOverWrite.
            put("applicationType", message.applicationType.name)
            put("timeoutSeconds", message.timeoutSeconds.toString())
            put("index", message.index.toString())
          }

          is RecordInteraction.RequestWriteRecord -> {
            put("applicationType", message.applicationType.name)
            put("timeoutSeconds", message.timeoutSeconds.toString())
            put("index", message.index.toString())
            put("forceOverWrite", message.forceOverWrite.toString())
          }

          is PaymentFeatureMessage.SelectAccountType -> {
            // The key here is accountType, while the payment interaction event uses account for
            // its account selection.
            put("accountType", message.accountType.name)
          }

          is PaymentFeatureMessage.SelectApplication -> {
            // The key is application_label with an underscore, while the payment interaction event
            // uses applicationLabel for the same kind of label.
            put("application_label", message.application.label)
          }

          is PaymentFeatureMessage.SendReaderPowerupHint -> {
            put("timeoutSeconds", message.timeoutSeconds.toString())
          }

          is PaymentFeatureMessage.StartEmvPaymentInteraction -> {
            // Logs the amount, transaction type, time, volume and restart flag; the
            // store-and-forward start below logs the same five keys.
            put("amountAuthorized", message.amountAuthorized.toString())
            put("transactionType", message.transactionType.name)
            put("timeMillis", message.timeMillis.toString())
            put("paymentVolumePercent", message.paymentVolumePercent.toString())
            put(
              "enableRestartForInsert",
              message.enableRestartForInsert.toString()
            )
          }

          is PaymentFeatureMessage.StartReadNdef -> {
            put("ndefApplicationType", message.ndefApplicationType.name)
          }

          is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction -> {
            // The keys match StartEmvPaymentInteraction, so the two inputs differ in the logged
            // data only through messageName.
            put("amountAuthorized", message.amountAuthorized.toString())
            put("transactionType", message.transactionType.name)
            put("timeMillis", message.timeMillis.toString())
            put("paymentVolumePercent", message.paymentVolumePercent.toString())
            put(
              "enableRestartForInsert",
              message.enableRestartForInsert.toString()
            )
          }

          is PaymentFeatureMessage.StartVasOnly -> {
            // no-op
          }

          is PaymentFeatureMessage.StartVasPaymentInteraction -> {
            // VAS starts use the key currentTimeMillis rather than timeMillis and log no
            // transaction type.
            put("amountAuthorized", message.amountAuthorized.toString())
            put("currentTimeMillis", message.currentTimeMillis.toString())
            put(
              "paymentVolumePercent",
              message.paymentVolumePercent.toString()
            )
          }

          is PaymentFeatureMessage.StartWriteNdef -> {
            // Only the overwrite flag is logged, not the NDEF payload.
            put("overwrite", message.overwrite.toString())
          }

          TmnInteraction.AckTmnWriteNotify -> {
            // no-op
          }

          is TmnInteraction.CancelTmnRequest -> {
            // sourceId is stored unconverted, as for the other cancel messages.
            put("sourceId", message.sourceId)
          }

          is TmnInteraction.StartTmnMiryo -> {
            // The transaction id is stored as given and converted to a string at the end.
            put("miryoTransactionId", message.miryoTransactionId)
          }

          is TmnInteraction.StartTmnPaymentInteraction -> {
            // requestType and brandId are logged by name, transactionId as given, and the amount
            // via toString.
            put("requestType", message.requestType.name)
            put("transactionId", message.transactionId)
            put("brandId", message.brandId.name)
            put(
              "amountAuthorized",
              message.amountAuthorized.toString()
            )
          }

          is TmnInteraction.TmnSendBytesToReader -> {
            // no-op
          }

          PowerFeatureMessage.InitializePowerFeature,
          PowerFeatureMessage.PowerOff,
          PowerFeatureMessage.Reboot,
          PowerFeatureMessage.RequestPowerStatus,
          is PowerFeatureMessage.SetFwupOffsetTime,
          PowerFeatureMessage.RequestResetSchedule,
          is PowerFeatureMessage.ConfigureReducedChargingMode,
          -> {
            // no-op
          }

          is SecureSessionFeatureMessage.InitializeSecureSessionFeature -> {
            // Logs the name of the offline mode the session starts in.
            put("offlineMode", message.offlineMode.name)
          }

          SecureSessionFeatureMessage.NotifySecureSessionServerError,
          SecureSessionFeatureMessage.OnPinBypass,
          is SecureSessionFeatureMessage.OnPinDigitEntered,
          SecureSessionFeatureMessage.PinPadReset,
          is SecureSessionFeatureMessage.ProcessServerMessage,
          SecureSessionFeatureMessage.RetrySecureSession,
          -> {
            // no-op
          }

          is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession -> {
            // This readerId entry holds the message's own readerId and is separate from the
            // connection's readerId set on the analytics event.
            put("readerId", message.readerId)
          }

          is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode -> {
            // Logs the name of the offline mode being set.
            put("mode", message.mode.name)
          }

          SecureSessionFeatureMessage.SubmitPinBlock,
          SecureTouchFeatureMessage.InitializeSecureTouchFeature,
          -> {
            // no-op
          }

          is SecureTouchFeatureMessage.OnSecureTouchApplicationEvent -> {
            // Only the simple class name of the secure touch event is logged, not its contents.
            put("event", message.event::class.java.simpleName)
          }

          is SimpleCardReadFeatureMessage.CancelReadCard -> {
            // sourceId is stored unconverted.
            put("sourceId", message.sourceId)
          }

          SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature -> {
            // no-op
          }

          is SimpleCardReadFeatureMessage.StartReadCard -> {
            // Read and tap-to-set-up starts share these keys, so only messageName tells them apart
            // in the data.
            put("cardType", message.cardType.name)
            put(
              "cardPresenceTimeout",
              message.cardPresenceTimeout.toString()
            )
          }

          is SimpleCardReadFeatureMessage.StartTapToSetUp -> {
            // The timeout is logged via toString, as for StartReadCard.
            put("cardType", message.cardType.name)
            put(
              "cardPresenceTimeout",
              message.cardPresenceTimeout.toString()
            )
          }

          SystemFeatureMessage.CrashLcrDevOnly -> {
            // no-op
          }

          is SystemFeatureMessage.GetReaderFeatureFlag -> {
            // featureFlag is stored unconverted and is turned into a string at the end.
            put("featureFlag", message.featureFlag)
          }

          SystemFeatureMessage.InitializeSystemFeature,
          SystemFeatureMessage.RequestSystemInfo,
          -> {
            // no-op
          }

          is SystemFeatureMessage.SendDisconnectNotification -> {
            // The disconnect timeout is logged via toString.
            put("timeout", message.timeout.toString())
          }

          is SystemFeatureMessage.SetFeatureFlags -> {
            // As with SetLcrFeatureFlags, only the flag count is logged.
            put("featureFlagCount", message.featureFlags.size.toString())
          }

          is SystemFeatureMessage.SetBleHostId -> {
            // The host id is logged as its toString text.
            put("hostId", message.hostId.toString())
          }

          // Tamper, transport security, USB and user interaction messages add nothing beyond
          // messageType.
          TamperFeatureMessage.ClearFlaggedStatus,
          TamperFeatureMessage.InitializeTamperFeature,
          TamperFeatureMessage.RequestTamperData,
          TamperFeatureMessage.RequestTamperStatus,
          TransportSecurityFeatureMessage.EstablishSession,
          TransportSecurityFeatureMessage.InitializeTransportSecurityFeature,
          UsbBackendMessage.InitializeUsbBackend,
          is UsbBackendMessage.OnHidReportReceived,
          UserInteractionFeatureMessage.Identify,
          UserInteractionFeatureMessage.InitializeUserInteractionFeature,
          -> {
            // no-op
          }

          is X2SystemFeatureMessage.SetDockedState -> {
            // Logs the docked state as "true" or "false".
            put("isDocked", message.isDocked.toString())
          }

          is PaymentFeatureMessage.StartPinOnlyInteraction -> {
            // PIN-only interactions log the EMV start keys except enableRestartForInsert.
            put("amountAuthorized", message.amountAuthorized.toString())
            put("transactionType", message.transactionType.name)
            put("timeMillis", message.timeMillis.toString())
            put(
              "paymentVolumePercent",
              message.paymentVolumePercent.toString()
            )
          }

          PaymentFeatureMessage.EnableDipSlot,
          PaymentFeatureMessage.DisableDipSlot,
          -> {
            // no-op
          }

          is PaymentFeatureMessage.SetCardDetectionTimeout -> {
            // The card detection timeout is logged via toString.
            put("timeoutSeconds", message.timeoutSeconds.toString())
          }

          is CardReaderFeatureMessage.ConnectRpc,
          CardReaderFeatureMessage.ConnectStandard,
          CardReaderFeatureMessage.ConnectEcr,
          is CardReaderFeatureMessage.PrepareCardReaderFeature,
          SecureSessionFeatureMessage.EnterPinAccessibilityMode,
          HceCardReaderFeatureInput.InitializeHceCardReaderFeature,
          -> {
            // no-op
          }

          is HceCardReaderFeatureInput.StartHce -> {
            // The HCE fields go under the plain keys cardType and timeout, so they share key names
            // with card reads and disconnect notifications.
            put("cardType", message.hceCardType.name)
            put("timeout", message.hceTimeout.toString())
          }

          is SystemFeatureMessage.OverrideReaderFeatureFlag,
          is SystemFeatureMessage.SendFeatureFlagResponse,
          -> {
            // no-op
          }

          is HceCardReaderFeatureInput.CancelHce -> {
            // sourceId is stored unconverted.
            put("sourceId", message.sourceId)
          }

          is SystemFeatureMessage.SendCachedFeatureFlagResponse,
          is PaymentFeatureMessage.ProcessExternalSwipeData,
          is PaymentFeatureMessage.ProcessTranslatedSwipeData,
          CardReaderFeatureMessage.GetLcrFeatureFlagDefaults,
          SystemFeatureMessage.GetReaderFeatureFlagDefaults,
          -> {
            // no-op
          }
        }
      }

      is ReaderMessage.ReaderOutput -> {
        // Outputs get no messageType entry; ReaderOutputMapper alone decides their entries, so an
        // output with no mapped fields ends up with null messageData.
        ReaderOutputMapper.mapReaderOutput(message)
      }
    }
    // connectionType and readerId come from the connection, not the message. For example, an input
    // map of {messageType=ReaderInput, mtu=185} is kept with string values, while an empty output
    // map becomes null.
    return ReaderMessageAnalytics(
      connectionType = readerId.cardreaderIdentifier.typeName,
      readerId = readerId.id,
      messageName = messageName,
      messageData = eventProperties.ifEmpty { null }?.mapValues { it.value.toString() }
    )
  }
}
