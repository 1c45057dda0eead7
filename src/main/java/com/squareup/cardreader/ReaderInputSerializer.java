/*
 * Builds the polymorphic kotlinx.serialization serializer for ReaderMessage.ReaderInput, so any
 * reader input message can be encoded and decoded through one KSerializer. The serializer() method
 * builds two parallel arrays, the subclass KClasses and one serializer per subclass, then hands
 * both to SealedClassSerializer, which pairs them by index. When encoding, the runtime class of
 * the value selects the serializer. When decoding, the serial name read from the input selects it.
 * Each call builds fresh arrays and a fresh serializer; nothing is cached or shared between calls.
 */
package com.squareup.cardreader;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Serializer for the sealed {@link ReaderMessage.ReaderInput} hierarchy. Object subclasses are
 * serialized through {@link ObjectSerializer}, all others through their generated serializers.
 */
public final class ReaderInputSerializer {
    /**
     * Single shared instance, so callers reach the serializer as
     * ReaderInputSerializer.INSTANCE.serializer(). The class holds no fields of its own, so
     * sharing it across threads carries no state between calls.
     */
    public static final ReaderInputSerializer INSTANCE = new ReaderInputSerializer();

    /**
     * Every call rebuilds all the KClass lookups and ObjectSerializer instances and returns a new
     * SealedClassSerializer. Callers that serialize often can hold on to the result. To add a
     * ReaderInput subclass, append its KClass to subClasses and its serializer to
     * subClassSerializers at the same position in both arrays.
     */
    @NotNull
    public final KSerializer<ReaderMessage.ReaderInput> serializer() {
        // The base KClass is what SealedClassSerializer reports in its errors. It is also what the
        // value's runtime class is checked against when encoding.
        KClass<ReaderMessage.ReaderInput> baseClass = Reflection.getOrCreateKotlinClass(ReaderMessage.ReaderInput.class);
        // The position of each KClass in this array must match the position of its serializer in
        // subClassSerializers. SealedClassSerializer zips the two arrays together and rejects
        // arrays of different lengths with an IllegalArgumentException. For example, index 0 pairs
        // AudioReaderFeatureInitialized with its ObjectSerializer, and index 1 pairs
        // DecodeR4Packet with DecodeR4Packet.Companion.serializer(). A subclass left out of this
        // array makes encoding an instance of it fail with a SerializationException, because no
        // serializer is registered for it. Reordering both arrays together is harmless; reordering
        // only one breaks the pairing.
        KClass<? extends ReaderMessage.ReaderInput>[] subClasses = new KClass[]{
                Reflection.getOrCreateKotlinClass(AudioBackendMessage.AudioReaderFeatureInitialized.class),
                Reflection.getOrCreateKotlinClass(AudioBackendMessage.DecodeR4Packet.class),
                Reflection.getOrCreateKotlinClass(AudioBackendMessage.FeedSamples.class),
                Reflection.getOrCreateKotlinClass(AudioBackendMessage.InitializeAudioBackend.class),
                Reflection.getOrCreateKotlinClass(AudioBackendMessage.SetLegacyReaderType.class),
                Reflection.getOrCreateKotlinClass(BleBackendMessage.InitializeBleBackend.class),
                Reflection.getOrCreateKotlinClass(BleBackendMessage.OnAckVectorReceived.class),
                Reflection.getOrCreateKotlinClass(BleBackendMessage.OnDataReceived.class),
                Reflection.getOrCreateKotlinClass(BleBackendMessage.OnMtuReceived.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ConnectEcr.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ConnectRpc.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ConnectStandard.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.GetLcrFeatureFlagDefaults.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.InitializeCardReaderFeature.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.PrepareCardReaderFeature.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.ProcessEcrCallback.class),
                Reflection.getOrCreateKotlinClass(CardReaderFeatureMessage.SetLcrFeatureFlags.class),
                Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.CheckForCoreDump.class),
                Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.EraseCoreDump.class),
                Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.InitializeCoreDumpFeature.class),
                Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.RetrieveCoreDump.class),
                Reflection.getOrCreateKotlinClass(CoreDumpFeatureMessage.TriggerCoreDump.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.EcrExtractPan.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.EcryptEcrPinEntry.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.InitializeEcrFeature.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardDeactivated.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardDetected.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardError.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendCardRemoved.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendEcrTimedOut.class),
                Reflection.getOrCreateKotlinClass(EcrFeatureMessage.SendResponseApdu.class),
                Reflection.getOrCreateKotlinClass(EventLogFeatureMessage.InitializeEventLogFeature.class),
                Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature.class),
                Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.PauseUpdates.class),
                Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.RequestFwupStatus.class),
                Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.RequestManifest.class),
                Reflection.getOrCreateKotlinClass(FirmwareUpdateFeatureMessage.Update.class),
                Reflection.getOrCreateKotlinClass(HceCardReaderFeatureInput.CancelHce.class),
                Reflection.getOrCreateKotlinClass(HceCardReaderFeatureInput.InitializeHceCardReaderFeature.class),
                Reflection.getOrCreateKotlinClass(HceCardReaderFeatureInput.StartHce.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CleanupFeatures.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateAudioFeatures.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateBleFeatures.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateEcrFeatures.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.Bran.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.Default.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateRemoteFeatures.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.CreateFeatures.CreateUsbFeatures.class),
                Reflection.getOrCreateKotlinClass(Lifecycle.SpeRestarted.class),
                Reflection.getOrCreateKotlinClass(LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets.class),
                Reflection.getOrCreateKotlinClass(LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus.class),
                Reflection.getOrCreateKotlinClass(LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.CancelPayment.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.CheckCardPresence.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.DisableDipSlot.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.EnableDipSlot.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.EnableSwipePassthrough.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.GetCardInfo.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.InitializePaymentFeature.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.ProcessARPC.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.ProcessExternalSwipeData.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.ProcessTranslatedSwipeData.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SelectAccountType.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SelectApplication.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SendReaderPowerupHint.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.SetCardDetectionTimeout.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartEmvPaymentInteraction.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartPinOnlyInteraction.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartReadNdef.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartVasOnly.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartVasPaymentInteraction.class),
                Reflection.getOrCreateKotlinClass(PaymentFeatureMessage.StartWriteNdef.class),
                Reflection.getOrCreateKotlinClass(RecordInteraction.RequestMidResponse.class),
                Reflection.getOrCreateKotlinClass(RecordInteraction.RequestReadRecord.class),
                Reflection.getOrCreateKotlinClass(RecordInteraction.RequestWriteRecord.class),
                Reflection.getOrCreateKotlinClass(TmnInteraction.AckTmnWriteNotify.class),
                Reflection.getOrCreateKotlinClass(TmnInteraction.CancelTmnRequest.class),
                Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnMiryo.class),
                Reflection.getOrCreateKotlinClass(TmnInteraction.StartTmnPaymentInteraction.class),
                Reflection.getOrCreateKotlinClass(TmnInteraction.TmnSendBytesToReader.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.ConfigureReducedChargingMode.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.InitializePowerFeature.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.PowerOff.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.Reboot.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.RequestPowerStatus.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.RequestResetSchedule.class),
                Reflection.getOrCreateKotlinClass(PowerFeatureMessage.SetFwupOffsetTime.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.EnterPinAccessibilityMode.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.InitializeSecureSessionFeature.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.NotifySecureSessionServerError.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.OnPinBypass.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.OnPinDigitEntered.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.PinPadReset.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.ProcessServerMessage.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.RetrySecureSession.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.class),
                Reflection.getOrCreateKotlinClass(SecureSessionFeatureMessage.SubmitPinBlock.class),
                Reflection.getOrCreateKotlinClass(SecureTouchFeatureMessage.InitializeSecureTouchFeature.class),
                Reflection.getOrCreateKotlinClass(SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.CancelReadCard.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.StartReadCard.class),
                Reflection.getOrCreateKotlinClass(SimpleCardReadFeatureMessage.StartTapToSetUp.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.CrashLcrDevOnly.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.GetReaderFeatureFlag.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.GetReaderFeatureFlagDefaults.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.InitializeSystemFeature.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.OverrideReaderFeatureFlag.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.RequestSystemInfo.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SendCachedFeatureFlagResponse.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SendDisconnectNotification.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SendFeatureFlagResponse.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SetBleHostId.class),
                Reflection.getOrCreateKotlinClass(SystemFeatureMessage.SetFeatureFlags.class),
                Reflection.getOrCreateKotlinClass(TamperFeatureMessage.ClearFlaggedStatus.class),
                Reflection.getOrCreateKotlinClass(TamperFeatureMessage.InitializeTamperFeature.class),
                Reflection.getOrCreateKotlinClass(TamperFeatureMessage.RequestTamperData.class),
                Reflection.getOrCreateKotlinClass(TamperFeatureMessage.RequestTamperStatus.class),
                Reflection.getOrCreateKotlinClass(TransportSecurityFeatureMessage.EstablishSession.class),
                Reflection.getOrCreateKotlinClass(TransportSecurityFeatureMessage.InitializeTransportSecurityFeature.class),
                Reflection.getOrCreateKotlinClass(UsbBackendMessage.InitializeUsbBackend.class),
                Reflection.getOrCreateKotlinClass(UsbBackendMessage.OnHidReportReceived.class),
                Reflection.getOrCreateKotlinClass(UserInteractionFeatureMessage.Identify.class),
                Reflection.getOrCreateKotlinClass(UserInteractionFeatureMessage.InitializeUserInteractionFeature.class),
                Reflection.getOrCreateKotlinClass(X2SystemFeatureMessage.SetDockedState.class)
        };
        // Object subclasses get an ObjectSerializer built from a serial name, the singleton
        // INSTANCE and an empty annotation array. It encodes an empty structure and decodes back
        // to that same INSTANCE, so identity checks on the objects still hold after a round trip.
        // Classes with state use the serializer exposed by their Companion. Each serial name here
        // is the discriminator written for that subtype, so renaming a string changes the encoded
        // form and stops older data from decoding. SealedClassSerializer also raises an error at
        // construction if two entries end up with the same serial name.
        KSerializer<? extends ReaderMessage.ReaderInput>[] subClassSerializers = new KSerializer[]{
                new ObjectSerializer<>("com.squareup.cardreader.AudioBackendMessage.AudioReaderFeatureInitialized", AudioBackendMessage.AudioReaderFeatureInitialized.INSTANCE, new Annotation[0]),
                AudioBackendMessage.DecodeR4Packet.Companion.serializer(),
                AudioBackendMessage.FeedSamples.Companion.serializer(),
                AudioBackendMessage.InitializeAudioBackend.Companion.serializer(),
                AudioBackendMessage.SetLegacyReaderType.Companion.serializer(),
                BleBackendMessage.InitializeBleBackend.Companion.serializer(),
                BleBackendMessage.OnAckVectorReceived.Companion.serializer(),
                BleBackendMessage.OnDataReceived.Companion.serializer(),
                BleBackendMessage.OnMtuReceived.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.CardReaderFeatureMessage.ConnectEcr", CardReaderFeatureMessage.ConnectEcr.INSTANCE, new Annotation[0]),
                CardReaderFeatureMessage.ConnectRpc.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.CardReaderFeatureMessage.ConnectStandard", CardReaderFeatureMessage.ConnectStandard.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.CardReaderFeatureMessage.GetLcrFeatureFlagDefaults", CardReaderFeatureMessage.GetLcrFeatureFlagDefaults.INSTANCE, new Annotation[0]),
                CardReaderFeatureMessage.InitializeCardReaderFeature.Companion.serializer(),
                CardReaderFeatureMessage.PrepareCardReaderFeature.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.CardReaderFeatureMessage.ProcessEcrCallback", CardReaderFeatureMessage.ProcessEcrCallback.INSTANCE, new Annotation[0]),
                CardReaderFeatureMessage.SetLcrFeatureFlags.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.CoreDumpFeatureMessage.CheckForCoreDump", CoreDumpFeatureMessage.CheckForCoreDump.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.CoreDumpFeatureMessage.EraseCoreDump", CoreDumpFeatureMessage.EraseCoreDump.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.CoreDumpFeatureMessage.InitializeCoreDumpFeature", CoreDumpFeatureMessage.InitializeCoreDumpFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.CoreDumpFeatureMessage.RetrieveCoreDump", CoreDumpFeatureMessage.RetrieveCoreDump.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.CoreDumpFeatureMessage.TriggerCoreDump", CoreDumpFeatureMessage.TriggerCoreDump.INSTANCE, new Annotation[0]),
                EcrFeatureMessage.EcrExtractPan.Companion.serializer(),
                EcrFeatureMessage.EcryptEcrPinEntry.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.EcrFeatureMessage.InitializeEcrFeature", EcrFeatureMessage.InitializeEcrFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.EcrFeatureMessage.SendCardDeactivated", EcrFeatureMessage.SendCardDeactivated.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.EcrFeatureMessage.SendCardDetected", EcrFeatureMessage.SendCardDetected.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.EcrFeatureMessage.SendCardError", EcrFeatureMessage.SendCardError.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.EcrFeatureMessage.SendCardRemoved", EcrFeatureMessage.SendCardRemoved.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.EcrFeatureMessage.SendEcrTimedOut", EcrFeatureMessage.SendEcrTimedOut.INSTANCE, new Annotation[0]),
                EcrFeatureMessage.SendResponseApdu.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.EventLogFeatureMessage.InitializeEventLogFeature", EventLogFeatureMessage.InitializeEventLogFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature", FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.FirmwareUpdateFeatureMessage.PauseUpdates", FirmwareUpdateFeatureMessage.PauseUpdates.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestFwupStatus", FirmwareUpdateFeatureMessage.RequestFwupStatus.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestManifest", FirmwareUpdateFeatureMessage.RequestManifest.INSTANCE, new Annotation[0]),
                FirmwareUpdateFeatureMessage.Update.Companion.serializer(),
                HceCardReaderFeatureInput.CancelHce.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.HceCardReaderFeatureInput.InitializeHceCardReaderFeature", HceCardReaderFeatureInput.InitializeHceCardReaderFeature.INSTANCE, new Annotation[0]),
                HceCardReaderFeatureInput.StartHce.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CleanupFeatures", Lifecycle.CleanupFeatures.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateAudioFeatures", Lifecycle.CreateFeatures.CreateAudioFeatures.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateBleFeatures", Lifecycle.CreateFeatures.CreateBleFeatures.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateEcrFeatures", Lifecycle.CreateFeatures.CreateEcrFeatures.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.Bran", Lifecycle.CreateFeatures.CreateInternalFeatures.Bran.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.Default", Lifecycle.CreateFeatures.CreateInternalFeatures.Default.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch", Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession", Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession.INSTANCE, new Annotation[0]),
                Lifecycle.CreateFeatures.CreateRemoteFeatures.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.CreateFeatures.CreateUsbFeatures", Lifecycle.CreateFeatures.CreateUsbFeatures.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.Lifecycle.SpeRestarted", Lifecycle.SpeRestarted.INSTANCE, new Annotation[0]),
                LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus", LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature", LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature.INSTANCE, new Annotation[0]),
                PaymentFeatureMessage.CancelPayment.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence", PaymentFeatureMessage.CheckCardPresence.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.PaymentFeatureMessage.DisableDipSlot", PaymentFeatureMessage.DisableDipSlot.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.PaymentFeatureMessage.EnableDipSlot", PaymentFeatureMessage.EnableDipSlot.INSTANCE, new Annotation[0]),
                PaymentFeatureMessage.EnableSwipePassthrough.Companion.serializer(),
                PaymentFeatureMessage.GetCardInfo.Companion.serializer(),
                PaymentFeatureMessage.InitializePaymentFeature.Companion.serializer(),
                PaymentFeatureMessage.ProcessARPC.Companion.serializer(),
                PaymentFeatureMessage.ProcessExternalSwipeData.Companion.serializer(),
                PaymentFeatureMessage.ProcessTranslatedSwipeData.Companion.serializer(),
                PaymentFeatureMessage.SelectAccountType.Companion.serializer(),
                PaymentFeatureMessage.SelectApplication.Companion.serializer(),
                PaymentFeatureMessage.SendReaderPowerupHint.Companion.serializer(),
                PaymentFeatureMessage.SetCardDetectionTimeout.Companion.serializer(),
                PaymentFeatureMessage.StartEmvPaymentInteraction.Companion.serializer(),
                PaymentFeatureMessage.StartPinOnlyInteraction.Companion.serializer(),
                PaymentFeatureMessage.StartReadNdef.Companion.serializer(),
                PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.Companion.serializer(),
                PaymentFeatureMessage.StartVasOnly.Companion.serializer(),
                PaymentFeatureMessage.StartVasPaymentInteraction.Companion.serializer(),
                PaymentFeatureMessage.StartWriteNdef.Companion.serializer(),
                RecordInteraction.RequestMidResponse.Companion.serializer(),
                RecordInteraction.RequestReadRecord.Companion.serializer(),
                RecordInteraction.RequestWriteRecord.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.TmnInteraction.AckTmnWriteNotify", TmnInteraction.AckTmnWriteNotify.INSTANCE, new Annotation[0]),
                TmnInteraction.CancelTmnRequest.Companion.serializer(),
                TmnInteraction.StartTmnMiryo.Companion.serializer(),
                TmnInteraction.StartTmnPaymentInteraction.Companion.serializer(),
                TmnInteraction.TmnSendBytesToReader.Companion.serializer(),
                PowerFeatureMessage.ConfigureReducedChargingMode.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.PowerFeatureMessage.InitializePowerFeature", PowerFeatureMessage.InitializePowerFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.PowerFeatureMessage.PowerOff", PowerFeatureMessage.PowerOff.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.PowerFeatureMessage.Reboot", PowerFeatureMessage.Reboot.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.PowerFeatureMessage.RequestPowerStatus", PowerFeatureMessage.RequestPowerStatus.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.PowerFeatureMessage.RequestResetSchedule", PowerFeatureMessage.RequestResetSchedule.INSTANCE, new Annotation[0]),
                PowerFeatureMessage.SetFwupOffsetTime.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.EnterPinAccessibilityMode", SecureSessionFeatureMessage.EnterPinAccessibilityMode.INSTANCE, new Annotation[0]),
                SecureSessionFeatureMessage.InitializeSecureSessionFeature.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.NotifySecureSessionServerError", SecureSessionFeatureMessage.NotifySecureSessionServerError.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.OnPinBypass", SecureSessionFeatureMessage.OnPinBypass.INSTANCE, new Annotation[0]),
                SecureSessionFeatureMessage.OnPinDigitEntered.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.PinPadReset", SecureSessionFeatureMessage.PinPadReset.INSTANCE, new Annotation[0]),
                SecureSessionFeatureMessage.ProcessServerMessage.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.RetrySecureSession", SecureSessionFeatureMessage.RetrySecureSession.INSTANCE, new Annotation[0]),
                SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession.Companion.serializer(),
                SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SecureSessionFeatureMessage.SubmitPinBlock", SecureSessionFeatureMessage.SubmitPinBlock.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.SecureTouchFeatureMessage.InitializeSecureTouchFeature", SecureTouchFeatureMessage.InitializeSecureTouchFeature.INSTANCE, new Annotation[0]),
                SecureTouchFeatureMessage.OnSecureTouchApplicationEvent.Companion.serializer(),
                SimpleCardReadFeatureMessage.CancelReadCard.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature", SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature.INSTANCE, new Annotation[0]),
                SimpleCardReadFeatureMessage.StartReadCard.Companion.serializer(),
                SimpleCardReadFeatureMessage.StartTapToSetUp.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SystemFeatureMessage.CrashLcrDevOnly", SystemFeatureMessage.CrashLcrDevOnly.INSTANCE, new Annotation[0]),
                SystemFeatureMessage.GetReaderFeatureFlag.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SystemFeatureMessage.GetReaderFeatureFlagDefaults", SystemFeatureMessage.GetReaderFeatureFlagDefaults.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.SystemFeatureMessage.InitializeSystemFeature", SystemFeatureMessage.InitializeSystemFeature.INSTANCE, new Annotation[0]),
                SystemFeatureMessage.OverrideReaderFeatureFlag.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.SystemFeatureMessage.RequestSystemInfo", SystemFeatureMessage.RequestSystemInfo.INSTANCE, new Annotation[0]),
                SystemFeatureMessage.SendCachedFeatureFlagResponse.Companion.serializer(),
                SystemFeatureMessage.SendDisconnectNotification.Companion.serializer(),
                SystemFeatureMessage.SendFeatureFlagResponse.Companion.serializer(),
                SystemFeatureMessage.SetBleHostId.Companion.serializer(),
                SystemFeatureMessage.SetFeatureFlags.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.TamperFeatureMessage.ClearFlaggedStatus", TamperFeatureMessage.ClearFlaggedStatus.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.TamperFeatureMessage.InitializeTamperFeature", TamperFeatureMessage.InitializeTamperFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.TamperFeatureMessage.RequestTamperData", TamperFeatureMessage.RequestTamperData.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.TamperFeatureMessage.RequestTamperStatus", TamperFeatureMessage.RequestTamperStatus.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.TransportSecurityFeatureMessage.EstablishSession", TransportSecurityFeatureMessage.EstablishSession.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.TransportSecurityFeatureMessage.InitializeTransportSecurityFeature", TransportSecurityFeatureMessage.InitializeTransportSecurityFeature.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.UsbBackendMessage.InitializeUsbBackend", UsbBackendMessage.InitializeUsbBackend.INSTANCE, new Annotation[0]),
                UsbBackendMessage.OnHidReportReceived.Companion.serializer(),
                new ObjectSerializer<>("com.squareup.cardreader.UserInteractionFeatureMessage.Identify", UserInteractionFeatureMessage.Identify.INSTANCE, new Annotation[0]),
                new ObjectSerializer<>("com.squareup.cardreader.UserInteractionFeatureMessage.InitializeUserInteractionFeature", UserInteractionFeatureMessage.InitializeUserInteractionFeature.INSTANCE, new Annotation[0]),
                X2SystemFeatureMessage.SetDockedState.Companion.serializer()
        };
        // The first argument becomes the serial name of the polymorphic descriptor for the whole
        // hierarchy. The empty annotation array attaches no class-level annotations to that
        // descriptor. When decoding, a discriminator that matches none of the subclass serial
        // names makes decoding throw a SerializationException instead of picking a default
        // subtype.
        return new SealedClassSerializer<>(
                "com.squareup.cardreader.ReaderMessage.ReaderInput",
                baseClass,
                subClasses,
                subClassSerializers,
                new Annotation[0]);
    }
}
