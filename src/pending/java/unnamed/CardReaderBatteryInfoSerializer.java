/*
 * Serializes and deserializes CardReaderBatteryInfoAnalytics through kotlinx.serialization as a
 * structure of six string elements: percentage, milliamps, millivolts, celsius, isCritical and
 * batteryMode. One shared instance and one descriptor are built when the class loads. serialize
 * writes every element in index order. deserialize either reads the elements in that order or,
 * when the decoder asks for it, loops over the indices the decoder reports. It then passes a bit
 * mask of the elements it saw to the analytics constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CardReaderBatteryInfoSerializer implements GeneratedSerializer {
    public static final CardReaderBatteryInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CardReaderBatteryInfoSerializer serializer = new CardReaderBatteryInfoSerializer();
        INSTANCE = serializer;
        // The serial name and the element count of 6 fix the descriptor; element indices below
        // follow the addElement order, 0 to 5.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.CardReaderBatteryInfoAnalytics", serializer, 6);
        // false marks each element as not optional, so all six are expected in the input.
        serialDescriptor.addElement("percentage", false);
        serialDescriptor.addElement("milliamps", false);
        serialDescriptor.addElement("millivolts", false);
        serialDescriptor.addElement("celsius", false);
        serialDescriptor.addElement("isCritical", false);
        serialDescriptor.addElement("batteryMode", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the library's default answer is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final com.squareup.cdx.analytics.reader.CardReaderBatteryInfoAnalytics deserialize(Decoder decoder) {
        // A null decoder fails here with NullPointerException.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String percentage;
        String milliamps;
        String millivolts;
        String celsius;
        String isCritical;
        String batteryMode;
        int i;
        // In sequential mode the format supplies all elements in order, so each one is read by its
        // index without asking for the next index.
        if (compositeDecoder.decodeSequentially()) {
            percentage = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            milliamps = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            millivolts = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            celsius = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            isCritical = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            batteryMode = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            // 63 is binary 111111, one bit per element, marking all six as present.
            i = 63;
        } else {
            percentage = null;
            milliamps = null;
            millivolts = null;
            celsius = null;
            isCritical = null;
            batteryMode = null;
            boolean decoding = true;
            // The mask starts empty and gains bit (1 << index) for each element read; for example,
            // reading only percentage and celsius gives 1 | 8 = 9.
            i = 0;
            while (decoding) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        percentage = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        milliamps = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        millivolts = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        celsius = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        isCritical = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        batteryMode = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 goes to SerializationErrors.unknownField, and
                        // the method leaves without calling endStructure.
                        SerializationErrors.unknownField(elementIndex);
                        return null;
                }
            }
        }
        // Closes the structure begun above, after all reads.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, ahead of the six values; any element the input did not contain is
        // passed as null with its bit clear.
        return new com.squareup.cdx.analytics.reader.CardReaderBatteryInfoAnalytics(i, percentage, milliamps, millivolts, celsius, isCritical, batteryMode);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        com.squareup.cdx.analytics.reader.CardReaderBatteryInfoAnalytics batteryInfo = (com.squareup.cdx.analytics.reader.CardReaderBatteryInfoAnalytics) value;
        encoder.getClass();
        // Both the encoder and the value are checked for null before encoding begins.
        batteryInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements go out in index order 0 to 5, matching the descriptor, and all six are always
        // written.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, batteryInfo.percentage);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, batteryInfo.milliamps);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, batteryInfo.millivolts);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, batteryInfo.celsius);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, batteryInfo.isCritical);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, batteryInfo.batteryMode);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
