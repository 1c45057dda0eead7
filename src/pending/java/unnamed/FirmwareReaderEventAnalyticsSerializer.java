/*
 * Converts FirmwareReaderEventAnalytics to and from kotlinx.serialization form using a fixed
 * descriptor of 18 elements. The static block creates the single INSTANCE and then the descriptor,
 * whose element order fixes the index each field is read and written at; childSerializers lists a
 * serializer per index in that same order. deserialize reads the elements either in index order or
 * by asking the decoder for each next index, records which indices arrived in a bit mask, and
 * passes that mask with the values to the constructor. serialize calls ReaderAnalytics.writeSelf
 * on the open encoder and then writes indices 13 to 17 itself.
 */
package unnamed;

import java.util.Map;

import com.squareup.cdx.analytics.reader.FirmwareReaderEventAnalytics;
import com.squareup.cdx.analytics.reader.ReaderAnalytics;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FirmwareReaderEventAnalyticsSerializer implements GeneratedSerializer {
    /**
     * The shared serializer; it is created first in the static block because the descriptor is
     * built with it.
     */
    public static final FirmwareReaderEventAnalyticsSerializer INSTANCE;
    /**
     * Describes the 18 elements; their order defines the indices used by childSerializers,
     * deserialize and serialize.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final FirmwareReaderEventAnalyticsSerializer firmwareReaderEventAnalyticsSerializer = new FirmwareReaderEventAnalyticsSerializer();
        INSTANCE = firmwareReaderEventAnalyticsSerializer;
        // The element count 18 must match the number of addElement calls below, which append
        // indices 0 through 17 in order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics.FirmwareReaderEventAnalytics", firmwareReaderEventAnalyticsSerializer, 18);
        // Every element is added with isOptional false, and the order here is the index order:
        // eventName is 0 and timestamp is 17.
        pluginGeneratedSerialDescriptor.addElement("eventName", false);
        pluginGeneratedSerialDescriptor.addElement("readerType", false);
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("paymentTimings", false);
        pluginGeneratedSerialDescriptor.addElement("splitFirmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("readerEvent", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("source", false);
        pluginGeneratedSerialDescriptor.addElement("event", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default implementation rather than listing any serializers of its
        // own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        // Index 12 uses the same lazy table entry as deserialize, so encoding and decoding agree
        // on that element's serializer.
        lazyArr = FirmwareReaderEventAnalytics.childSerializers;
        // One serializer per index in descriptor order: 5 is a nullable string, 8, 15 and 16 are
        // ints, 12 comes from the lazy table, 13 uses ReaderAnalyticsSerializer, 17 uses
        // LongValueSerializer, and the rest are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[12].getValue(), ReaderAnalyticsSerializer.instance, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongValueSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        SerialDescriptor descriptor2 = getDescriptor();
        // Opens the element scope; it is closed by endStructure after either decoding path, before
        // the object is built.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        lazyArr = FirmwareReaderEventAnalytics.childSerializers;
        // Only splitFirmwareVersion starts initialised; the other locals are assigned on whichever
        // branch runs, which satisfies Java's definite-assignment rule.
        Map splitFirmwareVersion = null;
        String eventName;
        String readerType;
        String connectionType;
        String firmwareVersion;
        String serialNumber;
        String connectionSessionTraceId;
        String inCommsRate;
        String outCommsRate;
        int chargeCycleCount;
        String sessionId;
        String cardReaderId;
        String paymentTimings;
        ReaderAnalytics readerEvent;
        String message;
        int source;
        int event;
        long timestamp;
        // bit set of the elements that were read
        int mask;
        // In sequential mode every element is read once, in index order 0 to 17, without asking
        // the decoder for indices.
        if (beginStructure.decodeSequentially()) {
            eventName = beginStructure.decodeStringElement(descriptor2, 0);
            readerType = beginStructure.decodeStringElement(descriptor2, 1);
            connectionType = beginStructure.decodeStringElement(descriptor2, 2);
            firmwareVersion = beginStructure.decodeStringElement(descriptor2, 3);
            serialNumber = beginStructure.decodeStringElement(descriptor2, 4);
            // Index 5 is the only nullable element, so it goes through the nullable decode call
            // with no previous value.
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
            inCommsRate = beginStructure.decodeStringElement(descriptor2, 6);
            outCommsRate = beginStructure.decodeStringElement(descriptor2, 7);
            chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 8);
            sessionId = beginStructure.decodeStringElement(descriptor2, 9);
            cardReaderId = beginStructure.decodeStringElement(descriptor2, 10);
            paymentTimings = beginStructure.decodeStringElement(descriptor2, 11);
            // Index 12 is decoded as a Map with the serializer taken from the lazy table.
            splitFirmwareVersion = (Map) beginStructure.decodeSerializableElement(descriptor2, 12, (DeserializationStrategy) lazyArr[12].getValue(), null);
            readerEvent = (ReaderAnalytics) beginStructure.decodeSerializableElement(descriptor2, 13, ReaderAnalyticsSerializer.instance, null);
            message = beginStructure.decodeStringElement(descriptor2, 14);
            source = beginStructure.decodeIntElement(descriptor2, 15);
            event = beginStructure.decodeIntElement(descriptor2, 16);
            timestamp = beginStructure.decodeLongElement(descriptor2, 17);
            // All 18 bits set, since 262143 is 2^18 - 1, marking every element as read.
            mask = 262143;
        } else {
            // Defaults come first, zero for numbers, null for references and an empty mask, so any
            // element that never arrives keeps these values.
            chargeCycleCount = 0;
            source = 0;
            boolean decoding = true;
            connectionSessionTraceId = null;
            eventName = null;
            message = null;
            connectionType = null;
            readerType = null;
            firmwareVersion = null;
            cardReaderId = null;
            sessionId = null;
            outCommsRate = null;
            inCommsRate = null;
            serialNumber = null;
            paymentTimings = null;
            timestamp = 0L;
            mask = 0;
            event = 0;
            readerEvent = null;
            // Loops until the decoder returns -1; each pass decodes the index it names and sets
            // bit 1 << index in the mask.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 means no more elements; continue re-tests the flag, which now ends the
                    // loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // Arrival order does not matter: if index 17 and then index 0 arrive, the
                        // mask becomes 131072 | 1 = 131073.
                        eventName = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        readerType = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        connectionType = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        firmwareVersion = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        serialNumber = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        // The current value is passed as the previous value, so a repeated index 5
                        // is decoded with what was read before.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        mask |= 32;
                        continue;
                    case 6:
                        inCommsRate = beginStructure.decodeStringElement(descriptor2, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        outCommsRate = beginStructure.decodeStringElement(descriptor2, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        sessionId = beginStructure.decodeStringElement(descriptor2, 9);
                        mask |= 512;
                        continue;
                    case 10:
                        cardReaderId = beginStructure.decodeStringElement(descriptor2, 10);
                        mask |= 1024;
                        continue;
                    case 11:
                        paymentTimings = beginStructure.decodeStringElement(descriptor2, 11);
                        mask |= 2048;
                        continue;
                    case 12:
                        // Indices 12 and 13 likewise pass their current values as the previous
                        // value.
                        splitFirmwareVersion = (Map) beginStructure.decodeSerializableElement(descriptor2, 12, (DeserializationStrategy) lazyArr[12].getValue(), splitFirmwareVersion);
                        mask |= 4096;
                        continue;
                    case 13:
                        readerEvent = (ReaderAnalytics) beginStructure.decodeSerializableElement(descriptor2, 13, ReaderAnalyticsSerializer.instance, readerEvent);
                        mask |= 8192;
                        continue;
                    case 14:
                        message = beginStructure.decodeStringElement(descriptor2, 14);
                        mask |= 16384;
                        continue;
                    case 15:
                        source = beginStructure.decodeIntElement(descriptor2, 15);
                        mask |= 32768;
                        continue;
                    case 16:
                        event = beginStructure.decodeIntElement(descriptor2, 16);
                        mask |= 65536;
                        continue;
                    case 17:
                        timestamp = beginStructure.decodeLongElement(descriptor2, 17);
                        mask |= 131072;
                        continue;
                    default:
                        // Any index outside 0 to 17 is passed to SerializerErrors.unknownField,
                        // and the method returns null.
                        SerializerErrors.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is the first argument, so the constructor receives which of the 18 elements
        // were read; elements that never arrived are passed as the defaults set above.
        return new FirmwareReaderEventAnalytics(mask, eventName, readerType, connectionType, firmwareVersion, serialNumber, connectionSessionTraceId, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, paymentTimings, splitFirmwareVersion, readerEvent, message, source, event, timestamp);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // A value of any other type fails this cast with ClassCastException.
        FirmwareReaderEventAnalytics value = (FirmwareReaderEventAnalytics) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // writeSelf gets the value, encoder and descriptor before anything else is written; this
        // method itself writes only indices 13 to 17, in index order.
        ReaderAnalytics.writeSelf(value, beginStructure, descriptor2);
        // Index 13 uses the same ReaderAnalyticsSerializer as childSerializers and deserialize.
        beginStructure.encodeSerializableElement(descriptor2, 13, ReaderAnalyticsSerializer.instance, value.readerEvent);
        beginStructure.encodeStringElement(descriptor2, 14, value.message);
        beginStructure.encodeIntElement(descriptor2, 15, value.source);
        beginStructure.encodeIntElement(descriptor2, 16, value.event);
        beginStructure.encodeLongElement(descriptor2, 17, value.timestamp);
        // Closing the structure after index 17 completes the encoded object.
        beginStructure.endStructure(descriptor2);
    }
}
