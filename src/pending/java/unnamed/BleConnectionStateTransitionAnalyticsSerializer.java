/*
 * Converts BleConnectionStateTransitionAnalytics to and from kotlinx.serialization formats through
 * one shared descriptor of 39 named elements built in the static initializer. Every method
 * addresses a field by its descriptor index, so childSerializers, deserialize, serialize and the
 * addElement order must agree position for position. Serialization writes all 39 elements in index
 * order. Deserialization either reads them in order or takes them in any order, recording which
 * ones arrived in two bit masks passed to the model's constructor. Elements 4, 20 and 21 may be
 * null, and element 38 uses a serializer taken lazily from the model's own childSerializers table.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.BleConnectionRateAnalytics;
import com.squareup.cdx.analytics.reader.BleConnectionStateTransitionAnalytics;
import com.squareup.cdx.analytics.reader.CardReaderBatteryInfoAnalytics;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no instance fields; all shared state is the static INSTANCE and descriptor.
 */
public final class BleConnectionStateTransitionAnalyticsSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor constructor
     * receives it.
     */
    public static final BleConnectionStateTransitionAnalyticsSerializer INSTANCE;
    /**
     * Shared by every method; the order of its elements fixes the indices 0 to 38 used when
     * encoding and decoding.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Returns one serializer per descriptor element, so the array length and order must match the
     * 39 elements: position i describes element i.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers;
        // Only entry 38 of the model's lazy table is read here; every other slot is filled
        // directly.
        lazySerializers = BleConnectionStateTransitionAnalytics.childSerializers;
        KSerializer[] serializers = new KSerializer[39];
        // One StringSerializer instance is reused for every plain string element.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // Element 4 is wrapped as nullable to match the nullable read and write used for the same
        // index elsewhere in this class.
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = stringSerializer;
        serializers[6] = stringSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = stringSerializer;
        serializers[9] = stringSerializer;
        serializers[10] = stringSerializer;
        serializers[11] = stringSerializer;
        serializers[12] = stringSerializer;
        serializers[13] = stringSerializer;
        serializers[14] = stringSerializer;
        serializers[15] = stringSerializer;
        serializers[16] = stringSerializer;
        serializers[17] = stringSerializer;
        serializers[18] = stringSerializer;
        serializers[19] = stringSerializer;
        // Elements 20 and 21 are nested objects that may be null, so their own serializers are
        // wrapped as nullable.
        serializers[20] = BuiltinSerializersKt.getNullable(CardReaderBatteryInfoSerializer.INSTANCE);
        serializers[21] = BuiltinSerializersKt.getNullable(BleConnectionRateAnalyticsSerializer.INSTANCE);
        serializers[22] = stringSerializer;
        serializers[23] = stringSerializer;
        serializers[24] = stringSerializer;
        serializers[25] = stringSerializer;
        serializers[26] = stringSerializer;
        serializers[27] = stringSerializer;
        serializers[28] = stringSerializer;
        serializers[29] = stringSerializer;
        serializers[30] = stringSerializer;
        serializers[31] = stringSerializer;
        serializers[32] = stringSerializer;
        serializers[33] = stringSerializer;
        serializers[34] = stringSerializer;
        serializers[35] = stringSerializer;
        serializers[36] = stringSerializer;
        serializers[37] = stringSerializer;
        // getValue creates the map serializer on first use and returns that same value on later
        // calls.
        serializers[38] = (KSerializer)lazySerializers[38].getValue();
        return serializers;
    }

    /**
     * Builds the model from the decoder; on an unknown element index it returns null instead of a
     * model.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Presence mask for elements 0 to 31: bit i is set once element i has been read.
        int bitField0$readerEvent = 0;
        // Throws NullPointerException at once if decoder is null.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = BleConnectionStateTransitionAnalyticsSerializer.descriptor;
        // Every element read has to happen between this beginStructure and the matching
        // endStructure below.
        CompositeDecoder decoderX = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers;
        lazySerializers = BleConnectionStateTransitionAnalytics.childSerializers;
        // Only the two nested objects start as null here; the other locals are assigned in both
        // branches before use, which Java's definite assignment rules enforce.
        CardReaderBatteryInfoAnalytics batteryInfo = null;
        BleConnectionRateAnalytics bleRate = null;
        Map splitFirmwareVersion;
        String connectionSessionTraceId;
        String previousBleState;
        String rssiMin;
        String readerName;
        String willReconnect;
        String applicationInBackground;
        String bluetoothEnabled;
        String disconnectRequestedBeforeDisconnection;
        String rssiStdDev;
        String unlocalizedDescription;
        String cardReaderId;
        String disconnectStatus;
        String secondsSinceLastLCRCommunication;
        String secondsSinceLastConnectionAttempt;
        String rssiVariance;
        String bleConnectType;
        String rssiSamples;
        String connectedDevicesCountExcludingCurrent;
        String currentBleState;
        String connectionAttemptNumber;
        String macAddress;
        String internetConnection;
        String errorBeforeConnection;
        String connectionError;
        // Ends up holding the second presence mask, which covers elements 32 to 38.
        int seen0;
        String hardwareSerialNumber;
        String rssiMean;
        String firmwareVersion;
        String hoursMinutesAndSecondsSinceLastLCRCommunicationString;
        String rssiMax; String receivedBleAction; String bondedDevicesCountExcludingCurrent;
        String secondsSinceLastSuccessfulConnection;
        String readerState;
        String readerEventName;
        String noReconnectReason;
        String additionalContext;
        // A decoder that reports sequential decoding supplies every element in index order, so
        // this path reads each index once without asking which element comes next.
        boolean decodeSequentially = decoderX.decodeSequentially();
        if (decodeSequentially) {
            // Reads start at element 0 and step through each index in turn, so the order of these
            // calls must match the descriptor.
            String readerEventName2 = decoderX.decodeStringElement(descriptor, 0);
            String readerName2 = decoderX.decodeStringElement(descriptor, 1);
            String macAddress2 = decoderX.decodeStringElement(descriptor, 2);
            String cardReaderId2 = decoderX.decodeStringElement(descriptor, 3);
            // The nullable read passes null as the previous value because each element is read
            // exactly once on this path.
            String connectionSessionTraceId2 = (String)decoderX.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            String currentBleState2 = decoderX.decodeStringElement(descriptor, 5);
            String previousBleState2 = decoderX.decodeStringElement(descriptor, 6);
            String receivedBleAction2 = decoderX.decodeStringElement(descriptor, 7);
            String unlocalizedDescription2 = decoderX.decodeStringElement(descriptor, 8);
            String rssiMin2 = decoderX.decodeStringElement(descriptor, 9);
            String rssiMax2 = decoderX.decodeStringElement(descriptor, 10);
            String rssiMean2 = decoderX.decodeStringElement(descriptor, 11);
            String rssiVariance2 = decoderX.decodeStringElement(descriptor, 12);
            String rssiStdDev2 = decoderX.decodeStringElement(descriptor, 13);
            String rssiSamples2 = decoderX.decodeStringElement(descriptor, 14);
            String hoursMinutesAndSecondsSinceLastLCRCommunicationString2 = decoderX.decodeStringElement(descriptor, 15);
            String secondsSinceLastLCRCommunication2 = decoderX.decodeStringElement(descriptor, 16);
            String secondsSinceLastSuccessfulConnection2 = decoderX.decodeStringElement(descriptor, 17);
            String secondsSinceLastConnectionAttempt2 = decoderX.decodeStringElement(descriptor, 18);
            String readerState2 = decoderX.decodeStringElement(descriptor, 19);
            // The nested objects at 20 and 21 use their own serializers through the nullable
            // reader.
            CardReaderBatteryInfoAnalytics batteryInfo2 = (CardReaderBatteryInfoAnalytics)decoderX.decodeNullableSerializableElement(descriptor, 20, CardReaderBatteryInfoSerializer.INSTANCE, null);
            BleConnectionRateAnalytics bleRate2 = (BleConnectionRateAnalytics)decoderX.decodeNullableSerializableElement(descriptor, 21, BleConnectionRateAnalyticsSerializer.INSTANCE, null);
            String firmwareVersion2 = decoderX.decodeStringElement(descriptor, 22);
            String hardwareSerialNumber2 = decoderX.decodeStringElement(descriptor, 23);
            String bleConnectType2 = decoderX.decodeStringElement(descriptor, 24);
            String bondedDevicesCountExcludingCurrent2 = decoderX.decodeStringElement(descriptor, 25);
            String connectedDevicesCountExcludingCurrent2 = decoderX.decodeStringElement(descriptor, 26);
            String internetConnection2 = decoderX.decodeStringElement(descriptor, 27);
            String additionalContext2 = decoderX.decodeStringElement(descriptor, 28);
            String connectionAttemptNumber2 = decoderX.decodeStringElement(descriptor, 29);
            String disconnectStatus2 = decoderX.decodeStringElement(descriptor, 30);
            String connectionError2 = decoderX.decodeStringElement(descriptor, 31);
            String errorBeforeConnection2 = decoderX.decodeStringElement(descriptor, 32);
            String disconnectRequestedBeforeDisconnection2 = decoderX.decodeStringElement(descriptor, 33);
            String bluetoothEnabled2 = decoderX.decodeStringElement(descriptor, 34);
            String willReconnect2 = decoderX.decodeStringElement(descriptor, 35);
            String noReconnectReason2 = decoderX.decodeStringElement(descriptor, 36);
            String applicationInBackground2 = decoderX.decodeStringElement(descriptor, 37);
            // The map is read with the same lazily created serializer that childSerializers and
            // serialize use for index 38.
            splitFirmwareVersion = (Map)decoderX.decodeSerializableElement(descriptor, 38, (DeserializationStrategy)lazySerializers[38].getValue(),null);
            // All 39 elements were read, so both masks are full: 127 is 0b1111111, one bit for
            // each of elements 32 to 38, and -1 sets all 32 bits for elements 0 to 31.
            seen0 = 127;
            bitField0$readerEvent = -1;
            // Copying into the outer variables lets both branches feed the single constructor call
            // below.
            additionalContext = additionalContext2;
            noReconnectReason = noReconnectReason2;
            applicationInBackground = applicationInBackground2;
            willReconnect = willReconnect2;
            bluetoothEnabled = bluetoothEnabled2;
            disconnectRequestedBeforeDisconnection = disconnectRequestedBeforeDisconnection2;
            errorBeforeConnection = errorBeforeConnection2;
            connectionError = connectionError2;
            disconnectStatus = disconnectStatus2;
            connectionAttemptNumber = connectionAttemptNumber2;
            internetConnection = internetConnection2;
            connectedDevicesCountExcludingCurrent = connectedDevicesCountExcludingCurrent2;
            bondedDevicesCountExcludingCurrent = bondedDevicesCountExcludingCurrent2;
            bleConnectType = bleConnectType2;
            hardwareSerialNumber = hardwareSerialNumber2;
            firmwareVersion = firmwareVersion2;
            bleRate = bleRate2;
            batteryInfo = batteryInfo2;
            readerState = readerState2;
            secondsSinceLastConnectionAttempt = secondsSinceLastConnectionAttempt2;
            secondsSinceLastSuccessfulConnection = secondsSinceLastSuccessfulConnection2;
            secondsSinceLastLCRCommunication = secondsSinceLastLCRCommunication2;
            hoursMinutesAndSecondsSinceLastLCRCommunicationString = hoursMinutesAndSecondsSinceLastLCRCommunicationString2;
            rssiSamples = rssiSamples2;
            rssiStdDev = rssiStdDev2;
            rssiVariance = rssiVariance2;
            rssiMean = rssiMean2;
            rssiMax = rssiMax2;
            rssiMin = rssiMin2;
            receivedBleAction = receivedBleAction2;
            previousBleState = previousBleState2;
            currentBleState = currentBleState2;
            connectionSessionTraceId = connectionSessionTraceId2;
            macAddress = macAddress2;
            cardReaderId = cardReaderId2;
            unlocalizedDescription = unlocalizedDescription2;
            readerName = readerName2;
            readerEventName = readerEventName2;
        } else {
            // Each value starts as null, so an element that never arrives reaches the constructor
            // as null with its mask bit clear.
            String readerEventName3 = null;
            String readerName3 = null;
            String macAddress3 = null;
            String cardReaderId3 = null;
            String connectionSessionTraceId3 = null;
            String currentBleState3 = null;
            String previousBleState3 = null;
            String receivedBleAction3 = null;
            String rssiMin3 = null;
            String rssiMax3 = null;
            String rssiMean3 = null;
            String rssiVariance3 = null;
            String rssiStdDev3 = null;
            String unlocalizedDescription3 = null;
            String rssiSamples3 = null;
            String hoursMinutesAndSecondsSinceLastLCRCommunicationString3 = null;
            String secondsSinceLastLCRCommunication3 = null;
            String secondsSinceLastSuccessfulConnection3 = null;
            String secondsSinceLastConnectionAttempt3 = null;
            String readerState3 = null;
            CardReaderBatteryInfoAnalytics batteryInfo3 = null;
            BleConnectionRateAnalytics bleRate3 = null;
            String firmwareVersion3 = null;
            String hardwareSerialNumber3 = null;
            String bleConnectType3 = null;
            String bondedDevicesCountExcludingCurrent3 = null;
            String connectedDevicesCountExcludingCurrent3 = null;
            String internetConnection3 = null;
            String additionalContext3 = null;
            String connectionAttemptNumber3 = null;
            String disconnectStatus3 = null;
            String connectionError3 = null;
            String errorBeforeConnection3 = null;
            String disconnectRequestedBeforeDisconnection3 = null;
            String bluetoothEnabled3 = null;
            String willReconnect3 = null;
            String noReconnectReason3 = null;
            String applicationInBackground3 = null;
            Map splitFirmwareVersion3 = null;
            // Second presence mask: element 32 + k sets bit k, for k from 0 to 6.
            int bitField1$unlocalizedDescription = 0;
            boolean reading = true;
            // Elements may arrive in any order; a repeated string index simply overwrites the
            // value read earlier.
            while (reading) {
                int decodeElementIndex = decoderX.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 signals that the structure has no more elements; clearing the flag ends
                    // the loop.
                    case -1: {
                        reading = false;
                        continue;
                    }
                    // Each case reads one element and ORs in its bit; index 15 sets 1 << 15 =
                    // 32768 in the first mask.
                    case 15: {
                        hoursMinutesAndSecondsSinceLastLCRCommunicationString3 = (String)decoderX.decodeStringElement(descriptor, 15);
                        bitField0$readerEvent |= 32768;
                        continue;
                    }
                    case 16: {
                        secondsSinceLastLCRCommunication3 = (String)decoderX.decodeStringElement(descriptor, 16);
                        bitField0$readerEvent |= 65536;
                        continue;
                    }
                    case 17: {
                        secondsSinceLastSuccessfulConnection3 = (String)decoderX.decodeStringElement(descriptor, 17);
                        bitField0$readerEvent |= 131072;
                        continue;
                    }
                    case 18: {
                        secondsSinceLastConnectionAttempt3 = (String)decoderX.decodeStringElement(descriptor, 18);
                        bitField0$readerEvent |= 262144;
                        continue;
                    }
                    case 19: {
                        readerState3 = (String)decoderX.decodeStringElement(descriptor, 19);
                        bitField0$readerEvent |= 524288;
                        continue;
                    }
                    case 20: {
                        // The current batteryInfo3 is passed as the previous value, so a repeated
                        // element 20 is decoded with the earlier value supplied; its bit is 1 <<
                        // 20 = 1048576.
                        batteryInfo3 = (CardReaderBatteryInfoAnalytics)decoderX.decodeNullableSerializableElement(descriptor, 20, CardReaderBatteryInfoSerializer.INSTANCE, batteryInfo3);
                        bitField0$readerEvent |= 1048576;
                        continue;
                    }
                    case 21: { // BleConnectionRateAnalytics
                        // Element 21 follows the same nullable nested pattern, with bit 1 << 21 =
                        // 2097152.
                        bleRate3 = (BleConnectionRateAnalytics)decoderX.decodeNullableSerializableElement(descriptor, 21, BleConnectionRateAnalyticsSerializer.INSTANCE, bleRate3);
                        bitField0$readerEvent |= 2097152;
                        continue;
                    }
                    case 22: {
                        firmwareVersion3 = (String)decoderX.decodeStringElement(descriptor, 22);
                        bitField0$readerEvent |= 4194304;
                        continue;
                    }
                    case 23: {
                        hardwareSerialNumber3 = (String)decoderX.decodeStringElement(descriptor, 23);
                        bitField0$readerEvent |= 8388608;
                        continue;
                    }
                    // Bit 1 << 24 = 16777216; the continue placed after the closing brace behaves
                    // the same as those inside the other blocks.
                    case 24: {
                        bleConnectType3 = (String)decoderX.decodeStringElement(descriptor, 24);
                        bitField0$readerEvent |= 16777216;
                    }  continue;
                    case 25: {
                        bondedDevicesCountExcludingCurrent3 = (String)decoderX.decodeStringElement(descriptor, 25);
                        bitField0$readerEvent |= 33554432;
                        continue;
                    }
                    case 26: {
                        connectedDevicesCountExcludingCurrent3 = (String)decoderX.decodeStringElement(descriptor, 26);
                        bitField0$readerEvent |= 67108864;
                        continue;
                    }
                    case 27: {
                        internetConnection3 = (String)decoderX.decodeStringElement(descriptor, 27);
                        bitField0$readerEvent |= 134217728;
                        continue;
                    }
                    case 28: {
                        additionalContext3 = (String)decoderX.decodeStringElement(descriptor, 28);
                        bitField0$readerEvent |= 268435456;
                        continue;
                    }
                    case 29: {
                        connectionAttemptNumber3 = (String)decoderX.decodeStringElement(descriptor, 29);
                        bitField0$readerEvent |= 536870912;
                        continue;
                    }
                    case 30: {
                        disconnectStatus3 = (String)decoderX.decodeStringElement(descriptor, 30);
                        // Element 30 sets 1 << 30 = 1073741824, the highest positive single-bit
                        // int.
                        bitField0$readerEvent |= 1073741824;
                        continue;
                    }
                    // Cases appear out of numeric order; only the index-to-bit pairing matters,
                    // e.g. element 0 sets bit value 1 and element 3 sets 8.
                    case 0: { // readerEventName
                        readerEventName3 = (String)decoderX.decodeStringElement(descriptor, 0);
                        bitField0$readerEvent |= 1;
                        continue;
                    }
                    case 1: { // readerName
                        readerName3 = (String)decoderX.decodeStringElement(descriptor, 1);
                        bitField0$readerEvent |= 2;
                        continue;
                    }
                    case 2: { // macAddress
                        macAddress3 = (String)decoderX.decodeStringElement(descriptor, 2);
                        bitField0$readerEvent |= 4;
                        continue;
                    }
                    case 3: { // cardReaderId
                        cardReaderId3 = (String)decoderX.decodeStringElement(descriptor, 3);
                        bitField0$readerEvent |= 8;
                        continue;
                    }
                    case 4: {
                        // Element 4 uses the nullable reader with its current value as the
                        // previous one, and bit 16 is set even when the value read is null.
                        connectionSessionTraceId3 = (String)decoderX.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, connectionSessionTraceId3);
                        bitField0$readerEvent |= 16;
                        continue;
                    }
                    case 5: {
                        currentBleState3 = (String)decoderX.decodeStringElement(descriptor, 5);
                        bitField0$readerEvent |= 32;
                        continue;
                    }
                    case 6: {
                        previousBleState3 = (String)decoderX.decodeStringElement(descriptor, 6);
                        bitField0$readerEvent |= 64;
                        continue;
                    }
                    case 7: { // receivedBleAction
                        receivedBleAction3 = (String)decoderX.decodeStringElement(descriptor, 7);
                        bitField0$readerEvent |= 128;
                        continue;
                    }
                    case 8: {
                        unlocalizedDescription3 = (String)decoderX.decodeStringElement(descriptor, 8);
                        bitField0$readerEvent |= 256;
                        continue;
                    }
                    // Element 11 sets 1 << 11 = 2048.
                    case 11: {
                        rssiMean3 = (String)decoderX.decodeStringElement(descriptor, 11);
                        bitField0$readerEvent |= 2048;
                        continue;
                    }
                    case 12: {
                        rssiVariance3 = (String)decoderX.decodeStringElement(descriptor, 12);
                        bitField0$readerEvent |= 4096;
                        continue;
                    }
                    case 13: {
                        rssiStdDev3 = (String)decoderX.decodeStringElement(descriptor, 13);
                        bitField0$readerEvent |= 8192;
                        continue;
                    }
                    case 14: {
                        rssiSamples3 = (String)decoderX.decodeStringElement(descriptor, 14);
                        bitField0$readerEvent |= 16384;
                        continue;
                    }
                    // Elements 9 and 10 sit after 11 to 14 in the switch; their bit values are 512
                    // and 1024.
                    case 9: {
                        rssiMin3 = (String)decoderX.decodeStringElement(descriptor, 9);
                        bitField0$readerEvent |= 512;
                        continue;
                    }
                    case 10: {
                        rssiMax3 = (String)decoderX.decodeStringElement(descriptor, 10);
                        bitField0$readerEvent |= 1024;
                        continue;
                    }
                    // From index 32 on, bits go into the second mask: element 36 sets bit 36 - 32
                    // = 4, value 16.
                    case 36: {
                        noReconnectReason3 = (String)decoderX.decodeStringElement(descriptor, 36);
                        bitField1$unlocalizedDescription |= 16;
                        continue;
                    }
                    case 37: {
                        applicationInBackground3 = (String)decoderX.decodeStringElement(descriptor, 37);
                        bitField1$unlocalizedDescription |= 32;
                        continue;
                    }
                    // The map for index 38 is read with the earlier map for that index passed as
                    // the previous value, and sets bit 6, value 64, in the second mask.
                    case 38: {
                        splitFirmwareVersion3 = (Map)decoderX.decodeSerializableElement(descriptor, 38, (DeserializationStrategy)lazySerializers[38].getValue(), splitFirmwareVersion3);
                        bitField1$unlocalizedDescription |= 64;
                        continue;
                    }
                    // Element 33 sets bit 1 (value 2) of the second mask; 34 and 35 follow with 4
                    // and 8.
                    case 33:
                        disconnectRequestedBeforeDisconnection3 = (String)decoderX.decodeStringElement(descriptor, 33);
                        bitField1$unlocalizedDescription |= 2;
                        continue;
                    case 34:
                        bluetoothEnabled3 = (String)decoderX.decodeStringElement(descriptor, 34);
                        bitField1$unlocalizedDescription |= 4;
                        continue;
                    case 35:
                        willReconnect3 = (String)decoderX.decodeStringElement(descriptor, 35);
                        bitField1$unlocalizedDescription |= 8;
                        continue;
                    // Element 31 owns the sign bit: Integer.MIN_VALUE equals 1 << 31, which is why
                    // a full first mask reads as -1.
                    case 31:
                        connectionError3 = (String)decoderX.decodeStringElement(descriptor, 31);
                        bitField0$readerEvent |= Integer.MIN_VALUE;
                        continue;
                    // Element 32 is the first entry of the second mask and sets its lowest bit,
                    // value 1.
                    case 32:
                        errorBeforeConnection3 = (String)decoderX.decodeStringElement(descriptor, 32);
                        bitField1$unlocalizedDescription |= 1;
                        continue;
                    // Any index outside 0 to 38 is passed to ErrorReporter3.reportUnknownElement,
                    // and the method then returns null.
                    default:
                        ErrorReporter3.reportUnknownElement(decodeElementIndex);
                        return null;
                }
            }
            // Example: if only elements 32 and 38 arrived, this mask is 1 | 64 = 65.
            int seenMask1 = bitField1$unlocalizedDescription;
            splitFirmwareVersion = splitFirmwareVersion3;
            willReconnect = willReconnect3;
            errorBeforeConnection = errorBeforeConnection3;
            bluetoothEnabled = bluetoothEnabled3;
            connectionError = connectionError3;
            noReconnectReason = noReconnectReason3;
            disconnectStatus = disconnectStatus3;
            disconnectRequestedBeforeDisconnection = disconnectRequestedBeforeDisconnection3;
            additionalContext = additionalContext3;
            connectionAttemptNumber = connectionAttemptNumber3;
            internetConnection = internetConnection3;
            connectedDevicesCountExcludingCurrent = connectedDevicesCountExcludingCurrent3;
            bondedDevicesCountExcludingCurrent = bondedDevicesCountExcludingCurrent3;
            bleConnectType = bleConnectType3;
            hardwareSerialNumber = hardwareSerialNumber3;
            receivedBleAction = receivedBleAction3;
            rssiMax = rssiMax3;
            rssiMin = rssiMin3;
            previousBleState = previousBleState3;
            currentBleState = currentBleState3;
            firmwareVersion = firmwareVersion3;
            bleRate = bleRate3;
            batteryInfo = batteryInfo3;
            readerState = readerState3;
            secondsSinceLastConnectionAttempt = secondsSinceLastConnectionAttempt3;
            secondsSinceLastSuccessfulConnection = secondsSinceLastSuccessfulConnection3;
            readerName = readerName3;
            secondsSinceLastLCRCommunication = secondsSinceLastLCRCommunication3;
            hoursMinutesAndSecondsSinceLastLCRCommunicationString = hoursMinutesAndSecondsSinceLastLCRCommunicationString3;
            rssiSamples = rssiSamples3;
            rssiStdDev = rssiStdDev3;
            rssiVariance = rssiVariance3;
            rssiMean = rssiMean3;
            unlocalizedDescription = unlocalizedDescription3;
            connectionSessionTraceId = connectionSessionTraceId3;
            macAddress = macAddress3;
            cardReaderId = cardReaderId3;
            applicationInBackground = applicationInBackground3;
            // seen0 carries the second mask into the constructor, the same role 127 plays on the
            // sequential path.
            seen0 = seenMask1;
            readerEventName = readerEventName3;
        }
        // Closes the structure opened by beginStructure after both paths have consumed their
        // elements.
        decoderX.endStructure(descriptor);
        // The two masks come first, then elements 0 through 38 in descriptor order.
        return new BleConnectionStateTransitionAnalytics(bitField0$readerEvent, seen0, readerEventName, readerName, macAddress, cardReaderId, connectionSessionTraceId, currentBleState, previousBleState, receivedBleAction,
                unlocalizedDescription, rssiMin, rssiMax, rssiMean,
                rssiVariance, rssiStdDev, rssiSamples,
                hoursMinutesAndSecondsSinceLastLCRCommunicationString, secondsSinceLastLCRCommunication,
                secondsSinceLastSuccessfulConnection, secondsSinceLastConnectionAttempt, readerState, batteryInfo, bleRate,
                firmwareVersion, hardwareSerialNumber, bleConnectType, bondedDevicesCountExcludingCurrent,
                connectedDevicesCountExcludingCurrent, internetConnection,
                additionalContext, connectionAttemptNumber, disconnectStatus, connectionError,
                errorBeforeConnection, disconnectRequestedBeforeDisconnection,
                bluetoothEnabled, willReconnect, noReconnectReason,
                applicationInBackground, splitFirmwareVersion);
    }

    /**
     * Returns the static descriptor, so every call sees the same object.
     */
    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes every element of the model in index order 0 to 38; an object of another type makes
     * the cast throw ClassCastException.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object object) {
        BleConnectionStateTransitionAnalytics bleConnectionStateTransitionAnalytics = (BleConnectionStateTransitionAnalytics)object;
        // Both getClass calls throw NullPointerException early for a null encoder or model.
        encoder.getClass();
        bleConnectionStateTransitionAnalytics.getClass();
        PluginGeneratedSerialDescriptor descriptor = BleConnectionStateTransitionAnalyticsSerializer.descriptor;
        // All element writes are bracketed by beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder encoderX = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers;
        lazySerializers = BleConnectionStateTransitionAnalytics.childSerializers;
        // Indices here must equal the positions registered in the static block; shifting one would
        // write a value under another element's name.
        encoderX.encodeStringElement(descriptor, 0, bleConnectionStateTransitionAnalytics.readerEventName);
        encoderX.encodeStringElement(descriptor, 1, bleConnectionStateTransitionAnalytics.readerName);
        encoderX.encodeStringElement(descriptor, 2, bleConnectionStateTransitionAnalytics.macAddress);
        encoderX.encodeStringElement(descriptor, 3, bleConnectionStateTransitionAnalytics.cardReaderId);
        // connectionSessionTraceId may be null, so it goes through the nullable writer with a
        // plain StringSerializer.
        encoderX.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, bleConnectionStateTransitionAnalytics.connectionSessionTraceId);
        encoderX.encodeStringElement(descriptor, 5, bleConnectionStateTransitionAnalytics.currentBleState);
        encoderX.encodeStringElement(descriptor, 6, bleConnectionStateTransitionAnalytics.previousBleState);
        encoderX.encodeStringElement(descriptor, 7, bleConnectionStateTransitionAnalytics.receivedBleAction);
        encoderX.encodeStringElement(descriptor, 8, bleConnectionStateTransitionAnalytics.unlocalizedDescription);
        encoderX.encodeStringElement(descriptor, 9, bleConnectionStateTransitionAnalytics.rssiMin);
        encoderX.encodeStringElement(descriptor, 10, bleConnectionStateTransitionAnalytics.rssiMax);
        encoderX.encodeStringElement(descriptor, 11, bleConnectionStateTransitionAnalytics.rssiMean);
        encoderX.encodeStringElement(descriptor, 12, bleConnectionStateTransitionAnalytics.rssiVariance);
        encoderX.encodeStringElement(descriptor, 13, bleConnectionStateTransitionAnalytics.rssiStdDev);
        encoderX.encodeStringElement(descriptor, 14, bleConnectionStateTransitionAnalytics.rssiSamples);
        encoderX.encodeStringElement(descriptor, 15, bleConnectionStateTransitionAnalytics.hoursMinutesAndSecondsSinceLastLCRCommunicationString);
        encoderX.encodeStringElement(descriptor, 16, bleConnectionStateTransitionAnalytics.secondsSinceLastLCRCommunication);
        encoderX.encodeStringElement(descriptor, 17, bleConnectionStateTransitionAnalytics.secondsSinceLastSuccessfulConnection);
        encoderX.encodeStringElement(descriptor, 18, bleConnectionStateTransitionAnalytics.secondsSinceLastConnectionAttempt);
        encoderX.encodeStringElement(descriptor, 19, bleConnectionStateTransitionAnalytics.readerState);
        // The two nested objects are written with their own serializers and may be null.
        encoderX.encodeNullableSerializableElement(descriptor, 20, CardReaderBatteryInfoSerializer.INSTANCE, bleConnectionStateTransitionAnalytics.batteryInfo);
        encoderX.encodeNullableSerializableElement(descriptor, 21, BleConnectionRateAnalyticsSerializer.INSTANCE, bleConnectionStateTransitionAnalytics.bleRate);
        encoderX.encodeStringElement(descriptor, 22, bleConnectionStateTransitionAnalytics.firmwareVersion);
        encoderX.encodeStringElement(descriptor, 23, bleConnectionStateTransitionAnalytics.hardwareSerialNumber);
        encoderX.encodeStringElement(descriptor, 24, bleConnectionStateTransitionAnalytics.bleConnectType);
        encoderX.encodeStringElement(descriptor, 25, bleConnectionStateTransitionAnalytics.bondedDevicesCountExcludingCurrent);
        encoderX.encodeStringElement(descriptor, 26, bleConnectionStateTransitionAnalytics.connectedDevicesCountExcludingCurrent);
        encoderX.encodeStringElement(descriptor, 27, bleConnectionStateTransitionAnalytics.internetConnection);
        encoderX.encodeStringElement(descriptor, 28, bleConnectionStateTransitionAnalytics.additionalContext);
        encoderX.encodeStringElement(descriptor, 29, bleConnectionStateTransitionAnalytics.connectionAttemptNumber);
        encoderX.encodeStringElement(descriptor, 30, bleConnectionStateTransitionAnalytics.disconnectStatus);
        encoderX.encodeStringElement(descriptor, 31, bleConnectionStateTransitionAnalytics.connectionError);
        encoderX.encodeStringElement(descriptor, 32, bleConnectionStateTransitionAnalytics.errorBeforeConnection);
        encoderX.encodeStringElement(descriptor, 33, bleConnectionStateTransitionAnalytics.disconnectRequestedBeforeDisconnection);
        encoderX.encodeStringElement(descriptor, 34, bleConnectionStateTransitionAnalytics.bluetoothEnabled);
        encoderX.encodeStringElement(descriptor, 35, bleConnectionStateTransitionAnalytics.willReconnect);
        encoderX.encodeStringElement(descriptor, 36, bleConnectionStateTransitionAnalytics.noReconnectReason);
        encoderX.encodeStringElement(descriptor, 37, bleConnectionStateTransitionAnalytics.applicationInBackground);
        // The map is written with the lazily created serializer from the model's table, the same
        // one deserialize reads with.
        encoderX.encodeSerializableElement(descriptor, 38, (SerializationStrategy)lazySerializers[38].getValue(), bleConnectionStateTransitionAnalytics.splitFirmwareVersion);
        encoderX.endStructure(descriptor);
    }

    /**
     * Uses the GeneratedSerializer default rather than listing any type-parameter serializers.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor constructor takes
        // the serializer.
        BleConnectionStateTransitionAnalyticsSerializer serializer = new BleConnectionStateTransitionAnalyticsSerializer();
        INSTANCE = serializer;

        // The element count of 39 given here must equal the number of addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionStateTransitionAnalytics",
                (GeneratedSerializer)serializer, 39);
        // Each addElement appends the next index, so this call defines element 0; false marks the
        // element as required rather than defaulted.
        descriptor1.addElement("readerEventName", false);
        descriptor1.addElement("readerName", false);
        descriptor1.addElement("macAddress", false);
        descriptor1.addElement("cardReaderId", false);
        // Element 4 is required even though it may hold null: nullability and optionality are
        // separate settings.
        descriptor1.addElement("connectionSessionTraceId", false);
        descriptor1.addElement("currentBleState", false);
        descriptor1.addElement("previousBleState", false);
        descriptor1.addElement("receivedBleAction", false);
        descriptor1.addElement("unlocalizedDescription", false);
        descriptor1.addElement("rssiMin", false);
        descriptor1.addElement("rssiMax", false);
        descriptor1.addElement("rssiMean", false);
        descriptor1.addElement("rssiVariance", false);
        descriptor1.addElement("rssiStdDev", false);
        descriptor1.addElement("rssiSamples", false);
        descriptor1.addElement("hoursMinutesAndSecondsSinceLastLCRCommunicationString", false);
        descriptor1.addElement("secondsSinceLastLCRCommunication", false);
        descriptor1.addElement("secondsSinceLastSuccessfulConnection", false);
        descriptor1.addElement("secondsSinceLastConnectionAttempt", false);

        descriptor1.addElement("readerState", false);
        // Elements 20 and 21 are the nested battery and rate objects handled by their own
        // serializers.
        descriptor1.addElement("batteryInfo", false);
        descriptor1.addElement("bleRate", false);
        descriptor1.addElement("firmwareVersion", false);
        descriptor1.addElement("hardwareSerialNumber", false);
        descriptor1.addElement("bleConnectType", false);
        descriptor1.addElement("bondedDevicesCountExcludingCurrent", false);
        descriptor1.addElement("connectedDevicesCountExcludingCurrent", false);
        descriptor1.addElement("internetConnection", false);
        descriptor1.addElement("additionalContext", false);
        descriptor1.addElement("connectionAttemptNumber", false);
        descriptor1.addElement("disconnectStatus", false);
        descriptor1.addElement("connectionError", false);
        descriptor1.addElement("errorBeforeConnection", false);
        descriptor1.addElement("disconnectRequestedBeforeDisconnection", false);
        descriptor1.addElement("bluetoothEnabled", false);
        descriptor1.addElement("willReconnect", false);
        descriptor1.addElement("noReconnectReason", false);
        descriptor1.addElement("applicationInBackground", false);
        // Element 38, the last index, is the map read and written through lazySerializers[38].
        descriptor1.addElement("splitFirmwareVersion", false);

        // The static field receives the descriptor only after all 39 elements have been added.
        descriptor = descriptor1;
    }
}
