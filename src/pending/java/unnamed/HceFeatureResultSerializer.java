/*
 * Encodes and decodes HceFeatureResult with kotlinx.serialization as a two-element structure:
 * result at index 0 and message at index 1. One shared descriptor names both elements, and both
 * directions take their child serializers from the same lazy array on the result class. serialize
 * hands the element writes to the class's own write method. deserialize reads the elements in
 * fixed order or by index and passes a bit mask of the elements it saw to the constructor.
 */
package unnamed;

import com.squareup.cardreader.HceCardReaderFeatureInput;
import com.squareup.cardreader.HceCardreaderFeatureOutput$HceFeatureResult;
import com.squareup.cardreader.HceResult;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HceFeatureResultSerializer implements GeneratedSerializer {
    public static final HceFeatureResultSerializer INSTANCE = new HceFeatureResultSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two addElement calls, and both elements are marked
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.HceCardreaderFeatureOutput.HceFeatureResult", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("result", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading each Lazy creates its child serializer on first use. Index 0 serves result and
        // index 1 serves message.
        Lazy[] serializers = HceCardreaderFeatureOutput$HceFeatureResult.childSerializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        HceResult hceResult;
        HceCardReaderFeatureInput hceCardReaderFeatureInput;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] serializers = HceCardreaderFeatureOutput$HceFeatureResult.childSerializers;
        // When the format guarantees element order, both elements are read back to back without
        // asking for indexes.
        if (beginStructure.decodeSequentially()) {
            hceResult = (HceResult) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            hceCardReaderFeatureInput = (HceCardReaderFeatureInput) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            // 3 is binary 11, meaning both elements are present, because this path always reads
            // both.
            i = 3;
        } else {
            boolean z = true;
            int i2 = 0;
            hceResult = null;
            hceCardReaderFeatureInput = null;
            // Loops until decodeElementIndex returns -1, the library's done marker, and decodes
            // each reported element into its slot.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed in, so a repeated element goes to the serializer
                    // along with what was already decoded.
                    hceResult = (HceResult) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), hceResult);
                    // Bit 1 marks result and bit 2 marks message. For example, input that carries
                    // only message ends with a mask of 2.
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    hceCardReaderFeatureInput = (HceCardReaderFeatureInput) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), hceCardReaderFeatureInput);
                    i2 |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to the error helper. The null return
                    // runs only if that helper returns.
                    SerializerErrors.throwUnknownElement(decodeElementIndex);
                    return null;
                }
            }
            i = i2;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor receives the mask along with the values. For example, 1 means only
        // result was read.
        return new HceCardreaderFeatureOutput$HceFeatureResult(i, hceResult, hceCardReaderFeatureInput, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HceCardreaderFeatureOutput$HceFeatureResult hceFeatureResult = (HceCardreaderFeatureOutput$HceFeatureResult) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result class writes its own elements between the begin and end calls that frame the
        // structure.
        HceCardreaderFeatureOutput$HceFeatureResult.write$Self$lcr_data_models_release(hceFeatureResult, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the library's default instead of listing type-parameter serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
