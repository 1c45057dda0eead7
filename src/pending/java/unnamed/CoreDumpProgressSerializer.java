/*
 * A kotlinx.serialization serializer for the core-dump progress message, which has three required
 * int fields: bytesReceived, bytesSoFar and bytesTotal. The static block builds one shared
 * instance and a three-element descriptor that every method hands to the encoder or decoder.
 * Decoding reads the ints either in fixed order or by the indexes the format reports, and records
 * which ones were seen in a bit mask. It passes the mask and the values to the message
 * constructor. Encoding delegates field writing to the message's own write$Self method.
 */
package unnamed;

import com.squareup.cardreader.CoreDumpFeatureOutput$OnCoreDumpProgress;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CoreDumpProgressSerializer implements GeneratedSerializer {
    public static final CoreDumpProgressSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer serializer = IntSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer, serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException at once on a null decoder.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = CoreDumpProgressSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int p0 = 0;
        int p1 = 0;
        int p2 = 0;
        // Bit i is set once element i has been read; for example, reading only bytesReceived and
        // bytesTotal gives 1 | 4 = 5.
        int bitMask = 0;
        // Formats that guarantee every element in declaration order skip the index loop: all three
        // ints are read and the mask becomes 7.
        if (compositeDecoder.decodeSequentially()) {
            p0 = compositeDecoder.decodeIntElement(descriptor, 0);
            p1 = compositeDecoder.decodeIntElement(descriptor, 1);
            p2 = compositeDecoder.decodeIntElement(descriptor, 2);
            bitMask = 7;
        } else {
            int reading = 1;
            while (reading != 0) {
                // -1 ends the structure and stops the loop; 0, 1 and 2 each select one field; any
                // other index goes to throwUnknownIndex.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                p2 = compositeDecoder.decodeIntElement(descriptor, 2);
                                bitMask |= 4;
                            } else {
                                ErrorReporter3.throwUnknownIndex(index);
                                return null;
                            }
                        } else {
                            p1 = compositeDecoder.decodeIntElement(descriptor, 1);
                            bitMask |= 2;
                        }
                    } else {
                        p0 = compositeDecoder.decodeIntElement(descriptor, 0);
                        bitMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
        }
        // endStructure has to close the structure opened by beginStructure on the same descriptor
        // before the message is built.
        compositeDecoder.endStructure(descriptor);
        // The mask is passed first so the constructor sees which values were actually decoded;
        // unread fields arrive as 0.
        return new CoreDumpFeatureOutput$OnCoreDumpProgress(bitMask, p0, p1, p2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of the wrong type fails with
        // ClassCastException first.
        var progress = (CoreDumpFeatureOutput$OnCoreDumpProgress) value;
        encoder.getClass();
        progress.getClass();
        PluginGeneratedSerialDescriptor descriptor = CoreDumpProgressSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The message's own writer emits its fields into the structure opened just above, using
        // the shared descriptor.
        CoreDumpFeatureOutput$OnCoreDumpProgress.write$Self$lcr_data_models_release(progress, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface default, which for a non-generic type yields an empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Created before the descriptor because the descriptor constructor takes this serializer
        // as its second argument.
        CoreDumpProgressSerializer serialDescriptor = new CoreDumpProgressSerializer();
        INSTANCE = serialDescriptor;
        // The element count 3 must agree with the three addElement calls below and the three child
        // serializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpProgress", serialDescriptor, 3);
        // false marks each element as not optional, so all three are required in the input.
        generatedDescriptor.addElement("bytesReceived", false);
        generatedDescriptor.addElement("bytesSoFar", false);
        generatedDescriptor.addElement("bytesTotal", false);
        descriptor = generatedDescriptor;
    }
}
