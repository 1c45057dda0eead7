/*
 * Serializes CoreDumpFeatureOutput$OnCoreDumpInfo with kotlinx.serialization as a structure with
 * one boolean element, isCoredump. The shared INSTANCE and its descriptor are built in the static
 * initializer. deserialize reads the element sequentially or by index and passes a mask of the
 * elements seen, together with the value, to the class's constructor. serialize delegates element
 * writing to the class's write$Self method.
 */
package unnamed;

import com.squareup.cardreader.CoreDumpFeatureOutput$OnCoreDumpInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OnCoreDumpInfoSerializer implements GeneratedSerializer {
    public static final OnCoreDumpInfoSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OnCoreDumpInfoSerializer onCoreDumpInfoSerializer = new OnCoreDumpInfoSerializer();
        INSTANCE = onCoreDumpInfoSerializer;
        // The final 1 is the element count, and the descriptor refers back to this serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo", onCoreDumpInfoSerializer, 1);
        // The false argument marks isCoredump as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("isCoredump", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Array order matches descriptor indices: index 0 is the boolean isCoredump.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the format supplies elements in order, so element 0 is read directly
        // and the mask stays at its initial 1.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        int i = 1;
        boolean z = false;
        if (decodeSequentially) {
            z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
        } else {
            // i2 is a bit mask of the elements read, and bit 0 is set once isCoredump arrives.
            int i2 = 0;
            boolean z2 = true;
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop; any index other than 0 is reported through ErrorReporter3 and
                // the method returns null.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        ErrorReporter3.unknownElementIndex(decodeElementIndex);
                        return null;
                    }
                    z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    i2 |= 1;
                } else {
                    z2 = false;
                }
            }
            i = i2;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // If isCoredump never appeared, the mask is 0 and the value false; when it was read, the
        // mask is 1.
        return new CoreDumpFeatureOutput$OnCoreDumpInfo(i, z, null);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException if the object is not an OnCoreDumpInfo.
        CoreDumpFeatureOutput$OnCoreDumpInfo coreDumpFeatureOutput$OnCoreDumpInfo = (CoreDumpFeatureOutput$OnCoreDumpInfo) obj;
        encoder.getClass();
        coreDumpFeatureOutput$OnCoreDumpInfo.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CoreDumpFeatureOutput$OnCoreDumpInfo.write$Self$lcr_data_models_release(coreDumpFeatureOutput$OnCoreDumpInfo, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
