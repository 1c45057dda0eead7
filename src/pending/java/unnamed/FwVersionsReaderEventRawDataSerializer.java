/*
 * Serializes `FwVersionsReaderEventRawData` with kotlinx.serialization, using seven elements in a
 * fixed index order. One shared descriptor, built in the static block, names the elements.
 * `childSerializers` gives the serializer for each index, and `serialize` writes the elements in
 * index order. `deserialize` reads them either sequentially or through an index loop, which
 * records each element it sees in a bitmask passed to the data constructor. Element 5 is the only
 * nullable one, and element 2 is the only int.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FwVersionsReaderEventRawData;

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

public final class FwVersionsReaderEventRawDataSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, also handed to the descriptor as its serializer.
     */
    public static final FwVersionsReaderEventRawDataSerializer INSTANCE;
    /**
     * The descriptor is shared by all calls; its element indices are the ones every method here
     * relies on.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FwVersionsReaderEventRawDataSerializer fwVersionsReaderEventRawDataSerializer = new FwVersionsReaderEventRawDataSerializer();
        INSTANCE = fwVersionsReaderEventRawDataSerializer;
        // The 7 here must equal the number of `addElement` calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.FwVersionsReaderEventRawData", fwVersionsReaderEventRawDataSerializer, 7);
        // `false` marks an element as not optional, and all seven elements use it.
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareComponentVersions", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices. Index 2 is an int, index 5 is a
        // nullable string, and the rest are strings.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String inCommsRate;
        String outCommsRate;
        int chargeCycleCount;
        String sessionId;
        String cardReaderId;
        String connectionSessionTraceId;
        String firmwareComponentVersions;
        int seenMask;
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // When the decoder promises elements in order, all seven are read by index without a loop.
        if (beginStructure.decodeSequentially()) {
            inCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            outCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            chargeCycleCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            sessionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            cardReaderId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            // In this path the previous value passed in is null.
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, null);
            firmwareComponentVersions = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
            // 127 is binary 1111111, bits 0 to 6, marking all seven elements as present.
            seenMask = 127;
        } else {
            // Fields start at null or 0 and the mask at 0, so elements that never arrive keep
            // those values.
            boolean reading = true;
            inCommsRate = null;
            outCommsRate = null;
            sessionId = null;
            cardReaderId = null;
            connectionSessionTraceId = null;
            firmwareComponentVersions = null;
            seenMask = 0;
            chargeCycleCount = 0;
            while (reading) {
                // The decoder returns the next element index, or -1 once the structure ends.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        inCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Each element sets bit 1 << index. For example, index 4 sets 16, and
                        // receiving only elements 0 and 2 leaves a mask of 5.
                        seenMask |= 1;
                        break;
                    case 1:
                        outCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        chargeCycleCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        sessionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        cardReaderId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The current value is passed as the previous value, so a repeated element
                        // sees what was already read.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        seenMask |= 32;
                        break;
                    case 6:
                        firmwareComponentVersions = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to `ErrorReporter3.unknownField`.
                        ErrorReporter3.unknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // The structure is closed before the object is built, in both decoding paths.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed along with the values, so the constructor can tell absent elements
        // from decoded ones.
        return new FwVersionsReaderEventRawData(seenMask, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, firmwareComponentVersions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FwVersionsReaderEventRawData fwVersionsReaderEventRawData = (FwVersionsReaderEventRawData) obj;
        encoder.getClass();
        // Null checks on the encoder and the value, which was already cast from `obj`.
        fwVersionsReaderEventRawData.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, fwVersionsReaderEventRawData.inCommsRate);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, fwVersionsReaderEventRawData.outCommsRate);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, fwVersionsReaderEventRawData.chargeCycleCount);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, fwVersionsReaderEventRawData.sessionId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, fwVersionsReaderEventRawData.cardReaderId);
        // The nullable element goes through the nullable encoder so a null trace id can be
        // written.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, fwVersionsReaderEventRawData.connectionSessionTraceId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, fwVersionsReaderEventRawData.firmwareComponentVersions);
        // Closing the structure must follow the last element.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface default for type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
