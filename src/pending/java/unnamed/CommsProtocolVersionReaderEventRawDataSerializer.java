/*
 * Converts CommsProtocolVersionReaderEventRawData to and from kotlinx.serialization encoders and
 * decoders as a ten-element structure. The static block builds one shared instance and one
 * descriptor, and getDescriptor hands that descriptor to serialize and deserialize so both walk
 * the same element indices. childSerializers lists the per-element serializers in that index
 * order, taking the nullable map serializer at index 9 from the data class's lazy table. Decoding
 * collects values plus a bitmask of elements seen and passes both to the data class constructor;
 * encoding writes every element in index order between beginStructure and endStructure.
 */
package unnamed;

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

import com.squareup.cdx.analytics.reader.CommsProtocolVersionReaderEventRawData;

public final class CommsProtocolVersionReaderEventRawDataSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; it is created before the descriptor because the descriptor's
     * constructor takes it as its owning serializer.
     */
    public static final CommsProtocolVersionReaderEventRawDataSerializer INSTANCE;
    /**
     * Names and order of the ten elements; element n here is element n in childSerializers,
     * deserialize and serialize.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CommsProtocolVersionReaderEventRawDataSerializer commsProtocolVersionReaderEventRawDataSerializer = new CommsProtocolVersionReaderEventRawDataSerializer();
        INSTANCE = commsProtocolVersionReaderEventRawDataSerializer;
        // The capacity of 10 has to equal the number of addElement calls below, since each call
        // fills the next slot.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.CommsProtocolVersionReaderEventRawData", commsProtocolVersionReaderEventRawDataSerializer, 10);
        // The false argument marks every element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("readerProtocolVersion", false);
        pluginGeneratedSerialDescriptor.addElement("registerProtocolVersion", false);
        pluginGeneratedSerialDescriptor.addElement("crCommsVersionResult", false);
        pluginGeneratedSerialDescriptor.addElement("splitFirmwareVersion", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Entry 9 of the data class's lazy table supplies the serializer for splitFirmwareVersion;
        // getValue builds it on first access.
        Lazy[] lazyArr = CommsProtocolVersionReaderEventRawData.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position matches element index: 2 is an Int, 5 and 9 are wrapped with getNullable so
        // null is accepted, and the other seven are plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[9].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Reading must end with endStructure on this same decoder, which happens below unless an
        // unknown index returns early.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = CommsProtocolVersionReaderEventRawData.childSerializers;
        // Bit n is set once element n has been read.
        int seenMask = 0;
        // Fields start as null, or 0 for the count, and keep that value when their element never
        // appears in the input.
        String inCommsRate = null;
        String outCommsRate = null;
        int chargeCycleCount = 0;
        String sessionId = null;
        String cardReaderId = null;
        String connectionSessionTraceId = null;
        String readerProtocolVersion = null;
        String registerProtocolVersion = null;
        String crCommsVersionResult = null;
        Map splitFirmwareVersion = null;
        // When the decoder supports strictly ordered reading, every element is read by fixed index
        // 0 to 9 without asking for indices.
        if (beginStructure.decodeSequentially()) {
            inCommsRate = beginStructure.decodeStringElement(descriptor2, 0);
            outCommsRate = beginStructure.decodeStringElement(descriptor2, 1);
            chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 2);
            sessionId = beginStructure.decodeStringElement(descriptor2, 3);
            cardReaderId = beginStructure.decodeStringElement(descriptor2, 4);
            // Passing null as the previous value means nothing earlier is carried into the decoded
            // trace id.
            connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
            readerProtocolVersion = beginStructure.decodeStringElement(descriptor2, 6);
            registerProtocolVersion = beginStructure.decodeStringElement(descriptor2, 7);
            crCommsVersionResult = beginStructure.decodeStringElement(descriptor2, 8);
            splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 9, (DeserializationStrategy) lazyArr[9].getValue(), null);
            // 1023 is 2 to the 10th minus 1, every bit from 0 to 9, because this path reads all
            // ten elements.
            seenMask = 1023;
        } else {
            boolean hasMore = true;
            while (hasMore) {
                // The decoder picks the next element index; -1 means the structure is finished and
                // ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        hasMore = false;
                        break;
                    case 0:
                        // Input with only elements 0 and 2 ends with seenMask 1 | 4 = 5,
                        // chargeCycleCount read and the other fields left null.
                        inCommsRate = beginStructure.decodeStringElement(descriptor2, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        outCommsRate = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        sessionId = beginStructure.decodeStringElement(descriptor2, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        cardReaderId = beginStructure.decodeStringElement(descriptor2, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The current value is passed as the previous one, so a repeated element
                        // gets what was read before as its starting point.
                        connectionSessionTraceId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        seenMask |= 32;
                        break;
                    case 6:
                        readerProtocolVersion = beginStructure.decodeStringElement(descriptor2, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        registerProtocolVersion = beginStructure.decodeStringElement(descriptor2, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        crCommsVersionResult = beginStructure.decodeStringElement(descriptor2, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        splitFirmwareVersion = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 9, (DeserializationStrategy) lazyArr[9].getValue(), splitFirmwareVersion);
                        seenMask |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 goes to the error reporter; if that call
                        // returns, the method returns null without calling endStructure.
                        DecodingErrors.reportUnknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is passed first, ahead of the ten values in element order.
        return new CommsProtocolVersionReaderEventRawData(seenMask, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, readerProtocolVersion, registerProtocolVersion, crCommsVersionResult, splitFirmwareVersion);
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        // Always the same static descriptor, so encoding and decoding see identical element names
        // and indices.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is any other type.
        CommsProtocolVersionReaderEventRawData value = (CommsProtocolVersionReaderEventRawData) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = CommsProtocolVersionReaderEventRawData.childSerializers;
        // Elements are written in index order 0 to 9, each with the kind its childSerializers
        // entry names.
        beginStructure.encodeStringElement(descriptor2, 0, value.inCommsRate);
        beginStructure.encodeStringElement(descriptor2, 1, value.outCommsRate);
        beginStructure.encodeIntElement(descriptor2, 2, value.chargeCycleCount);
        beginStructure.encodeStringElement(descriptor2, 3, value.sessionId);
        beginStructure.encodeStringElement(descriptor2, 4, value.cardReaderId);
        // The trace id and the firmware map go through encodeNullableSerializableElement, so null
        // is accepted for both.
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.connectionSessionTraceId);
        beginStructure.encodeStringElement(descriptor2, 6, value.readerProtocolVersion);
        beginStructure.encodeStringElement(descriptor2, 7, value.registerProtocolVersion);
        beginStructure.encodeStringElement(descriptor2, 8, value.crCommsVersionResult);
        beginStructure.encodeNullableSerializableElement(descriptor2, 9, (SerializationStrategy) lazyArr[9].getValue(), value.splitFirmwareVersion);
        // Closes the structure opened by beginStructure; the two calls must pair up.
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
