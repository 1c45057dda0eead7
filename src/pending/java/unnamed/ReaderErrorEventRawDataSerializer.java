/*
 * Converts ReaderErrorEventRawData to and from kotlinx.serialization encoders and decoders through
 * a fixed descriptor of six required elements, five strings and an int at index 2. serialize
 * writes all six in index order. deserialize either reads them in that order when the decoder
 * allows sequential decoding, or loops over whatever indices the decoder reports. In the loop it
 * records each index it sees as a bit in a mask passed to the data constructor. The descriptor,
 * childSerializers, serialize and deserialize all rely on the same index order, so changing one
 * requires changing all.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderErrorEventRawData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReaderErrorEventRawDataSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block that builds the descriptor with INSTANCE, so the descriptor
     * receives this object rather than null; moving it below would break that.
     */
    public static final ReaderErrorEventRawDataSerializer INSTANCE = new ReaderErrorEventRawDataSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument is the element count; each addElement passes false for optional, so
        // all six elements are declared required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventRawData", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("crsReaderError", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Positions must match descriptor indices: index 2, chargeCycleCount, is the only int, and
     * every other position is a string.
     */
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    // kotlinx.serialization.DeserializationStrategy
    public ReaderErrorEventRawData deserialize(Decoder decoder) {
        String sessionId;
        String cardReaderId;
        String outCommsRate;
        String inCommsRate;
        String crsReaderError;
        int mask;
        int chargeCycleCount;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the decoder promises every element in index order, so each is read
        // directly and mask is 63, all six bits set.
        if (beginStructure.decodeSequentially()) {
            String decodedInCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            String decodedOutCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            int decodedChargeCycleCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            String decodedSessionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            String decodedCardReaderId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            inCommsRate = decodedInCommsRate;
            crsReaderError = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            chargeCycleCount = decodedChargeCycleCount;
            outCommsRate = decodedOutCommsRate;
            sessionId = decodedSessionId;
            cardReaderId = decodedCardReaderId;
            mask = 63;
        } else {
            boolean reading = true;
            int readChargeCycleCount = 0;
            // Each case sets bit 1 << index: reading only indices 0, 2 and 5 gives 1 | 4 | 32 =
            // 37, while strings never read stay null and the count stays 0.
            int readMask = 0;
            String readCrsReaderError = null;
            String readCardReaderId = null;
            String readSessionId = null;
            String readOutCommsRate = null;
            String readInCommsRate = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain, which ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        readInCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        readMask |= 1;
                        break;
                    case 1:
                        readOutCommsRate = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        readMask |= 2;
                        break;
                    case 2:
                        readChargeCycleCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        readMask |= 4;
                        break;
                    case 3:
                        readSessionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        readMask |= 8;
                        break;
                    case 4:
                        readCardReaderId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        readMask |= 16;
                        break;
                    case 5:
                        readCrsReaderError = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        readMask |= 32;
                        break;
                    default:
                        // An unknown index is handed to ErrorReporter3.reportUnknownIndex and the
                        // method returns null without reaching endStructure.
                        ErrorReporter3.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            // Copying the loop results into the shared locals lets both branches reach the same
            // endStructure and constructor call.
            sessionId = readSessionId;
            cardReaderId = readCardReaderId;
            outCommsRate = readOutCommsRate;
            inCommsRate = readInCommsRate;
            crsReaderError = readCrsReaderError;
            int readCount = readChargeCycleCount;
            mask = readMask;
            chargeCycleCount = readCount;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes first so the constructor can tell which of the six fields were present;
        // the other arguments follow element index order.
        return new ReaderErrorEventRawData(mask, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, crsReaderError);
    }

    @Override
    // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not ReaderErrorEventRawData.
        ReaderErrorEventRawData readerErrorEventRawData = (ReaderErrorEventRawData) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All six elements are written unconditionally in index order, matching the required flags
        // in the descriptor.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, readerErrorEventRawData.inCommsRate);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, readerErrorEventRawData.outCommsRate);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, readerErrorEventRawData.chargeCycleCount);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, readerErrorEventRawData.sessionId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, readerErrorEventRawData.cardReaderId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, readerErrorEventRawData.crsReaderError);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // Delegates to GeneratedSerializer's default implementation instead of listing type
        // parameter serializers here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
