/*
 * kotlinx.serialization serializer for SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult,
 * shared through the INSTANCE singleton. Its descriptor lists two required elements, result at
 * index 0 and message at index 1, whose serializers come from the lazily created childSerializers
 * array on the result class. deserialize records which elements arrived in a bitmask handed to the
 * result's constructor, and serialize leaves field writing to the class's own write$Self method
 * between beginStructure and endStructure.
 */
package unnamed;

import com.squareup.cardreader.ScrResult;
import com.squareup.cardreader.SimpleCardReadFeatureMessage;
import com.squareup.cardreader.SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult;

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

public final class SimpleCardReadFeatureResultSerializer implements GeneratedSerializer {
    public static final SimpleCardReadFeatureResultSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SimpleCardReadFeatureResultSerializer simpleCardReadFeatureResultSerializer = new SimpleCardReadFeatureResultSerializer();
        INSTANCE = simpleCardReadFeatureResultSerializer;
        // Created after INSTANCE is set so the descriptor can refer back to this serializer; the
        // false flags mark both elements as not optional, and the order of the addElement calls
        // fixes their indices.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult", simpleCardReadFeatureResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("result", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Entry 0 must be the ScrResult serializer and entry 1 the message serializer, matching
        // the element indices.
        Lazy[] lazyArr = SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult.childSerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ScrResult scrResult = null;
        int i = 0;
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult.childSerializers;
        SimpleCardReadFeatureMessage simpleCardReadFeatureMessage = null;
        // A decoder that reads elements in declared order lets both be read directly, and the mask
        // is set to 3 because both bits are then present.
        if (beginStructure.decodeSequentially()) {
            scrResult = (ScrResult) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            simpleCardReadFeatureMessage = (SimpleCardReadFeatureMessage) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            i = 3;
        } else {
            boolean z = true;
            while (z) {
                // Here elements may arrive in any order; -1 ends the structure.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value for this element.
                    scrResult = (ScrResult) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), scrResult);
                    // Bit 1 records result and bit 2 records message; input holding only message
                    // yields mask 2.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    simpleCardReadFeatureMessage = (SimpleCardReadFeatureMessage) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), simpleCardReadFeatureMessage);
                    i |= 2;
                } else {
                    // Any index other than 0, 1 and -1 goes to ErrorReporter3.throwUnknownIndex.
                    ErrorReporter3.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure closes what beginStructure opened before the result is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed along with both values, which stay null if their element never
        // arrived.
        return new SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult(i, scrResult, simpleCardReadFeatureMessage, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult simpleCardReadFeatureOutput$SimpleCardReadFeatureResult = (SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult) obj;
        encoder.getClass();
        // Both the encoder and the value are checked for null before anything is written.
        simpleCardReadFeatureOutput$SimpleCardReadFeatureResult.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        SimpleCardReadFeatureOutput$SimpleCardReadFeatureResult.write$Self$lcr_data_models_release(simpleCardReadFeatureOutput$SimpleCardReadFeatureResult, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the library's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
