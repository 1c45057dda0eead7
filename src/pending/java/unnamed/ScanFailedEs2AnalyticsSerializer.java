/*
 * Serializes ScanFailedEs2Analytics as a structure with one required string element,
 * failureReason. Its descriptor is built once, in the static initializer. serialize writes that
 * element at index 0. deserialize reads it either sequentially or by looping over decoded indices
 * until it gets -1. It then builds the value from a presence flag and the string: the flag is 1
 * once the string has been read, and otherwise 0 with a null string.
 */
package unnamed;

import com.squareup.cdx.analytics.ScanFailedEs2Analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScanFailedEs2AnalyticsSerializer implements GeneratedSerializer {
    private static final PluginGeneratedSerialDescriptor descriptor;

    public static final ScanFailedEs2AnalyticsSerializer instance;

    public ScanFailedEs2AnalyticsSerializer() {

    }

    static {
        instance = new ScanFailedEs2AnalyticsSerializer();
        // Takes the serial name, this instance as the owning generated serializer, and an element
        // count of 1.
        PluginGeneratedSerialDescriptor serodal = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedEs2Analytics", (GeneratedSerializer) instance, 1);
        // false marks failureReason as not optional.
        serodal.addElement("failureReason", false);
        descriptor = serodal;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single child serializer, one per element and in element order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = ScanFailedEs2AnalyticsSerializer.descriptor;

        CompositeDecoder c = decoder.beginStructure(descriptor);

        String str = null;
        int i = 0;
        boolean ival = true;

        // A sequential decoder supplies elements in index order without reporting indices, so
        // element 0 is read directly.
        if (c.decodeSequentially()) {

            str = c.decodeStringElement(descriptor, 0);
            i = 1;

        } else {

            while (ival) {
                int index = c.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 or -1 is reported through
                        // ErrorReporter3.unknownIndex, and the method returns null before
                        // endStructure is reached.
                        ErrorReporter3.unknownIndex(index);
                        return null;
                    }
                    str = c.decodeStringElement(descriptor, index);
                    // A repeated index 0 overwrites str, and the flag stays 1.
                    i = 1;

                } else {
                    // -1 means the decoder has no more elements; if index 0 never came, the flag
                    // stays 0 and str stays null.
                    ival = false;

                }
            }

        }

        c.endStructure(descriptor);
        return new ScanFailedEs2Analytics(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ScanFailedEs2Analytics obj = (ScanFailedEs2Analytics) value;
        // Null checks on both arguments before encoding begins.
        encoder.getClass();
        obj.getClass();
        PluginGeneratedSerialDescriptor descriptor = ScanFailedEs2AnalyticsSerializer.descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, obj.failureReason);

        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
