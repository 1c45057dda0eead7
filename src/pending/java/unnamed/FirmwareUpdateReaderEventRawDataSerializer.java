/*
 * Converts FirmwareUpdateReaderEventRawData to and from kotlinx.serialization encoders and
 * decoders through one shared instance. A static descriptor lists seven required elements, and
 * childSerializers, deserialize and serialize all use the same index for each: 0 inCommsRate, 1
 * outCommsRate, 2 chargeCycleCount, 3 sessionId, 4 cardReaderId, 5 connectionSessionTraceId, 6
 * firmwareUpdateSessionId. Decoding fills locals and a bit mask of the indices seen, then hands
 * both to the data class constructor; encoding writes every element in index order.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.FirmwareUpdateReaderEventRawData;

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

public final class FirmwareUpdateReaderEventRawDataSerializer implements GeneratedSerializer {

    /**
     * Shared instance; the descriptor built in the static block refers back to it, so both are set
     * up together.
     */
    public static final FirmwareUpdateReaderEventRawDataSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FirmwareUpdateReaderEventRawDataSerializer firmwareUpdateReaderEventRawDataSerializer = new FirmwareUpdateReaderEventRawDataSerializer();
        INSTANCE = firmwareUpdateReaderEventRawDataSerializer;
        // The serial name and element count of 7 must agree with the addElement calls below and
        // with the arrays and indices used in the other methods.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.FirmwareUpdateReaderEventRawData", firmwareUpdateReaderEventRawDataSerializer, 7);
        // The false flag marks each element as not optional, so every element is expected in the
        // input.
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareUpdateSessionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor indices; only index 5 is wrapped as nullable, matching the
        // nullable read and write of connectionSessionTraceId.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        // getClass() makes a null decoder fail with NullPointerException before any decoding
        // starts.
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String firmwareUpdateSessionId = null;
        String inCommsRate = null;
        String connectionSessionTraceId = null;
        String sessionId = null;
        String cardReaderId = null;
        String outCommsRate = null;
        // Bit i of mask is set once element i has been read; fields never read keep null or 0 from
        // here.
        int mask = 0;
        int chargeCycleCount = 0;
        // Sequential mode reads all seven elements in index order without asking for indices, so
        // every bit is marked at once.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            inCommsRate = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            outCommsRate = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            chargeCycleCount = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            sessionId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            cardReaderId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            connectionSessionTraceId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, null);
            firmwareUpdateSessionId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
            // 127 is binary 1111111, bits 0 to 6, the same value the loop reaches after reading
            // all seven indices (1+2+4+8+16+32+64).
            mask = 127;
        } else {
            boolean keepReading = true;
            while (keepReading) {
                // The decoder chooses the order; each index read sets bit 1 << index, e.g. index 4
                // sets 16.
                int index = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal and ends the loop.
                    case -1:
                        keepReading = false;
                        break;
                    case 0:
                        inCommsRate = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        outCommsRate = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        chargeCycleCount = compositeDecoderBeginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        sessionId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        cardReaderId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // The value from an earlier read of index 5, or null if there was none, is
                        // passed as the previous value.
                        connectionSessionTraceId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        mask |= 32;
                        break;
                    case 6:
                        firmwareUpdateSessionId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 is handed to
                        // SerializationFailures.throwUnknownField and no object is built.
                        SerializationFailures.throwUnknownField(index);
                        return null;
                }
            }
        }
        // endStructure must follow the last element read in either mode, before the result is
        // built.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed alongside the values; e.g. input lacking only sessionId yields 119,
        // which is 127 with bit 3 (8) cleared.
        return new FirmwareUpdateReaderEventRawData(mask, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, firmwareUpdateSessionId);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        FirmwareUpdateReaderEventRawData value = (FirmwareUpdateReaderEventRawData) obj;
        // Both getClass() calls reject a null encoder or value with NullPointerException before
        // anything is written.
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Elements are written in descriptor index order, one per field, inside one structure that
        // endStructure closes.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.inCommsRate);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.outCommsRate);
        compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.chargeCycleCount);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.sessionId);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.cardReaderId);
        // Only index 5 may be null, so it goes through the nullable serializer instead of
        // encodeStringElement.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, value.connectionSessionTraceId);
        compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 6, value.firmwareUpdateSessionId);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
