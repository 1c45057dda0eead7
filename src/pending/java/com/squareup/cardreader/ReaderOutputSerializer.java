package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.FirmwareUpdateAssetsReceivedSerializer;
import unnamed.CoreDumpProgressSerializer;
import unnamed.ReceivedManifestSerializer;
import unnamed.OnClearCacheSerializer;
import unnamed.OnCoreDumpReceivedSerializer;
import unnamed.UpdateCompleteSerializer;
import unnamed.DecodedR4PacketSerializer;
import unnamed.OnExpirationTimeSerializer;
import unnamed.OnCoreDumpTriggeredSerializer;
import unnamed.UpdateProgressSerializer;
import unnamed.OnCarrierDetectEventSerializer;
import unnamed.OnReadCacheSerializer;
import unnamed.OnWriteCacheSerializer;
import unnamed.OnTamperDataSerializer;
import unnamed.OnReadCardCompleteSerializer;
import unnamed.TamperStatusSerializer;
import unnamed.SimpleCardReadFeatureResultSerializer;
import unnamed.OnMidRequestSerializer;
import unnamed.OnRecordRequestCompleteSerializer;
import unnamed.OnAudioRequestSerializer;
import unnamed.OnDisplayRequestSerializer;
import unnamed.HceFeatureResultSerializer;
import unnamed.LcrFeatureFlagDefaultsReceivedSerializer;
import unnamed.HceCardReadCompleteSerializer;
import unnamed.WriteToHidReportSerializer;
import unnamed.OnPowerStatusSerializer;
import unnamed.LcrFeatureFlagsFailedSerializer;
import unnamed.OnSecureTouchFeatureEventSerializer;
import unnamed.OnResetScheduleSerializer;
import unnamed.OnEventLogReceivedSerializer;
import unnamed.OnCardReaderFeatureFailedSerializer;
import unnamed.WriteToCharacteristicSerializer;
import unnamed.OnStandalonePinEntryReadySerializer;
import unnamed.FirmwareUpdateResultSerializer;
import unnamed.OnCommsVersionAcquiredSerializer;
import unnamed.ShowSecureTouchPinPadSerializer;
import unnamed.ug2;
import unnamed.OnFirmwareUpdateTmsCountryChangesSerializer;
import unnamed.OnReaderReadySerializer;
import unnamed.OnFwupStatusSerializer;
import unnamed.OnReportErrorSerializer;
import unnamed.OnCoreDumpInfoSerializer;
import unnamed.OnTraceIdChangedSerializer;
import unnamed.OnVersionInfoSerializer;

/**
 * Gives the polymorphic serializer for every ReaderMessage.ReaderOutput subtype, covering audio,
 * BLE and USB backend outputs, feature outputs, lifecycle errors and the Success and Failure
 * results.
 */
public final class ReaderOutputSerializer {
    /**
     * The class has no fields, so all callers share this one instance.
     */
    public static final ReaderOutputSerializer instance = new ReaderOutputSerializer();

