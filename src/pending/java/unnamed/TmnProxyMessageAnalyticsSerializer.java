/*
 * Converts `TmnProxyMessageAnalytics` to and from kotlinx.serialization formats as three elements:
 * a non-null transactionId string, a nullable connectionId string and an int retryCount. One
 * static descriptor, built in the static block, is shared by both directions. Decoding gathers the
 * values and a bit mask of elements read, then calls the constructor, whose argument order differs
 * from the element order. Encoding writes all three elements every time, including a null
 * connectionId.
 */
package unnamed;

import com.squareup.cdx.analytics.reader.TmnProxyMessageAnalytics;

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

public final class TmnProxyMessageAnalyticsSerializer implements GeneratedSerializer {

    public static final TmnProxyMessageAnalyticsSerializer INSTANCE = new TmnProxyMessageAnalyticsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Slot order matches element indices: a plain string, then a nullable string, then an int.
        return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer), IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String transactionId;
        String connectionId;
        int retryCount;
        // Bit mask of the elements that were read
        int seen;
        // The sequential path reads all three elements in order, so the mask is binary 111, that
        // is 7.
        if (composite.decodeSequentially()) {
            transactionId = composite.decodeStringElement(desc, 0);
            connectionId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            retryCount = composite.decodeIntElement(desc, 2);
            seen = 7;
        } else {
            boolean reading = true;
            // Defaults are 0 and null. If an element never appears in the loop, its value stays at
            // the default and its mask bit stays clear.
            retryCount = 0;
            seen = 0;
            transactionId = null;
            connectionId = null;
            // Loops until `decodeElementIndex` returns -1. For example, input with only
            // transactionId and retryCount gives a mask of 1 | 4 = 5.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Element 0 is decoded as a plain string, unlike connectionId, which goes
                        // through the nullable path.
                        transactionId = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        connectionId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, connectionId);
                        seen |= 2;
                        break;
                    case 2:
                        retryCount = composite.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    // Any index outside 0..2 is reported through
                    // `ErrorReporter3.reportUnknownElementIndex`, and the method returns null.
                    default:
                        ErrorReporter3.reportUnknownElementIndex(index);
                        return null;
                }
            }
        }

        composite.endStructure(desc);
        // Constructor order is transactionId, mask, retryCount, connectionId, not the element
        // order. Keep this in mind when changing either side.
        return new TmnProxyMessageAnalytics(transactionId, seen, retryCount, connectionId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TmnProxyMessageAnalytics analytics = (TmnProxyMessageAnalytics)value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, analytics.transactionId);
        // Uses the nullable encoder, so a null connectionId is written as a null element rather
        // than skipped.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, analytics.connectionId);
        composite.encodeIntElement(desc, 2, analytics.retryCount);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Three elements, each added with false, so none is marked optional. The count must match
        // the indices used by both methods.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics", INSTANCE, 3);
        serialDescriptor.addElement("transactionId", false);
        serialDescriptor.addElement("connectionId", false);
        serialDescriptor.addElement("retryCount", false);
        descriptor = serialDescriptor;
    }
}
