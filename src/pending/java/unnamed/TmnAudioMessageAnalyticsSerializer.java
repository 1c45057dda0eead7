/*
 * kotlinx.serialization serializer for a two-field analytics record: an optional, nullable
 * transactionId at index 0 and a required audioMessage string at index 1. Every method uses the
 * one static descriptor. deserialize reads the fields either in one sequential pass or by index in
 * a loop, records in a bit mask which ones arrived, and passes the mask with the values to the
 * record's constructor. serialize writes transactionId only when it is non-null or the format asks
 * for defaults.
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

public final class TmnAudioMessageAnalyticsSerializer implements GeneratedSerializer {
    public static final TmnAudioMessageAnalyticsSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;
    static {
        TmnAudioMessageAnalyticsSerializer tmnAudioMessageAnalyticsSerializer = new TmnAudioMessageAnalyticsSerializer();
        INSTANCE = tmnAudioMessageAnalyticsSerializer;
        // The final argument 2 is the element count; addElement must then be called exactly that
        // many times, in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnAudioMessageAnalytics", tmnAudioMessageAnalyticsSerializer, 2);

        // true marks transactionId as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement(
                "transactionId",
                true
        );
        // false marks audioMessage as required.
        pluginGeneratedSerialDescriptor.addElement(
                "audioMessage",
                false
        );
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indexes: index 0 is a nullable string, index 1 a plain string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String transactionId;
        String audioMessage;
        int seenMask;
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and marked seen with mask 3, meaning bits 0 and 1.
        if (beginStructure.decodeSequentially()) {
            String decodedTransactionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            transactionId = decodedTransactionId;
            audioMessage = beginStructure.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            boolean reading = true;
            int mask = 0;
            audioMessage = null;
            String pendingTransactionId = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Passes the previous value so a repeated field decodes against it; bit 0
                    // marks the field as seen.
                    pendingTransactionId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, pendingTransactionId);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 goes to the unknown-field handler; the null
                    // return runs only if that handler returns.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                } else {
                    audioMessage = beginStructure.decodeStringElement(serialDescriptor, 1);
                    // Bit 1 marks audioMessage as seen.
                    mask |= 2;
                }
            }
            // Example: input carrying only audioMessage leaves transactionId null and mask 2, and
            // the constructor receives exactly that.
            transactionId = pendingTransactionId;
            seenMask = mask;
        }
        // Both branches end here, after every element has been read.
        beginStructure.endStructure(serialDescriptor);
        return new com.squareup.cdx.analytics.reader.k(seenMask, transactionId, audioMessage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        com.squareup.cdx.analytics.reader.k value = (com.squareup.cdx.analytics.reader.k) obj;
        encoder.getClass();
        value.getClass();
        String transactionId = value.c;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null transactionId is skipped unless the format asks for defaults, so default output
        // omits it.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || transactionId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, transactionId);
        }
        // audioMessage is always written, because it is required.
        beginStructure.encodeStringElement(
                serialDescriptor,
                1,
                value.d
        );
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so the library's default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
