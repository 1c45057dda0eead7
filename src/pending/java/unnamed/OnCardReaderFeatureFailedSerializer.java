/*
 * Serializes and deserializes CardReaderFeatureOutput$OnCardReaderFeatureFailed through
 * kotlinx.serialization as a structure with one required element, error. Every method uses the
 * static descriptor, and serialization of error goes through the class's lazily built
 * $childSerializers entry. deserialize reads error either sequentially or by index, then builds
 * the object with a bit mask of seen elements. serialize opens the structure and lets the class's
 * write$Self method write the field.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput$OnCardReaderFeatureFailed;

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

import com.squareup.cardreader.CardReaderFeatureOutput$CardreaderResult;

public final class OnCardReaderFeatureFailedSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so INSTANCE is already set when it is passed to the
     * descriptor, since static initializers run in textual order.
     */
    public static final OnCardReaderFeatureFailedSerializer INSTANCE = new OnCardReaderFeatureFailedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed", INSTANCE, 1);
        // The false marks error as not optional.
        pluginGeneratedSerialDescriptor.addElement("error", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Resolving the Lazy builds the element serializer on first use; deserialize reads the
        // same entry.
        return new KSerializer[]{(KSerializer) CardReaderFeatureOutput$OnCardReaderFeatureFailed.$childSerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = CardReaderFeatureOutput$OnCardReaderFeatureFailed.$childSerializers;
        // Formats that decode sequentially supply elements in descriptor order, so element 0 can
        // be read directly without asking for indices.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // Bit mask of decoded elements: bit 0 set means error was read, and the sequential path
        // always sets it.
        int seenElements = 1;
        Object error;
        if (decodeSequentially) {
            error = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            boolean reading = true;
            seenElements = 0;
            error = null;
            while (reading) {
                // Returns the next element index, or -1 when the structure has no more elements,
                // which ends the loop.
                int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // Passing the earlier value lets a repeated error element build on or
                        // replace the previous decode.
                        error = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), error);
                        seenElements = 1;
                        continue;
                    }
                    // Any index other than 0 is reported through SerializationErrors, and
                    // deserialization returns null.
                    SerializationErrors.reportUnknownField(elementIndex);
                    return null;
                }
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // If the input never contained error, seenElements stays 0 and error stays null; for
        // example, an empty structure yields arguments (0, null, null).
        return new CardReaderFeatureOutput$OnCardReaderFeatureFailed(seenElements, (CardReaderFeatureOutput$CardreaderResult) error, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CardReaderFeatureOutput$OnCardReaderFeatureFailed failed = (CardReaderFeatureOutput$OnCardReaderFeatureFailed) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The class writes its own fields, here the single error element, into the opened
        // structure.
        CardReaderFeatureOutput$OnCardReaderFeatureFailed.write$Self$lcr_data_models_release(failed, compositeEncoder, pluginGeneratedSerialDescriptor);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
