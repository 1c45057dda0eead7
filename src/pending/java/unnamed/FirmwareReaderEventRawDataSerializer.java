/*
 * Converts FirmwareReaderEventRawData to and from kotlinx.serialization formats using a descriptor
 * of 8 elements built once in the static block. Strings sit at 0, 1, 3 and 4, ints at 2 and 6, a
 * nullable string at 5, and a nullable map at 7 whose serializer comes from
 * FirmwareReaderEventRawData's own lazy childSerializers array. deserialize collects values in
 * order or by index, tracks arrivals in a bit mask and passes both to the constructor; serialize
 * writes the elements back in the same order.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FirmwareReaderEventRawData;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FirmwareReaderEventRawDataSerializer implements GeneratedSerializer {
    /**
     * Shared instance, built first so the descriptor can name it as its serializer.
     */
    public static final FirmwareReaderEventRawDataSerializer INSTANCE;
    /**
     * Serial name plus 8 elements; used by every encode and decode call below.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        FirmwareReaderEventRawDataSerializer firmwareReaderEventRawDataSerializer = new FirmwareReaderEventRawDataSerializer();
        INSTANCE = firmwareReaderEventRawDataSerializer;
        // The element count, 8, must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.FirmwareReaderEventRawData", firmwareReaderEventRawDataSerializer, 8);
        // Call order fixes indices 0 to 7, from inCommsRate to splitFirmwareVersion; false marks
        // each element non-optional. The index constants in the methods below depend on this
        // order.
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("event", false);
        pluginGeneratedSerialDescriptor.addElement("splitFirmwareVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers;
        // Index 7 of the data class's lazy array supplies the map serializer; getValue builds it
        // on first access and returns the same one afterward.
        childSerializers = FirmwareReaderEventRawData.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in element index order; only slots 5 and 7 are wrapped with getNullable, matching
        // the nullable decode and encode calls for those indices.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[7].getValue())};
    }

    /**
     * Reads the 8 elements by one of two decoder paths, closes the structure, and builds the
     * object from the values plus a mask of which elements arrived.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fetched once here so both paths can decode index 7 with the same map serializer.
        Lazy[] childSerializers = FirmwareReaderEventRawData.childSerializers;
        Map splitFirmwareVersion;
        String inCommsRate;
        int event;
        String connectionSessionTraceId;
        String sessionId;
        String cardReaderId;
        int chargeCycleCount;
        int seenMask;
        String outCommsRate;
        // The sequential path is taken when the format promises every element in index order, so
        // each element is read straight by its index.
        if (beginStructure.decodeSequentially()) {
            inCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            outCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            chargeCycleCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            sessionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            cardReaderId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, null);
            event = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
            // The map serializer is held as a raw DeserializationStrategy, so the result is cast;
            // the previous value is null because nothing was read before.
            splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), null);
            // 255 is 2^8 − 1: all 8 bits are set, one per element, because this path reads each of
            // them.
            seenMask = 255;
        } else {
            // Defaults for elements that may not arrive: null for objects and 0 for the two ints;
            // seenMask starts empty.
            boolean decoding = true;
            event = 0;
            chargeCycleCount = 0;
            splitFirmwareVersion = null;
            inCommsRate = null;
            connectionSessionTraceId = null;
            sessionId = null;
            cardReaderId = null;
            outCommsRate = null;
            seenMask = 0;
            while (decoding) {
                // Yields the index of the next element present in the input, in input order, or -1
                // when none remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        inCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Bit n records element n; input with only indices 1, 2 and 6 gives 2 | 4
                        // | 64 = 70.
                        seenMask |= 1;
                        continue;
                    case 1:
                        outCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        chargeCycleCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        sessionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        cardReaderId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seenMask |= 16;
                        continue;
                    case 5:
                        // Passes the value read so far as the previous value, so a repeated index
                        // 5 lets the decoder see the earlier string.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        seenMask |= 32;
                        continue;
                    case 6:
                        event = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                        seenMask |= 64;
                        continue;
                    case 7:
                        // The same previous-value handoff applies to the map at index 7, using the
                        // serializer fetched above.
                        splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), splitFirmwareVersion);
                        seenMask |= 128;
                        continue;
                    default:
                        // An index outside -1 and 0 to 7 is reported, and the method returns null
                        // without closing the structure or building an object.
                        ErrorReporter3.onUnknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, then the 8 values in element index order.
        return new FirmwareReaderEventRawData(seenMask, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, event, splitFirmwareVersion);
    }

    /**
     * Writes the 8 elements in index order between beginStructure and endStructure. Indices 5 and
     * 7 go through encodeNullableSerializableElement so they accept null; the rest use the
     * primitive string and int calls.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // Unchecked cast; any other type throws ClassCastException before the structure is opened.
        FirmwareReaderEventRawData firmwareEvent = (FirmwareReaderEventRawData) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = FirmwareReaderEventRawData.childSerializers;
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, firmwareEvent.inCommsRate);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, firmwareEvent.outCommsRate);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, firmwareEvent.chargeCycleCount);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, firmwareEvent.sessionId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, firmwareEvent.cardReaderId);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, firmwareEvent.connectionSessionTraceId);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 6, firmwareEvent.event);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, (SerializationStrategy) childSerializers[7].getValue(), firmwareEvent.splitFirmwareVersion);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
