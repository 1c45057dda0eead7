/*
 * Reads and writes a three-element analytics record with kotlinx.serialization: a transaction id
 * string, a success boolean, and a connection id string that may be null. The descriptor built
 * when the class loads fixes the names at indices 0 to 2. Decoding accepts sequential or indexed
 * input and records which elements arrived in a bitmask, which is passed with the values to o's
 * constructor. Encoding writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TmnToTmnAnalyticsSerializer implements GeneratedSerializer {
    public static final TmnToTmnAnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TmnToTmnAnalyticsSerializer tmnToTmnAnalyticsSerializer = new TmnToTmnAnalyticsSerializer();
        INSTANCE = tmnToTmnAnalyticsSerializer;
        // Elements are added in index order and none is marked optional. Indices 0, 1 and 2 here
        // are the ones encode and decode use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics", tmnToTmnAnalyticsSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("transactionId", false);
        pluginGeneratedSerialDescriptor.addElement("isSuccessful", false);
        pluginGeneratedSerialDescriptor.addElement("connectionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 uses the nullable form of StringSerializer, matching the nullable element calls
        // in encode and decode.
        return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String connectionId;
        boolean isSuccessful;
        int seenMask;
        String transactionId;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode all three elements arrive in order, so each is read once and the mask
        // is 7, with all three bits on.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            boolean decodeBooleanElement = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
            connectionId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
            transactionId = decodeStringElement;
            seenMask = 7;
            isSuccessful = decodeBooleanElement;
        } else {
            boolean reading = true;
            String decodedTransactionId = null;
            String decodedConnectionId = null;
            boolean decodedSuccessful = false;
            int mask = 0;
            // Otherwise indices arrive in any order until -1. Indices 0, 1 and 2 set bits 1, 2 and
            // 4, and a missing element keeps its starting value of null or false.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    decodedTransactionId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedSuccessful = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex != 2) {
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    // The previous connection id is passed as the earlier value, so a repeated
                    // element is decoded with it available. An explicit null still sets bit 4.
                    decodedConnectionId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, decodedConnectionId);
                    mask |= 4;
                }
            }
            // Example: input with only transactionId and an explicit null connectionId gives mask
            // 1 | 4 = 5, and isSuccessful stays false.
            isSuccessful = decodedSuccessful;
            seenMask = mask;
            connectionId = decodedConnectionId;
            transactionId = decodedTransactionId;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor takes the transaction id first and the mask second, then the connection
        // id and the flag, which is a different order from the element indices.
        return new com.squareup.cdx.analytics.reader.o(transactionId, seenMask, connectionId, isSuccessful);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        com.squareup.cdx.analytics.reader.o value = (com.squareup.cdx.analytics.reader.o) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields c, d and e go to elements 0, 1 and 2. e is written through the nullable call, so
        // a null connection id can be encoded.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.c);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, value.d);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value.e);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
