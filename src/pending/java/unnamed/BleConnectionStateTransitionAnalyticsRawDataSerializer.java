/*
 * Converts BleConnectionStateTransitionAnalyticsRawData to and from any kotlinx.serialization
 * format as a structure of 34 named elements. The static block builds one shared descriptor that
 * fixes each element's name and index. childSerializers, deserialize and serialize all refer to
 * elements by those same indices, so a field added, removed or moved must be changed in all four
 * places together. Most elements are plain strings. Element 17 is a nullable
 * BleConnectionRateAnalytics, elements 2 and 28–32 are nullable strings, and element 33 is a
 * nullable map whose serializer comes from the data class's lazy childSerializers array.
 * Deserializing records which elements were read in two bitmasks, and these are passed to the data
 * class constructor along with the values.
 */
package unnamed;

import java.util.Map;

import com.squareup.cdx.analytics.reader.BleConnectionRateAnalytics;
import com.squareup.cdx.analytics.reader.BleConnectionStateTransitionAnalyticsRawData;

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
 * Stateless singleton: all instance methods read only the static descriptor and the data class's
 * static serializers, so INSTANCE can be shared freely.
 */
public final class BleConnectionStateTransitionAnalyticsRawDataSerializer implements GeneratedSerializer {
    /**
     * Created first in the static block because the descriptor constructor below takes the
     * serializer itself as an argument.
     */
    public static final BleConnectionStateTransitionAnalyticsRawDataSerializer INSTANCE;
    /**
     * Fixed once the static initializer has added all 34 elements; it is never changed afterwards.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new BleConnectionStateTransitionAnalyticsRawDataSerializer();


        // The last argument is the element count, 34. It matches the number of addElement calls
        // that follow, and each call takes the next index from 0 to 33 in order.
        final SerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.BleConnectionStateTransitionAnalyticsRawData", INSTANCE, 34);
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) serialDescriptor;
        // The false flag marks each element as not optional. Every element here, including the
        // nullable ones, is declared that way, so a format sees no element as one that may be left
        // out.
        pluginGeneratedSerialDescriptor.addElement("macAddress", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("currentBleState", false);
        pluginGeneratedSerialDescriptor.addElement("previousBleState", false);
        pluginGeneratedSerialDescriptor.addElement("receivedBleAction", false);
        pluginGeneratedSerialDescriptor.addElement("unlocalizedDescription", false);
        pluginGeneratedSerialDescriptor.addElement("rssiMin", false);
        pluginGeneratedSerialDescriptor.addElement("rssiMax", false);
        pluginGeneratedSerialDescriptor.addElement("rssiMean", false);
        pluginGeneratedSerialDescriptor.addElement("rssiVariance", false);
        pluginGeneratedSerialDescriptor.addElement("rssiStdDev", false);
        pluginGeneratedSerialDescriptor.addElement("rssiSamples", false);
        pluginGeneratedSerialDescriptor.addElement("hoursMinutesAndSecondsSinceLastLCRCommunicationString", false);
        pluginGeneratedSerialDescriptor.addElement("secondsSinceLastSuccessfulConnection", false);
        pluginGeneratedSerialDescriptor.addElement("secondsSinceLastConnectionAttempt", false);
        pluginGeneratedSerialDescriptor.addElement("readerState", false);
        pluginGeneratedSerialDescriptor.addElement("bleRate", false);
        pluginGeneratedSerialDescriptor.addElement("bondedDevicesCountExcludingCurrent", false);
        pluginGeneratedSerialDescriptor.addElement("connectedDevicesCountExcludingCurrent", false);
        pluginGeneratedSerialDescriptor.addElement("internetConnection", false);
        pluginGeneratedSerialDescriptor.addElement("additionalContext", false);
        pluginGeneratedSerialDescriptor.addElement("connectionAttemptNumber", false);
        pluginGeneratedSerialDescriptor.addElement("disconnectStatus", false);
        pluginGeneratedSerialDescriptor.addElement("disconnectRequestedBeforeDisconnection", false);
        pluginGeneratedSerialDescriptor.addElement("bluetoothEnabled", false);
        pluginGeneratedSerialDescriptor.addElement("willReconnect", false);
        pluginGeneratedSerialDescriptor.addElement("noReconnectReason", false);
        pluginGeneratedSerialDescriptor.addElement("batteryMilliamps", false);
        pluginGeneratedSerialDescriptor.addElement("batteryMillivolts", false);
        pluginGeneratedSerialDescriptor.addElement("batteryCelsius", false);
        pluginGeneratedSerialDescriptor.addElement("batteryIsCritical", false);
        pluginGeneratedSerialDescriptor.addElement("bleConnectType", false);
        pluginGeneratedSerialDescriptor.addElement("splitFirmwareVersion", false);
        // Published only after the last element is added, so readers of the field see a descriptor
        // with all 34 indices in place.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element, in descriptor index order. A format can use this array
     * to inspect child types without decoding. Nullable wrappers appear at indices 2, 17 and
     * 28–33, matching the elements that deserialize reads with decodeNullableSerializableElement.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // The data class keeps lazily created serializers in this array. Only slot 33, the map
        // serializer for splitFirmwareVersion, is read here and in the other methods.
        final kotlin.Lazy[] lazyArray = BleConnectionStateTransitionAnalyticsRawData.childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries must stay aligned with the addElement order. For example, the nullable
        // BleConnectionRateAnalyticsSerializer is the 18th entry because bleRate is element 17.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), stringSerializer,
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) BleConnectionRateAnalyticsSerializer.INSTANCE),
                stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazyArray[33].getValue())};
    }

    /**
     * Every encode and decode call in this class passes this same descriptor, so element names and
     * indices always agree between the two directions.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads one structure and builds the data object from it. It takes one of two paths, depending
     * on whether the decoder promises elements in index order.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass on a null decoder throws NullPointerException before any decoding
        // starts.
        decoder.getClass();
        final PluginGeneratedSerialDescriptor descriptor1 = descriptor;
        // Opens the structure. Every element read below goes through this composite decoder, and
        // it is closed by endStructure once the loop ends.
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor1);
        final Lazy[] lazyArray = BleConnectionStateTransitionAnalyticsRawData.childSerializers;
        String macAddress;
        String cardReaderId;
        String connectionSessionTraceId;
        String currentBleState;
        String previousBleState;
        String receivedBleAction;
        String unlocalizedDescription;
        String rssiMin;
        String rssiMax;
        String rssiMean;
        String rssiVariance;
        String rssiStdDev;
        String rssiSamples;
        String hoursMinutesAndSecondsSinceLastLCRCommunicationString;
        String secondsSinceLastSuccessfulConnection;
        String secondsSinceLastConnectionAttempt;
        String readerState;
        BleConnectionRateAnalytics bleRate;
        String bondedDevicesCountExcludingCurrent;
        String connectedDevicesCountExcludingCurrent;
        String internetConnection;
        String additionalContext;
        String connectionAttemptNumber;
        String disconnectStatus;
        String disconnectRequestedBeforeDisconnection;
        String bluetoothEnabled;
        String willReconnect;
        String noReconnectReason;
        String batteryMilliamps;
        String batteryMillivolts;
        String batteryCelsius;
        String batteryIsCritical;
        String bleConnectType;
        // Raw Map type. The value is produced by the lazily obtained serializer in slot 33 and
        // cast back to Map.
        Map splitFirmwareVersion;
        // Bitmasks of the elements that were read: seen0 covers elements 0-31, seen1 elements 32-33
        int seen0;
        // Each bit set here is one element actually read. The masks and the field values go to the
        // constructor together.
        int seen1;
        // When the decoder reports sequential decoding, the elements are read straight through by
        // index, from 0 to 33, with no decodeElementIndex calls.
        if (beginStructure.decodeSequentially()) {
            macAddress = beginStructure.decodeStringElement(descriptor1, 0);
            cardReaderId = beginStructure.decodeStringElement(descriptor1, 1);
            // The same StringSerializer instance serves all nullable string elements. Non-null
            // strings use decodeStringElement instead.
            final StringSerializer b = StringSerializer.INSTANCE;
            // In the sequential path there is no earlier value, so null is passed as the previous
            // value.
            connectionSessionTraceId = beginStructure.decodeNullableSerializableElement(descriptor1, 2, b, null);
            currentBleState = beginStructure.decodeStringElement(descriptor1, 3);
            previousBleState = beginStructure.decodeStringElement(descriptor1, 4);
            receivedBleAction = beginStructure.decodeStringElement(descriptor1, 5);
            unlocalizedDescription = beginStructure.decodeStringElement(descriptor1, 6);
            rssiMin = beginStructure.decodeStringElement(descriptor1, 7);
            rssiMax = beginStructure.decodeStringElement(descriptor1, 8);
            rssiMean = beginStructure.decodeStringElement(descriptor1, 9);
            rssiVariance = beginStructure.decodeStringElement(descriptor1, 10);
            rssiStdDev = beginStructure.decodeStringElement(descriptor1, 11);
            rssiSamples = beginStructure.decodeStringElement(descriptor1, 12);
            hoursMinutesAndSecondsSinceLastLCRCommunicationString = beginStructure.decodeStringElement(descriptor1, 13);
            secondsSinceLastSuccessfulConnection = beginStructure.decodeStringElement(descriptor1, 14);
            secondsSinceLastConnectionAttempt = beginStructure.decodeStringElement(descriptor1, 15);
            readerState = beginStructure.decodeStringElement(descriptor1, 16);
            // The nullable decode returns Object, so the result is cast. A null in the input
            // leaves bleRate null.
            bleRate = (BleConnectionRateAnalytics) beginStructure.decodeNullableSerializableElement(descriptor1, 17, BleConnectionRateAnalyticsSerializer.INSTANCE, null);
            bondedDevicesCountExcludingCurrent = beginStructure.decodeStringElement(descriptor1, 18);
            connectedDevicesCountExcludingCurrent = beginStructure.decodeStringElement(descriptor1, 19);
            internetConnection = beginStructure.decodeStringElement(descriptor1, 20);
            additionalContext = beginStructure.decodeStringElement(descriptor1, 21);
            connectionAttemptNumber = beginStructure.decodeStringElement(descriptor1, 22);
            disconnectStatus = beginStructure.decodeStringElement(descriptor1, 23);
            disconnectRequestedBeforeDisconnection = beginStructure.decodeStringElement(descriptor1, 24);
            bluetoothEnabled = beginStructure.decodeStringElement(descriptor1, 25);
            willReconnect = beginStructure.decodeStringElement(descriptor1, 26);
            noReconnectReason = beginStructure.decodeStringElement(descriptor1, 27);
            batteryMilliamps = beginStructure.decodeNullableSerializableElement(descriptor1, 28, b, null);
            batteryMillivolts = beginStructure.decodeNullableSerializableElement(descriptor1, 29, b, null);
            batteryCelsius = beginStructure.decodeNullableSerializableElement(descriptor1, 30, b, null);
            batteryIsCritical = beginStructure.decodeNullableSerializableElement(descriptor1, 31, b, null);
            bleConnectType = beginStructure.decodeNullableSerializableElement(descriptor1, 32, b, null);
            // The map serializer is fetched from the lazy slot at decode time. It is passed as a
            // DeserializationStrategy because the array holds untyped Lazy values.
            splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(descriptor1, 33,
                    (DeserializationStrategy) lazyArray[33].getValue(), null);
            // -1 has all 32 bits set, marking elements 0 through 31 as read, since every one of
            // them was decoded above.
            seen0 = -1;
            // 3 is binary 11, setting bit 0 for element 32 and bit 1 for element 33. Bit n of
            // seen1 stands for element 32 + n.
            seen1 = 3;
        } else {
            // Every local starts as null, so an element the input never mentions reaches the
            // constructor as null with its mask bit still clear.
            macAddress = null;
            cardReaderId = null;
            connectionSessionTraceId = null;
            currentBleState = null;
            previousBleState = null;
            receivedBleAction = null;
            unlocalizedDescription = null;
            rssiMin = null;
            rssiMax = null;
            rssiMean = null;
            rssiVariance = null;
            rssiStdDev = null;
            rssiSamples = null;
            hoursMinutesAndSecondsSinceLastLCRCommunicationString = null;
            secondsSinceLastSuccessfulConnection = null;
            secondsSinceLastConnectionAttempt = null;
            readerState = null;
            bleRate = null;
            bondedDevicesCountExcludingCurrent = null;
            connectedDevicesCountExcludingCurrent = null;
            internetConnection = null;
            additionalContext = null;
            connectionAttemptNumber = null;
            disconnectStatus = null;
            disconnectRequestedBeforeDisconnection = null;
            bluetoothEnabled = null;
            willReconnect = null;
            noReconnectReason = null;
            batteryMilliamps = null;
            batteryMillivolts = null;
            batteryCelsius = null;
            batteryIsCritical = null;
            bleConnectType = null;
            splitFirmwareVersion = null;
            // Both masks start empty, and each case below ORs in the bit for the element it reads.
            seen0 = 0;
            seen1 = 0;
            boolean readingElements = true;
            // Reads elements in whatever order the decoder yields them. An index can arrive more
            // than once, and the later read replaces the earlier value.
            while (readingElements) {
                // Returns the index of the next element present in the input, or -1 when the
                // structure has no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor1);
                switch (decodeElementIndex) {
                    // -1 ends the loop. Control then falls through to endStructure and to building
                    // the object.
                    case -1:
                        readingElements = false;
                        break;
                    case 0:
                        macAddress = beginStructure.decodeStringElement(descriptor1, 0);
                        // Each bit is 1 shifted left by the element index: element 0 sets 1,
                        // element 1 sets 2, element 4 sets 0x10, and so on.
                        seen0 |= 1;
                        break;
                    case 1:
                        cardReaderId = beginStructure.decodeStringElement(descriptor1, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value. The first time
                        // this element appears, that value is null.
                        connectionSessionTraceId = beginStructure.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, connectionSessionTraceId);
                        seen0 |= 4;
                        break;
                    case 3:
                        currentBleState = beginStructure.decodeStringElement(descriptor1, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        previousBleState = beginStructure.decodeStringElement(descriptor1, 4);
                        seen0 |= 0x10;
                        break;
                    case 5:
                        receivedBleAction = beginStructure.decodeStringElement(descriptor1, 5);
                        seen0 |= 0x20;
                        break;
                    case 6:
                        unlocalizedDescription = beginStructure.decodeStringElement(descriptor1, 6);
                        seen0 |= 0x40;
                        break;
                    case 7:
                        rssiMin = beginStructure.decodeStringElement(descriptor1, 7);
                        seen0 |= 0x80;
                        break;
                    case 8:
                        rssiMax = beginStructure.decodeStringElement(descriptor1, 8);
                        seen0 |= 0x100;
                        break;
                    case 9:
                        rssiMean = beginStructure.decodeStringElement(descriptor1, 9);
                        seen0 |= 0x200;
                        break;
                    case 10:
                        rssiVariance = beginStructure.decodeStringElement(descriptor1, 10);
                        seen0 |= 0x400;
                        break;
                    case 11:
                        rssiStdDev = beginStructure.decodeStringElement(descriptor1, 11);
                        seen0 |= 0x800;
                        break;
                    case 12:
                        rssiSamples = beginStructure.decodeStringElement(descriptor1, 12);
                        seen0 |= 0x1000;
                        break;
                    case 13:
                        hoursMinutesAndSecondsSinceLastLCRCommunicationString = beginStructure.decodeStringElement(descriptor1, 13);
                        seen0 |= 0x2000;
                        break;
                    case 14:
                        secondsSinceLastSuccessfulConnection = beginStructure.decodeStringElement(descriptor1, 14);
                        seen0 |= 0x4000;
                        break;
                    case 15:
                        secondsSinceLastConnectionAttempt = beginStructure.decodeStringElement(descriptor1, 15);
                        seen0 |= 0x8000;
                        break;
                    case 16:
                        readerState = beginStructure.decodeStringElement(descriptor1, 16);
                        seen0 |= 0x10000;
                        break;
                    case 17:
                        bleRate = (BleConnectionRateAnalytics) beginStructure.decodeNullableSerializableElement(descriptor1, 17, BleConnectionRateAnalyticsSerializer.INSTANCE, bleRate);
                        // 0x20000 is 1 << 17, the bit for bleRate at element 17.
                        seen0 |= 0x20000;
                        break;
                    case 18:
                        bondedDevicesCountExcludingCurrent = beginStructure.decodeStringElement(descriptor1, 18);
                        seen0 |= 0x40000;
                        break;
                    case 19:
                        connectedDevicesCountExcludingCurrent = beginStructure.decodeStringElement(descriptor1, 19);
                        seen0 |= 0x80000;
                        break;
                    case 20:
                        internetConnection = beginStructure.decodeStringElement(descriptor1, 20);
                        seen0 |= 0x100000;
                        break;
                    case 21:
                        additionalContext = beginStructure.decodeStringElement(descriptor1, 21);
                        seen0 |= 0x200000;
                        break;
                    case 22:
                        connectionAttemptNumber = beginStructure.decodeStringElement(descriptor1, 22);
                        seen0 |= 0x400000;
                        break;
                    case 23:
                        disconnectStatus = beginStructure.decodeStringElement(descriptor1, 23);
                        seen0 |= 0x800000;
                        break;
                    case 24:
                        disconnectRequestedBeforeDisconnection = beginStructure.decodeStringElement(descriptor1, 24);
                        seen0 |= 0x1000000;
                        break;
                    case 25:
                        bluetoothEnabled = beginStructure.decodeStringElement(descriptor1, 25);
                        seen0 |= 0x2000000;
                        break;
                    case 26:
                        willReconnect = beginStructure.decodeStringElement(descriptor1, 26);
                        seen0 |= 0x4000000;
                        break;
                    case 27:
                        noReconnectReason = beginStructure.decodeStringElement(descriptor1, 27);
                        seen0 |= 0x8000000;
                        break;
                    case 28:
                        batteryMilliamps = beginStructure.decodeNullableSerializableElement(descriptor1, 28, StringSerializer.INSTANCE, batteryMilliamps);
                        seen0 |= 0x10000000;
                        break;
                    case 29:
                        batteryMillivolts = beginStructure.decodeNullableSerializableElement(descriptor1, 29, StringSerializer.INSTANCE, batteryMillivolts);
                        seen0 |= 0x20000000;
                        break;
                    case 30:
                        batteryCelsius = beginStructure.decodeNullableSerializableElement(descriptor1, 30, StringSerializer.INSTANCE, batteryCelsius);
                        seen0 |= 0x40000000;
                        break;
                    case 31:
                        batteryIsCritical = beginStructure.decodeNullableSerializableElement(descriptor1, 31, StringSerializer.INSTANCE, batteryIsCritical);
                        // Integer.MIN_VALUE is 1 << 31, the sign bit. Setting it makes seen0
                        // negative, and with all 32 bits set seen0 equals -1, the same value the
                        // sequential path assigns.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        bleConnectType = beginStructure.decodeNullableSerializableElement(descriptor1, 32, StringSerializer.INSTANCE, bleConnectType);
                        // Element 32 is past the 32 bits of seen0, so its bit goes to seen1 at
                        // position 32 - 32 = 0.
                        seen1 |= 1;
                        break;
                    case 33:
                        // Same lazy map serializer as the sequential path. The map decoded so far
                        // is handed over as the previous value.
                        splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(descriptor1, 33,
                                (DeserializationStrategy) lazyArray[33].getValue(), splitFirmwareVersion);
                        // 2 is 1 << (33 - 32), the seen1 bit for element 33.
                        seen1 |= 2;
                        break;
                    default:
                        // An index outside -1..33 goes to SerializerErrors.unknownElement. The
                        // method then returns null at once, so neither endStructure nor the
                        // constructor below is reached on this path.
                        SerializerErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure. It must come after the last element read
        // and before the result is returned.
        beginStructure.endStructure(descriptor1);
        // Arguments follow the masks and then all 34 values in descriptor index order. A reordered
        // argument would put a value into the wrong field without any error, since almost every
        // field is a String.
        return new BleConnectionStateTransitionAnalyticsRawData(seen0, seen1, macAddress, cardReaderId,
                connectionSessionTraceId, currentBleState, previousBleState, receivedBleAction, unlocalizedDescription,
                rssiMin, rssiMax, rssiMean, rssiVariance, rssiStdDev, rssiSamples,
                hoursMinutesAndSecondsSinceLastLCRCommunicationString, secondsSinceLastSuccessfulConnection,
                secondsSinceLastConnectionAttempt, readerState, bleRate, bondedDevicesCountExcludingCurrent,
                connectedDevicesCountExcludingCurrent, internetConnection, additionalContext, connectionAttemptNumber,
                disconnectStatus, disconnectRequestedBeforeDisconnection, bluetoothEnabled, willReconnect,
                noReconnectReason, batteryMilliamps, batteryMillivolts, batteryCelsius, batteryIsCritical,
                bleConnectType, splitFirmwareVersion);
    }

    /**
     * Writes every one of the 34 elements, in index order from 0 to 33, including those whose
     * value is null.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The interface passes an untyped value. A value of any other type fails this cast with
        // ClassCastException before anything is written.
        final BleConnectionStateTransitionAnalyticsRawData bleConnectionStateTransitionAnalyticsRawData = (BleConnectionStateTransitionAnalyticsRawData) value;
        // These two getClass calls throw NullPointerException if the encoder or the value is null,
        // before the structure is opened.
        encoder.getClass();
        bleConnectionStateTransitionAnalyticsRawData.getClass();
        final PluginGeneratedSerialDescriptor descriptor1 = descriptor;
        // Every element below is written through this composite encoder, which is closed by
        // endStructure at the end.
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor1);
        // Needed only for slot 33, the map serializer for splitFirmwareVersion.
        final kotlin.Lazy[] lazyArray = BleConnectionStateTransitionAnalyticsRawData.childSerializers;
        final String macAddress = bleConnectionStateTransitionAnalyticsRawData.macAddress;
        // Non-null string elements use encodeStringElement. The index passed must match the
        // addElement position of the field's name in the descriptor.
        beginStructure.encodeStringElement(descriptor1, 0, macAddress);
        final String cardReaderId = bleConnectionStateTransitionAnalyticsRawData.cardReaderId;
        beginStructure.encodeStringElement(descriptor1, 1, cardReaderId);
        final StringSerializer b = StringSerializer.INSTANCE;
        final String str2 = bleConnectionStateTransitionAnalyticsRawData.connectionSessionTraceId;
        // Nullable strings go through encodeNullableSerializableElement, which lets the format
        // write a null for them. This is the same serializer that childSerializers lists in
        // nullable form at index 2.
        beginStructure.encodeNullableSerializableElement(descriptor1, 2, b, str2);
        final String str3 = bleConnectionStateTransitionAnalyticsRawData.currentBleState;
        beginStructure.encodeStringElement(descriptor1, 3, str3);
        final String previousBleState = bleConnectionStateTransitionAnalyticsRawData.previousBleState;
        beginStructure.encodeStringElement(descriptor1, 4, previousBleState);
        final String str4 = bleConnectionStateTransitionAnalyticsRawData.receivedBleAction;
        beginStructure.encodeStringElement(descriptor1, 5, str4);
        final String unlocalizedDescription = bleConnectionStateTransitionAnalyticsRawData.unlocalizedDescription;
        beginStructure.encodeStringElement(descriptor1, 6, unlocalizedDescription);
        final String s = bleConnectionStateTransitionAnalyticsRawData.rssiMin;
        beginStructure.encodeStringElement(descriptor1, 7, s);
        final String str5 = bleConnectionStateTransitionAnalyticsRawData.rssiMax;
        beginStructure.encodeStringElement(descriptor1, 8, str5);
        final String rssiMean = bleConnectionStateTransitionAnalyticsRawData.rssiMean;
        beginStructure.encodeStringElement(descriptor1, 9, rssiMean);
        final String s2 = bleConnectionStateTransitionAnalyticsRawData.rssiVariance;
        beginStructure.encodeStringElement(descriptor1, 10, s2);
        final String s3 = bleConnectionStateTransitionAnalyticsRawData.rssiStdDev;
        beginStructure.encodeStringElement(descriptor1, 11, s3);
        final String s4 = bleConnectionStateTransitionAnalyticsRawData.rssiSamples;
        beginStructure.encodeStringElement(descriptor1, 12, s4);
        final String str6 = bleConnectionStateTransitionAnalyticsRawData.hoursMinutesAndSecondsSinceLastLCRCommunicationString;
        beginStructure.encodeStringElement(descriptor1, 13, str6);
        final String s5 = bleConnectionStateTransitionAnalyticsRawData.secondsSinceLastSuccessfulConnection;
        beginStructure.encodeStringElement(descriptor1, 14, s5);
        final String s6 = bleConnectionStateTransitionAnalyticsRawData.secondsSinceLastConnectionAttempt;
        beginStructure.encodeStringElement(descriptor1, 15, s6);
        final String s7 = bleConnectionStateTransitionAnalyticsRawData.readerState;
        beginStructure.encodeStringElement(descriptor1, 16, s7);
        final BleConnectionRateAnalytics a = bleConnectionStateTransitionAnalyticsRawData.bleRate;
        // bleRate is written with the same serializer that deserialize reads it back with, so the
        // two directions stay symmetric.
        beginStructure.encodeNullableSerializableElement(descriptor1, 17, BleConnectionRateAnalyticsSerializer.INSTANCE, a);
        final String s8 = bleConnectionStateTransitionAnalyticsRawData.bondedDevicesCountExcludingCurrent;
        beginStructure.encodeStringElement(descriptor1, 18, s8);
        final String connectedDevicesCount = bleConnectionStateTransitionAnalyticsRawData.connectedDevicesCountExcludingCurrent;
        beginStructure.encodeStringElement(descriptor1, 19, connectedDevicesCount);
        final String internetConnection = bleConnectionStateTransitionAnalyticsRawData.internetConnection;
        beginStructure.encodeStringElement(descriptor1, 20, internetConnection);
        final String str7 = bleConnectionStateTransitionAnalyticsRawData.additionalContext;
        beginStructure.encodeStringElement(descriptor1, 21, str7);
        final String s9 = bleConnectionStateTransitionAnalyticsRawData.connectionAttemptNumber;
        beginStructure.encodeStringElement(descriptor1, 22, s9);
        final String str8 = bleConnectionStateTransitionAnalyticsRawData.disconnectStatus;
        beginStructure.encodeStringElement(descriptor1, 23, str8);
        final String str9 = bleConnectionStateTransitionAnalyticsRawData.disconnectRequestedBeforeDisconnection;
        beginStructure.encodeStringElement(descriptor1, 24, str9);
        final String str10 = bleConnectionStateTransitionAnalyticsRawData.bluetoothEnabled;
        beginStructure.encodeStringElement(descriptor1, 25, str10);
        final String d = bleConnectionStateTransitionAnalyticsRawData.willReconnect;
        beginStructure.encodeStringElement(descriptor1, 26, d);
        final String string2 = bleConnectionStateTransitionAnalyticsRawData.noReconnectReason;
        beginStructure.encodeStringElement(descriptor1, 27, string2);
        final String str11 = bleConnectionStateTransitionAnalyticsRawData.batteryMilliamps;
        // Elements 28 through 32 are all nullable strings and share the one StringSerializer
        // instance, just as in deserialize.
        beginStructure.encodeNullableSerializableElement(descriptor1, 28, b, str11);
        final String e = bleConnectionStateTransitionAnalyticsRawData.batteryMillivolts;
        beginStructure.encodeNullableSerializableElement(descriptor1, 29, b, e);
        final String f = bleConnectionStateTransitionAnalyticsRawData.batteryCelsius;
        beginStructure.encodeNullableSerializableElement(descriptor1, 30, b, f);
        final String g = bleConnectionStateTransitionAnalyticsRawData.batteryIsCritical;
        beginStructure.encodeNullableSerializableElement(descriptor1, 31, b, g);
        final String h = bleConnectionStateTransitionAnalyticsRawData.bleConnectType;
        beginStructure.encodeNullableSerializableElement(descriptor1, 32, b, h);
        final Map i = bleConnectionStateTransitionAnalyticsRawData.splitFirmwareVersion;
        // The lazy slot yields the map serializer, cast to SerializationStrategy. A null map is
        // passed through as a nullable element.
        beginStructure.encodeNullableSerializableElement(descriptor1, 33, (SerializationStrategy) lazyArray[33].getValue(), i);
        // Closes the structure. It must be the final call, once all 34 elements are written.
        beginStructure.endStructure((SerialDescriptor) descriptor1);
    }

    /**
     * The data class takes no type parameters, so this relies on the interface's default, which
     * reports no type-parameter serializers.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
