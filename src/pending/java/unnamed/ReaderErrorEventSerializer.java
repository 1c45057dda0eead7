/*
 * Serializes ReaderErrorEventAnalyticsV2 with kotlinx.serialization as a structure of seven
 * elements: six required strings and a nullable trace id at index 6. One static descriptor fixes
 * the element order, and childSerializers, deserialize and serialize all depend on that order. On
 * decoding, the decoder chooses the path: either all seven elements are read in sequence, or a
 * loop over element indices records each element that arrives in a bitmask passed to the event
 * constructor.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.ReaderErrorEventAnalyticsV2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReaderErrorEventSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;
    public static final ReaderErrorEventSerializer INSTANCE = new ReaderErrorEventSerializer();

    static {
        // INSTANCE is assigned on the line above, so it is non-null when passed here; 7 is the
        // element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventAnalyticsV2", INSTANCE, 7);
        // false marks each element as not optional; indices 0 to 6 follow the order of these
        // calls.
        pluginGeneratedSerialDescriptor.addElement("crsReaderError", false);
        pluginGeneratedSerialDescriptor.addElement("readerType", false);
        pluginGeneratedSerialDescriptor.addElement("connectionType", false);
        pluginGeneratedSerialDescriptor.addElement("firmwareVersion", false);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor; only index 6 accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        // In sequential mode every element arrives in index order with none missing, so no bitmask
        // is built.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            String decodeStringElement3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            String decodeStringElement4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            String decodeStringElement5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            String decodeStringElement6 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            String str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, null);
            // The mask passed is 127, that is binary 1111111, one bit for each index 0 to 6.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // all seven elements present
            return new ReaderErrorEventAnalyticsV2(127, decodeStringElement, decodeStringElement2, decodeStringElement3, decodeStringElement4, decodeStringElement5, decodeStringElement6, str2);
        }
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // Every field starts as null, so an element absent from the input reaches the constructor
        // as null with its bit clear.
        String str9 = str;
        boolean z = true;
        // Index k sets bit 1 << k. For example, reading indices 0, 1 and 6 gives 1 + 2 + 64 = 67.
        int i = 0;
        while (z) {
            // -1 signals that the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Locals don't follow index order: str8 holds index 0, str9 index 1, and so on
                    // down to str3 for index 6. The constructor call restores the order.
                    str8 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str9 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str7 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str6 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str5 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The earlier value is handed back as previousValue if the key repeats.
                    str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, str3);
                    i |= 64;
                    break;
                // Indices outside 0 to 6 go to SerialErrors.unknownField, and null is returned
                // after it.
                default:
                    SerialErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, in the same position as the 127 on the sequential path.
        return new ReaderErrorEventAnalyticsV2(i, str8, str9, str7, str6, str5, str4, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so an object of the wrong type throws
        // ClassCastException.
        ReaderErrorEventAnalyticsV2 value = (ReaderErrorEventAnalyticsV2) obj;
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written in descriptor index order; the trace id goes through the nullable
        // path so that null can be encoded.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.crsReaderError);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.readerType);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.connectionType);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.firmwareVersion);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.serialNumber);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, value.cardReaderId);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, value.connectionSessionTraceId);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the default implementation applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
