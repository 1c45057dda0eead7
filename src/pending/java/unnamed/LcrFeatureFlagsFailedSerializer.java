/*
 * Serializes and deserializes CardReaderFeatureOutput$LcrFeatureFlagsFailed with
 * kotlinx.serialization. The class has one required element, error, which holds a
 * CardreaderResult. The element's serializer comes from the lazy array a on the model class, so
 * childSerializers, serialize and deserialize share it. Writing delegates field output to the
 * model's write$Self method between beginStructure and endStructure. Reading handles both
 * sequential and indexed decoding and passes a bitmask of seen elements to the model's
 * constructor.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput$CardreaderResult;
import com.squareup.cardreader.CardReaderFeatureOutput$LcrFeatureFlagsFailed;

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

public final class LcrFeatureFlagsFailedSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is created with
     * it as its serializer.
     */
    public static final LcrFeatureFlagsFailedSerializer INSTANCE = new LcrFeatureFlagsFailedSerializer();


    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The only entry is the serializer for the error element, taken from the first lazy value.
        return new KSerializer[]{(KSerializer) CardReaderFeatureOutput$LcrFeatureFlagsFailed.a[0].getValue()};
    }
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CardReaderFeatureOutput$LcrFeatureFlagsFailed value2 = (CardReaderFeatureOutput$LcrFeatureFlagsFailed)value;
        // Calling getClass on each argument throws NullPointerException if it is null, rejecting
        // null before any output is written.
        encoder.getClass();
        value2.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LcrFeatureFlagsFailedSerializer.descriptor;
        CompositeEncoder CompositeEncoder =
                encoder.beginStructure(
                        (SerialDescriptor)pluginGeneratedSerialDescriptor);
        CardReaderFeatureOutput$LcrFeatureFlagsFailed.write$Self$lcr_data_models_release(value2,
                CompositeEncoder,
                pluginGeneratedSerialDescriptor);
        CompositeEncoder.endStructure(
                (SerialDescriptor)pluginGeneratedSerialDescriptor);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    static {
        // One element, named error; the false argument marks it as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("error", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeElementIndex;
        boolean decodeSequentially;
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = LcrFeatureFlagsFailedSerializer.descriptor;
        CompositeDecoder beginStructure =
                decoder.beginStructure(
                        (SerialDescriptor)descriptor);
        Lazy[] lazyArr = CardReaderFeatureOutput$LcrFeatureFlagsFailed.a;
        decodeSequentially = beginStructure.decodeSequentially();
        // i is the bitmask of decoded elements; bit 0 is set once error has been read.
        int i = 0;
        CardReaderFeatureOutput$CardreaderResult obj = null;
        // In sequential mode the decoder delivers element 0 directly, without indices.
        if (decodeSequentially) {
            Object decodeSerializableElement =
                    beginStructure.decodeSerializableElement(
                            (SerialDescriptor)descriptor,
                            0,
                            (DeserializationStrategy)lazyArr[0].getValue(),
                            (Object)null);
            i = 1;
            obj = (CardReaderFeatureOutput$CardreaderResult)decodeSerializableElement;
        } else {
            decodeElementIndex = true;
            // Loops until decodeElementIndex returns -1, meaning no elements remain. Index 0
            // decodes error, passing the previous value as the old one, and any other index goes
            // to ErrorReporter3.unknownField.
            while (decodeElementIndex) {
                int decodeElementIndex2 = beginStructure.decodeElementIndex((SerialDescriptor)descriptor);
                if (decodeElementIndex2 == -1) {
                    decodeElementIndex = false;
                } else {
                    if (decodeElementIndex2 != 0) {
                        ErrorReporter3.unknownField(decodeElementIndex2);
                        return null;
                    }
                    obj =
                            (CardReaderFeatureOutput$CardreaderResult)beginStructure
                                    .decodeSerializableElement(
                                    (SerialDescriptor)descriptor,
                                            0,
                                    (DeserializationStrategy)lazyArr[0].getValue(),
                                    (Object)obj);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure((SerialDescriptor)descriptor);
        // The trailing null fills the constructor's last parameter. If error never appeared, i is
        // 0 and obj is null.
        return new CardReaderFeatureOutput$LcrFeatureFlagsFailed(i, (CardReaderFeatureOutput$CardreaderResult)obj, null);
    }


}
