/*
 * Reads and writes SecureSessionRevocationEventRawData with kotlinx.serialization as a structure
 * of nine elements at fixed indices. Indices 0, 1, 3, 4, 6, 7 and 8 are strings, index 2 is an
 * int, and index 5 is a nullable string. The static descriptor, built once, fixes those names and
 * indices, and deserialize, serialize and childSerializers all follow the same order. Decoding
 * collects the element values plus a bit mask of which indices were seen and passes both to the
 * data class constructor. Encoding writes every field in index order.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.SecureSessionRevocationEventRawData;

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

public final class SecureSessionRevocationEventSerializer implements GeneratedSerializer {
    public static final SecureSessionRevocationEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SecureSessionRevocationEventSerializer secureSessionRevocationEventSerializer = new SecureSessionRevocationEventSerializer();
        INSTANCE = secureSessionRevocationEventSerializer;
        // Registered with this serializer and an element count of nine, matching the addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.SecureSessionRevocationEventRawData", secureSessionRevocationEventSerializer, 9);
        // The order of these calls sets the element indices 0 to 8 used everywhere else, and false
        // marks each element as not optional. Reordering or inserting a call shifts every index.
        pluginGeneratedSerialDescriptor.addElement("inCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("outCommsRate", false);
        pluginGeneratedSerialDescriptor.addElement("chargeCycleCount", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        pluginGeneratedSerialDescriptor.addElement("cardReaderId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionSessionTraceId", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("uxHintString", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SecureSessionRevocationEventSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String inCommsRate;
        String outCommsRate;
        int chargeCycleCount;
        String sessionId;
        String cardReaderId;
        String connectionSessionTraceId;
        String title;
        String description;
        String uxHintString;
        // Bit mask of the elements that were decoded
        int i;
        // getClass() is a null check: a null decoder throws NullPointerException before any
        // structure is opened.
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // When the format says elements arrive in order, all nine are read by index with no
        // lookups. The mask is then set to 511, which has every bit from 1 to 256 set.
        if (beginStructure.decodeSequentially()) {
            inCommsRate = beginStructure.decodeStringElement(descriptor2, 0);
            outCommsRate = beginStructure.decodeStringElement(descriptor2, 1);
            chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 2);
            sessionId = beginStructure.decodeStringElement(descriptor2, 3);
            cardReaderId = beginStructure.decodeStringElement(descriptor2, 4);
            // Element 5 goes through the nullable String serializer, so a null trace id is
            // accepted. The last argument is the previous value, which is null here.
            connectionSessionTraceId = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
            title = beginStructure.decodeStringElement(descriptor2, 6);
            description = beginStructure.decodeStringElement(descriptor2, 7);
            uxHintString = beginStructure.decodeStringElement(descriptor2, 8);
            i = 511;
        } else {
            // Fields start at null or 0 and keep that value if their element never appears, and
            // the mask records which elements did appear.
            inCommsRate = null;
            outCommsRate = null;
            chargeCycleCount = 0;
            sessionId = null;
            cardReaderId = null;
            connectionSessionTraceId = null;
            title = null;
            description = null;
            uxHintString = null;
            i = 0;
            boolean z = true;
            while (z) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // holds, or -1 when the structure is done.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        inCommsRate = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each case sets the bit equal to 2 to the power of the index. An input
                        // with only inCommsRate and chargeCycleCount gives 1 | 4 = 5.
                        i |= 1;
                        continue;
                    case 1:
                        outCommsRate = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        continue;
                    case 2:
                        chargeCycleCount = beginStructure.decodeIntElement(descriptor2, 2);
                        i |= 4;
                        continue;
                    case 3:
                        sessionId = beginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        continue;
                    case 4:
                        cardReaderId = beginStructure.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        continue;
                    case 5:
                        // A repeated element 5 is decoded again with the value so far passed as
                        // the previous value, and the later result replaces it.
                        connectionSessionTraceId = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, connectionSessionTraceId);
                        i |= 32;
                        continue;
                    case 6:
                        title = beginStructure.decodeStringElement(descriptor2, 6);
                        i |= 64;
                        continue;
                    case 7:
                        description = beginStructure.decodeStringElement(descriptor2, 7);
                        i |= 128;
                        continue;
                    case 8:
                        uxHintString = beginStructure.decodeStringElement(descriptor2, 8);
                        i |= 256;
                        continue;
                    default:
                        // An index outside 0 to 8 goes to SerializationErrors.throwUnknownField,
                        // and endStructure is not reached on this path.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure closes the decoder's structure only after every element is consumed and
        // before the data object is built.
        beginStructure.endStructure(descriptor2);
        // The mask comes first, followed by the nine values in index order. How missing bits are
        // handled is decided by that constructor.
        return new SecureSessionRevocationEventRawData(i, inCommsRate, outCommsRate, chargeCycleCount, sessionId, cardReaderId, connectionSessionTraceId, title, description, uxHintString);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SecureSessionRevocationEventRawData data = (SecureSessionRevocationEventRawData) value;
        // Both getClass() calls reject a null encoder or a null value with NullPointerException. A
        // value of another type has already failed the cast above.
        encoder.getClass();
        data.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Every element is written in the same index order as the descriptor, including a null
        // trace id at index 5.
        beginStructure.encodeStringElement(descriptor2, 0, data.inCommsRate);
        beginStructure.encodeStringElement(descriptor2, 1, data.outCommsRate);
        beginStructure.encodeIntElement(descriptor2, 2, data.chargeCycleCount);
        beginStructure.encodeStringElement(descriptor2, 3, data.sessionId);
        beginStructure.encodeStringElement(descriptor2, 4, data.cardReaderId);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, data.connectionSessionTraceId);
        beginStructure.encodeStringElement(descriptor2, 6, data.title);
        beginStructure.encodeStringElement(descriptor2, 7, data.description);
        beginStructure.encodeStringElement(descriptor2, 8, data.uxHintString);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order. Only index 5 is wrapped as nullable, matching
        // how deserialize and serialize treat the trace id.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