    /**
     * Each call builds a new SealedClassSerializer, including its class-to-serializer and
     * name-to-serializer maps, so repeated callers pay that cost every time unless they keep the
     * result.
     */
    @NotNull
    public final KSerializer<ReaderMessage.ReaderOutput> serializer() {
        // Both arrays are paired by index: the Nth class is encoded and decoded by the Nth
        // serializer. Adding, removing or moving a subtype means changing both arrays at the same
        // position. If the lengths differ, the SealedClassSerializer constructor throws
        // IllegalArgumentException. If the lengths match but an entry is out of step, a class is
        // paired with a serializer for another type.
        return new SealedClassSerializer<>(
                "com.squareup.cardreader.ReaderMessage.ReaderOutput",
                Reflection.getOrCreateKotlinClass(ReaderMessage.ReaderOutput.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet.class),
                        Reflection.getOrCreateKotlinClass(AudioBackendOutput.DecodeR4PacketResponse.NotReady.class),
                        Reflection.getOrCreateKotlinClass(AudioBackendOutput.OnAudioBackendInitialized.class),
                        Reflection.getOrCreateKotlinClass(AudioBackendOutput.OnCarrierDetectEvent.class),
                        Reflection.getOrCreateKotlinClass(BleBackendOutput.OnBleBackendInitialized.class),
                        Reflection.getOrCreateKotlinClass(BleBackendOutput.ReadAckVector.class),
                        Reflection.getOrCreateKotlinClass(BleBackendOutput.ReadMtu.class),
                        Reflection.getOrCreateKotlinClass(BleBackendOutput.WriteToCharacteristic.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.LcrFeatureFlagDefaultsReceived.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.LcrFeatureFlagsFailed.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.LcrFeatureFlagsSuccess.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnCardReaderFeatureFailed.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnCardReaderFeatureInitialized.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnCommsVersionAcquired.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnConnectFailed.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnConnectSuccess.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnEcrCallbackRecvd.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnReaderError.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnReaderReady.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnReportError.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnRpcServerDisconnect.class),
                        Reflection.getOrCreateKotlinClass(CardReaderFeatureOutput.OnTraceIdChanged.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCheckForCoreDump.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCoreDumpErased.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCoreDumpInfo.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCoreDumpInitialized.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCoreDumpProgress.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCoreDumpReceived.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnCoreDumpTriggered.class),
                        Reflection.getOrCreateKotlinClass(CoreDumpFeatureOutput.OnRetrieveCoreDump.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.Cancel.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.CollectPinUponArqc.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.DeactivateCard.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.DetectCard.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.EncryptedEcrPanEntry.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.EncryptedEcrPinEntry.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.PlayTone.PlayFailureTone.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.PlayTone.PlaySuccessTone.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.RemoveCard.class),
                        Reflection.getOrCreateKotlinClass(EcrFeatureOutput.SendCommandApdu.class),
                        Reflection.getOrCreateKotlinClass(EventLogFeatureOutput.OnEventLogReceived.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.FirmwareUpdateResult.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.OnFwupStatus.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.OnVersionInfo.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.ReceivedManifest.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.UpdateComplete.class),
                        Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureOutput.UpdateProgress.class),
                        Reflection.getOrCreateKotlinClass(HceCardreaderFeatureOutput.HceFeatureResult.class),
                        Reflection.getOrCreateKotlinClass(HceCardreaderFeatureOutput.OnHceCardReadComplete.class),
                        Reflection.getOrCreateKotlinClass(LifecycleOutput.CreatedFeatures.class),
                        Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.DuplicateCardreader.class),
                        Reflection.getOrCreateKotlinClass(LifecycleOutput.Error.NonExistantCardReader.class),
                        Reflection.getOrCreateKotlinClass(LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete.class),
                        Reflection.getOrCreateKotlinClass(PaymentFeatureOutput.PaymentFeatureResult.class),
                        Reflection.getOrCreateKotlinClass(RecordPaymentFeatureOutput.OnMidRequest.class),
                        Reflection.getOrCreateKotlinClass(RecordPaymentFeatureOutput.OnRecordRequestComplete.class),
                        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest.class),
                        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest.class),
                        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.class),
                        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.class),
                        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.class),
                        Reflection.getOrCreateKotlinClass(TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest.class),
                        Reflection.getOrCreateKotlinClass(PowerFeatureOutput.OnPowerStatus.class),
                        Reflection.getOrCreateKotlinClass(PowerFeatureOutput.OnReducedChargingModeAcknowledged.class),
                        Reflection.getOrCreateKotlinClass(PowerFeatureOutput.OnResetSchedule.class),
                        Reflection.getOrCreateKotlinClass(ReaderMessage.ReaderOutput.Failure.class),
                        Reflection.getOrCreateKotlinClass(ReaderMessage.ReaderOutput.Success.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnLocalSecureSessionRevoked.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnPinRequested.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionInvalid.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionResult.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionSendToServer.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.OnSecureSessionValid.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.SecureSessionResult.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache.class),
                        Reflection.getOrCreateKotlinClass(SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache.class),
                        Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.HideSecureTouchPinPad.class),
                        Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent.class),
                        Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled.class),
                        Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady.class),
                        Reflection.getOrCreateKotlinClass(ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad.class),
                        Reflection.getOrCreateKotlinClass(SecureTouchFeatureOutput.OnSecureTouchFinished.class),
                        Reflection.getOrCreateKotlinClass(SecureTouchFeatureOutput.OnSecureTouchStarted.class),
                        Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureOutput.OnReadCardComplete.class),
                        Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ChargeCycleCountReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FeatureFlagRequestReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FeatureFlagsFailed.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FeatureFlagsSuccess.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.FirmwareVersionReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.GetFeatureFlagResult.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.HardwareSerialNumberReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderCapabilitiesReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderErrorReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderHostIdReceived.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.ReaderNotification.class),
                        Reflection.getOrCreateKotlinClass(SystemFeatureOutput.SystemFeatureSuccess.class),
                        Reflection.getOrCreateKotlinClass(TamperFeatureOutput.OnTamperData.class),
                        Reflection.getOrCreateKotlinClass(TamperFeatureOutput.OnTamperStatus.class),
                        Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.OnSessionInvalid.class),
                        Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.OnSessionValid.class),
                        Reflection.getOrCreateKotlinClass(TransportSecurityFeatureOutput.TransportSecurityResult.class),
                        Reflection.getOrCreateKotlinClass(UsbBackendOutput.OnUsbBackendInitialized.class),
                        Reflection.getOrCreateKotlinClass(UsbBackendOutput.WriteToHidReport.class)
                },
                new KSerializer[]{DecodedR4PacketSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.NotReady",
                                AudioBackendOutput.DecodeR4PacketResponse.NotReady.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.AudioBackendOutput.OnAudioBackendInitialized",
                                AudioBackendOutput.OnAudioBackendInitialized.INSTANCE, new Annotation[0]),
                        OnCarrierDetectEventSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.BleBackendOutput.OnBleBackendInitialized",
                                BleBackendOutput.OnBleBackendInitialized.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.BleBackendOutput.ReadAckVector",
                                BleBackendOutput.ReadAckVector.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.BleBackendOutput.ReadMtu",
                                BleBackendOutput.ReadMtu.INSTANCE, new Annotation[0]),
                        WriteToCharacteristicSerializer.INSTANCE,
                        LcrFeatureFlagDefaultsReceivedSerializer.INSTANCE,
                        LcrFeatureFlagsFailedSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess",
                                CardReaderFeatureOutput.LcrFeatureFlagsSuccess.INSTANCE, new Annotation[0]),
                        OnCardReaderFeatureFailedSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized",
                                CardReaderFeatureOutput.OnCardReaderFeatureInitialized.INSTANCE, new Annotation[0]),
                        OnCommsVersionAcquiredSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.OnConnectFailed",
                                CardReaderFeatureOutput.OnConnectFailed.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.OnConnectSuccess",
                                CardReaderFeatureOutput.OnConnectSuccess.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.OnEcrCallbackRecvd",
                                CardReaderFeatureOutput.OnEcrCallbackRecvd.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.OnReaderError",
                                CardReaderFeatureOutput.OnReaderError.INSTANCE, new Annotation[0]),
                        OnReaderReadySerializer.INSTANCE,
                        OnReportErrorSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CardReaderFeatureOutput.OnRpcServerDisconnect",
                                CardReaderFeatureOutput.OnRpcServerDisconnect.INSTANCE, new Annotation[0]),
                        OnTraceIdChangedSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CoreDumpFeatureOutput.OnCheckForCoreDump",
                                CoreDumpFeatureOutput.OnCheckForCoreDump.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpErased",
                                CoreDumpFeatureOutput.OnCoreDumpErased.INSTANCE, new Annotation[0]),
                        OnCoreDumpInfoSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInitialized",
                                CoreDumpFeatureOutput.OnCoreDumpInitialized.INSTANCE, new Annotation[0]),
                        CoreDumpProgressSerializer.INSTANCE,
                        OnCoreDumpReceivedSerializer.INSTANCE,
                        OnCoreDumpTriggeredSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.CoreDumpFeatureOutput.OnRetrieveCoreDump",
                                CoreDumpFeatureOutput.OnRetrieveCoreDump.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.Cancel",
                                EcrFeatureOutput.Cancel.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.CollectPinUponArqc",
                                EcrFeatureOutput.CollectPinUponArqc.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.DeactivateCard",
                                EcrFeatureOutput.DeactivateCard.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.DetectCard",
                                EcrFeatureOutput.DetectCard.INSTANCE, new Annotation[0]),
                        EncryptedEcrPanEntrySerializer2.instance,
                        EncryptedEcrPinEntrySerializer.instance,
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.PlayTone.PlayFailureTone",
                                EcrFeatureOutput.PlayTone.PlayFailureTone.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.PlayTone.PlaySuccessTone",
                                EcrFeatureOutput.PlayTone.PlaySuccessTone.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.EcrFeatureOutput.RemoveCard",
                                EcrFeatureOutput.RemoveCard.INSTANCE, new Annotation[0]),
                        SendCommandApduSerializer.serializer,
                        OnEventLogReceivedSerializer.INSTANCE,
                        FirmwareUpdateResultSerializer.INSTANCE,
                        OnFirmwareUpdateTmsCountryChangesSerializer.INSTANCE,
                        OnFwupStatusSerializer.INSTANCE,
                        OnVersionInfoSerializer.INSTANCE,
                        ReceivedManifestSerializer.INSTANCE,
                        UpdateCompleteSerializer.INSTANCE,
                        UpdateProgressSerializer.instance,
                        HceFeatureResultSerializer.INSTANCE,
                        HceCardReadCompleteSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.LifecycleOutput.CreatedFeatures",
                                LifecycleOutput.CreatedFeatures.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.LifecycleOutput.Error.DuplicateCardreader",
                                LifecycleOutput.Error.DuplicateCardreader.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.LifecycleOutput.Error.NonExistantCardReader",
                                LifecycleOutput.Error.NonExistantCardReader.INSTANCE, new Annotation[0]),
                        FirmwareUpdateAssetsReceivedSerializer.INSTANCE,
                        OnAccountSelectionRequiredSerializer.instance,
                        OnApplicationSelectionRequiredSerializer.serializer,
                        OnAudioVisualRequestSerializer.INSTANCE,
                        OnCardActionRequiredSerializer.INSTANCE,
                        OnCardPresenceChangedSerializer.INSTANCE,
                        OnCardholderNameReceivedSerializer.INSTANCE,
                        OnContactlessEmvAuthRequestSerializer.INSTANCE,
                        OnEmvAuthRequestSerializer.INSTANCE,
                        OnPaymentCompleteSerializer.instance,
                        OnSwipePassthroughSerializer.INSTANCE,
                        OnSwipeTranslationRequestSerializer.INSTANCE,
                        OnVasResponseSerializer.instance,
                        new ug2("com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete",
                                PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete",
                                PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete.INSTANCE, new Annotation[0]),
                        PaymentFeatureResultSerializer.serializer,
                        OnMidRequestSerializer.INSTANCE,
                        OnRecordRequestCompleteSerializer.INSTANCE,
                        OnAudioRequestSerializer.INSTANCE,
                        OnTmnAuthRequestSerializer.instance,
                        OnTmnDataToTmnSerializer.INSTANCE,
                        OnTmnTransactionCompleteSerializer.INSTANCE,
                        OnTmnWriteNotifySerializer.INSTANCE,
                        OnDisplayRequestSerializer.instance,
                        OnPowerStatusSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.PowerFeatureOutput.OnReducedChargingModeAcknowledged",
                                PowerFeatureOutput.OnReducedChargingModeAcknowledged.INSTANCE, new Annotation[0]),
                        OnResetScheduleSerializer.INSTANCE,
                        FailureSerializer.instance,
                        ReaderOutputSuccessSerializer.INSTANCE,
                        OnLocalSecureSessionRevokedSerializer.instance,
                        OnPinRequestedSerializer2.instance,
                        new ug2("com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid",
                                SecureSessionFeatureOutput.OnSecureSessionInvalid.INSTANCE, new Annotation[0]),
                        OnSecureSessionResultSerializer.instance,
                        OnSecureSessionSendToServerSerializer.instance,
                        OnSecureSessionValidSerializer.instance,
                        SecureSessionResultSerializer.INSTANCE,
                        OnClearCacheSerializer.INSTANCE,
                        OnExpirationTimeSerializer.INSTANCE,
                        OnReadCacheSerializer.INSTANCE,
                        OnWriteCacheSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.ActualSecureTouchFeatureOutput.HideSecureTouchPinPad",
                                ActualSecureTouchFeatureOutput.HideSecureTouchPinPad.INSTANCE, new Annotation[0]),
                        OnSecureTouchFeatureEventSerializer.instance,
                        new ug2("com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled",
                                ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled.INSTANCE, new Annotation[0]),
                        OnStandalonePinEntryReadySerializer.INSTANCE,
                        ShowSecureTouchPinPadSerializer.INSTANCE,
                        OnSecureTouchFinishedSerializer.instance,
                        new ug2("com.squareup.cardreader.SecureTouchFeatureOutput.OnSecureTouchStarted",
                                SecureTouchFeatureOutput.OnSecureTouchStarted.INSTANCE, new Annotation[0]),
                        OnReadCardCompleteSerializer.INSTANCE,
                        SimpleCardReadFeatureResultSerializer.INSTANCE,
                        ChargeCycleCountReceivedSerializer.INSTANCE,
                        FeatureFlagRequestReceivedSerializer2.instance,
                        FeatureFlagsFailedSerializer.instance,
                        new ug2("com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsSuccess",
                                SystemFeatureOutput.FeatureFlagsSuccess.INSTANCE, new Annotation[0]),
                        FirmwareVersionReceivedSerializer.instance,
                        GetFeatureFlagResultSerializer.instance,
                        HardwareSerialNumberReceivedSerializer.INSTANCE,
                        ReaderCapabilitiesReceivedSerializer.INSTANCE,
                        ReaderErrorReceivedSerializer.instance,
                        ReaderFeatureFlagDefaultsReceivedSerializer.INSTANCE,
                        ReaderHostIdReceivedSerializer.INSTANCE,
                        ReaderNotificationSerializer.INSTANCE,
                        new ug2("com.squareup.cardreader.SystemFeatureOutput.SystemFeatureSuccess",
                                SystemFeatureOutput.SystemFeatureSuccess.INSTANCE, new Annotation[0]),
                        OnTamperDataSerializer.INSTANCE,
                        TamperStatusSerializer.instance,
                        new ug2("com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionInvalid",
                                TransportSecurityFeatureOutput.OnSessionInvalid.INSTANCE, new Annotation[0]),
                        new ug2("com.squareup.cardreader.TransportSecurityFeatureOutput.OnSessionValid",
                                TransportSecurityFeatureOutput.OnSessionValid.INSTANCE, new Annotation[0]),
                        TransportSecurityResultSerializer.instance,
                        new ug2("com.squareup.cardreader.UsbBackendOutput.OnUsbBackendInitialized",
                                UsbBackendOutput.OnUsbBackendInitialized.INSTANCE, new Annotation[0]),
                        WriteToHidReportSerializer.INSTANCE},
                new Annotation[0]);
    }
};
