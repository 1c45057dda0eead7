/*
 * kotlinx.serialization serializer for a three-field analytics record: transactionId and
 * miryoTransactionId strings and a nullable connectionId string. The static block creates the
 * single INSTANCE and its descriptor, registering the element names at indices 0 to 2. deserialize
 * reads the fields either sequentially or by index, then passes them to the record constructor
 * along with a bit mask of the fields it read. serialize writes the same three fields in index
 * order.
 */
package unnamed;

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

public final class TmnMiryoAnalyticsSerializer implements GeneratedSerializer {
    public static final TmnMiryoAnalyticsSerializer INSTANCE;
    /**
     * Shared by all calls through getDescriptor(); it must be set in the static block before any
     * encode or decode.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: 0 is a string, 1 a nullable string and 2 a
        // string.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit 0 marks transactionId, bit 1 connectionId and bit 2 miryoTransactionId as read.
        int mask;
        String miryoTransactionId;
        String connectionId;
        String transactionId;
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String decodedTransactionId = null;
        // In sequential mode the decoder supplies every element in index order, so each is read
        // once and the mask is 7, with all three bits set.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            String decodedConnectionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            miryoTransactionId = beginStructure.decodeStringElement(serialDescriptor, 2);
            connectionId = decodedConnectionId;
            transactionId = decodeStringElement;
            mask = 7;
        } else {
            // Example: input holding only indices 0 and 2 gives readMask 1 | 4 = 5, which leaves
            // connectionId null.
            boolean reading = true;
            String decodedConnectionId = null;
            int readMask = 0;
            String decodedMiryoTransactionId = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    decodedTransactionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The previous value is passed as the old value, so a repeated index replaces
                    // it.
                    decodedConnectionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedConnectionId);
                    readMask |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index outside 0 to 2, other than the end signal, is handed to
                    // unknownIndex.
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                } else {
                    decodedMiryoTransactionId = beginStructure.decodeStringElement(serialDescriptor, 2);
                    readMask |= 4;
                }
            }
            mask = readMask;
            transactionId = decodedTransactionId;
            connectionId = decodedConnectionId;
            miryoTransactionId = decodedMiryoTransactionId;
        }
        // The structure is closed only after all elements have been read, as the CompositeDecoder
        // protocol requires.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, followed by the fields in index order.
        return new com.squareup.cdx.analytics.reader.m(mask, transactionId, connectionId, miryoTransactionId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        com.squareup.cdx.analytics.reader.m analytics = (com.squareup.cdx.analytics.reader.m) value;
        encoder.getClass();
        analytics.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields c, d and e are written at indices 0, 1 and 2; index 1 goes through the nullable
        // path so a null connectionId can be encoded.
        beginStructure.encodeStringElement(serialDescriptor, 0, analytics.c);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, analytics.d);
        beginStructure.encodeStringElement(serialDescriptor, 2, analytics.e);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Uses the default implementation, since the record has no type parameters of its own
        // here.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        TmnMiryoAnalyticsSerializer serializer = new TmnMiryoAnalyticsSerializer();
        INSTANCE = serializer;
        // The serial name and an element count of 3 must agree with the three addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnMiryoAnalytics", serializer, 3);
        // Passing false marks each element as not optional, so the descriptor lists all three as
        // required.
        pluginGeneratedSerialDescriptor.addElement("transactionId", false);
        pluginGeneratedSerialDescriptor.addElement("connectionId", false);
        pluginGeneratedSerialDescriptor.addElement("miryoTransactionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
