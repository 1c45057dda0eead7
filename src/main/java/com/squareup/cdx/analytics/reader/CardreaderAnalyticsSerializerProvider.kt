/*
 * Builds the polymorphic serializer for the sealed CardreaderAnalytics hierarchy by giving
 * kotlinx.serialization's SealedClassSerializer a list of subclasses and a parallel list of their
 * serializers. The object is itself a function with no arguments, so callers get the serializer by
 * invoking it. Most entries use each subclass's generated serializer(), while
 * BleConnectionRateAnalytics and ReaderAnalytics take theirs from INSTANCE objects in the unnamed
 * package. The file-level opt-in is required because the SealedClassSerializer constructor is
 * marked as internal serialization API.
 */
@file:OptIn(InternalSerializationApi::class)

package com.squareup.cdx.analytics.reader

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import unnamed.BleConnectionRateAnalyticsSerializer
import unnamed.ReaderAnalyticsSerializer

/** 
 * @see CardreaderAnalytics
 */
internal object CardreaderAnalyticsSerializerProvider : () -> KSerializer<CardreaderAnalytics> {
  /**
   * Each call constructs a new SealedClassSerializer and new arrays, and nothing is cached in this
   * object. The casts on the two INSTANCE entries only set the static type, since generic types
   * are erased and are not checked at runtime.
   */
  override fun invoke(): KSerializer<CardreaderAnalytics> {
    // The arrays are paired by position, so the serializer at index i handles the class at index
    // i, and adding, removing or reordering a subclass needs the same change in both arrays; the
    // library rejects arrays of different lengths. When encoding, the runtime class picks its
    // serializer, and that serializer's serial name becomes the type discriminator. When decoding,
    // the discriminator is looked up among those names, so two subclasses whose serializers share
    // a serial name cannot both be registered.
    return SealedClassSerializer<CardreaderAnalytics>(
        serialName = "com.squareup.cdx.analytics.reader.CardreaderAnalytics",
        baseClass = CardreaderAnalytics::class,
        subclasses = arrayOf(
            BleConnectionRateAnalytics::class,
            BleConnectionStateTransitionAnalytics::class,
            BleConnectionStateTransitionAnalyticsRawData::class,
            BlePairingEventAnalytics::class,
            BlePairingEventAnalyticsRawData::class,
            BleSideChannelAnalytics::class,
            BluetoothStatusChangedAnalytics::class,
            CardReaderBatteryInfoAnalytics::class,
            CommsProtocolVersionReaderEventRawData::class,
            TmnAnalytics::class,
            TmnAudioMessageAnalytics::class,
            TmnCommunicationAnalytics::class,
            TmnMiryoAnalytics::class,
            TmnProxyMessageAnalytics::class,
            TmnToTmnAnalytics::class,
            FirmwareReaderEventRawData::class,
            FirmwareTmsEventRawData::class,
            FirmwareUpdateReaderEventRawData::class,
            FwVersionsReaderEventRawData::class,
            OfflineModeNotificationAnalytics::class,
            PaymentReaderEventRawData::class,
            ReaderAnalytics::class,
            ReaderBatteryInfoEventAnalytics::class,
            ReaderErrorEventAnalyticsV2::class,
            ReaderErrorEventRawData::class,
            ReaderErrorEventRawDataV2::class,
            ReaderEventRawData::class,
            ReaderMessageAnalytics::class,
            ReaderPaymentEventAnalytics::class,
            ReaderWorkflowStateTransitionAnalytics::class,
            RecordInteractionAnalytics::class,
            SecureSessionRevocationEventRawData::class,
            SerialNumberParsingErrorAnalytics::class,
            TmsLethalityAnalytics::class,
            UsbCardreaderConnectionAnalytics::class,
            WithPaymentIdsReaderEventRawData::class
        ),
        subclassSerializers = arrayOf(
            BleConnectionRateAnalyticsSerializer.INSTANCE as KSerializer<BleConnectionRateAnalytics>,
            BleConnectionStateTransitionAnalytics.serializer(),
            BleConnectionStateTransitionAnalyticsRawData.serializer(),
            BlePairingEventAnalytics.serializer(),
            BlePairingEventAnalyticsRawData.serializer(),
            BleSideChannelAnalytics.serializer(),
            BluetoothStatusChangedAnalytics.serializer(),
            CardReaderBatteryInfoAnalytics.serializer(),
            CommsProtocolVersionReaderEventRawData.serializer(),
            TmnAnalytics.serializer(),
            TmnAudioMessageAnalytics.serializer(),
            TmnCommunicationAnalytics.serializer(),
            TmnMiryoAnalytics.serializer(),
            TmnProxyMessageAnalytics.serializer(),
            TmnToTmnAnalytics.serializer(),
            FirmwareReaderEventRawData.serializer(),
            FirmwareTmsEventRawData.serializer(),
            FirmwareUpdateReaderEventRawData.serializer(),
            FwVersionsReaderEventRawData.serializer(),
            OfflineModeNotificationAnalytics.serializer(),
            PaymentReaderEventRawData.serializer(),
            ReaderAnalyticsSerializer.INSTANCE as KSerializer<ReaderAnalytics>,
            ReaderBatteryInfoEventAnalytics.serializer(),
            ReaderErrorEventAnalyticsV2.serializer(),
            ReaderErrorEventRawData.serializer(),
            ReaderErrorEventRawDataV2.serializer(),
            ReaderEventRawData.serializer(),
            ReaderMessageAnalytics.serializer(),
            ReaderPaymentEventAnalytics.serializer(),
            ReaderWorkflowStateTransitionAnalytics.serializer(),
            RecordInteractionAnalytics.serializer(),
            SecureSessionRevocationEventRawData.serializer(),
            SerialNumberParsingErrorAnalytics.serializer(),
            TmsLethalityAnalytics.serializer(),
            UsbCardreaderConnectionAnalytics.serializer(),
            WithPaymentIdsReaderEventRawData.serializer()
        )
    )
  }
}
