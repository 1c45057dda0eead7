package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import unnamed.BleConnectionRateAnalyticsSerializer
import unnamed.BleConnectionStateTransitionAnalyticsRawDataSerializer
import unnamed.BleConnectionStateTransitionAnalyticsSerializer
import unnamed.BlePairingEventAnalyticsRawDataSerializer
import unnamed.BlePairingEventAnalyticsSerializer
import unnamed.BleSideChannelAnalyticsSerializer
import unnamed.BluetoothStatusChangedSerializer
import unnamed.CardReaderBatteryInfoSerializer
import unnamed.CommsProtocolVersionReaderEventRawDataSerializer
import unnamed.FirmwareReaderEventRawDataSerializer
import unnamed.FirmwareTmsEventRawDataSerializer
import unnamed.FirmwareUpdateReaderEventRawDataSerializer
import unnamed.FwVersionsReaderEventRawDataSerializer
import unnamed.OfflineModeNotificationAnalyticsSerializer
import unnamed.PaymentReaderEventRawDataSerializer
import unnamed.ReaderAnalyticsSerializer
import unnamed.ReaderBatteryInfoEventAnalyticsSerializer
import unnamed.ReaderErrorEventRawDataSerializer
import unnamed.ReaderErrorEventRawDataV2Serializer
import unnamed.ReaderErrorEventSerializer
import unnamed.ReaderEventRawDataSerializer
import unnamed.ReaderMessageAnalyticsSerializer
import unnamed.ReaderPaymentEventAnalyticsSerializer
import unnamed.ReaderWorkflowStateTransitionAnalyticsSerializer
import unnamed.RecordInteractionAnalyticsSerializer
import unnamed.SecureSessionRevocationEventSerializer
import unnamed.SerialNumberParsingErrorAnalyticsSerializer
import unnamed.TmnAnalyticsSerializer
import unnamed.TmnAudioMessageAnalyticsSerializer
import unnamed.TmnCommunicationAnalyticsSerializer
import unnamed.TmnMiryoAnalyticsSerializer
import unnamed.TmnProxyMessageAnalyticsSerializer
import unnamed.TmnToTmnAnalyticsSerializer
import unnamed.TmsLethalityAnalyticsSerializer
import unnamed.UsbCardreaderConnectionAnalyticsSerializer
import unnamed.WithPaymentIdsReaderEventRawDataSerializer

/** 
 * @see CardreaderAnalytics
 */
internal object CardreaderAnalyticsSerializerProvider : () -> KSerializer<CardreaderAnalytics> {
  /**
   * Each call constructs a fresh sealed serializer, so callers wanting to reuse one should hold on
   * to the result.
   */
  override fun invoke(): KSerializer<CardreaderAnalytics> {
    // The subclasses and subclassSerializers arrays are paired by index. Both must stay the same
    // length and in the same order, or a class ends up bound to another class's serializer. The
    // Tmn entries sit in the middle of both lists, so adding or moving a class means editing both
    // arrays at the same position. Decoding picks the subclass by its serializer's serial name, so
    // those names must be unique across the list, or construction fails. Encoding picks the
    // serializer by the value's runtime class, so a class left out of this list gets no serializer
    // from it. Apart from keeping the two arrays aligned, position does not matter, because lookup
    // goes by class and by name. The serialName is the base type's name, not a subclass's. The six
    // Tmn classes are also listed under the EmoneyAnalytics serializer, so changing one of their
    // serializers affects both.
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
            BleConnectionRateAnalyticsSerializer,
            BleConnectionStateTransitionAnalyticsSerializer,
            BleConnectionStateTransitionAnalyticsRawDataSerializer,
            BlePairingEventAnalyticsSerializer,
            BlePairingEventAnalyticsRawDataSerializer,
            BleSideChannelAnalyticsSerializer,
            BluetoothStatusChangedSerializer,
            CardReaderBatteryInfoSerializer,
            CommsProtocolVersionReaderEventRawDataSerializer,
            TmnAnalyticsSerializer,
            TmnAudioMessageAnalyticsSerializer,
            TmnCommunicationAnalyticsSerializer,
            TmnMiryoAnalyticsSerializer,
            TmnProxyMessageAnalyticsSerializer,
            TmnToTmnAnalyticsSerializer,
            FirmwareReaderEventRawDataSerializer,
            FirmwareTmsEventRawDataSerializer,
            FirmwareUpdateReaderEventRawDataSerializer,
            FwVersionsReaderEventRawDataSerializer,
            OfflineModeNotificationAnalyticsSerializer,
            PaymentReaderEventRawDataSerializer,
            ReaderAnalyticsSerializer,
            ReaderBatteryInfoEventAnalyticsSerializer,
            ReaderErrorEventSerializer,
            ReaderErrorEventRawDataSerializer,
            ReaderErrorEventRawDataV2Serializer,
            ReaderEventRawDataSerializer,
            ReaderMessageAnalyticsSerializer,
            ReaderPaymentEventAnalyticsSerializer,
            ReaderWorkflowStateTransitionAnalyticsSerializer,
            RecordInteractionAnalyticsSerializer,
            SecureSessionRevocationEventSerializer,
            SerialNumberParsingErrorAnalyticsSerializer,
            TmsLethalityAnalyticsSerializer,
            UsbCardreaderConnectionAnalyticsSerializer,
            WithPaymentIdsReaderEventRawDataSerializer
        ),
        classAnnotations = arrayOf()
    )
  }
}
