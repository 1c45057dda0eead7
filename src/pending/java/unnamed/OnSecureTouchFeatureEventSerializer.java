/*
 * Serializes and deserializes the OnSecureTouchFeatureEvent output with kotlinx.serialization,
 * describing it as a structure with one required element, secureTouchFeatureEvent. The element's
 * serializer comes from a lazily built table on the event class, and both directions use that same
 * table and the one shared descriptor. Encoding delegates the field writing to the event class
 * itself; decoding reads the single element and builds the event from a bitmask of the elements
 * seen.
 */
package unnamed;

import com.squareup.cardreader.ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent;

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

public final class OnSecureTouchFeatureEventSerializer implements GeneratedSerializer {

    /**
     * Must be declared before the static block: static initializers run in textual order, so
     * INSTANCE is already set when it is passed into the descriptor.
     */
    public static final OnSecureTouchFeatureEventSerializer INSTANCE = new OnSecureTouchFeatureEventSerializer();
    /**
     * Shared by every method; opening and closing a structure with different descriptors would not
     * match.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent", INSTANCE, 1);
        // false marks the element as not optional, so formats treat it as required.
        serialDescriptor.addElement("secureTouchFeatureEvent", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 0's serializer, read from the event class's lazy table so encode and decode
        // agree.
        return new KSerializer[]{(KSerializer) ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent.$childSerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // getClass() throws NullPointerException at once for a null decoder.
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] childSerializers = ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent.$childSerializers;
        // Bitmask of elements seen, bit 0 for secureTouchFeatureEvent; sequential decoding
        // delivers every element in order, so it starts at 1.
        int seenElements = 1;
        if (beginStructure.decodeSequentially()) {
            // Decoding continues only when the element decodes to null; otherwise
            // Preconditions2.fail is called and null is returned.
            if (beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null) != null) {
                Preconditions2.fail();
                return null;
            }
        } else {
            boolean decoding = true;
            // In indexed mode nothing counts as seen until index 0 actually arrives.
            seenElements = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is the decoder's end-of-structure marker and ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // The descriptor has a single element, so any index but 0 goes to
                    // ErrorReporter3.unknownElement and stops decoding.
                    if (decodeElementIndex != 0) {
                        ErrorReporter3.unknownElement(decodeElementIndex);
                        return null;
                    }
                    if (beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null) != null) {
                        Preconditions2.fail();
                        return null;
                    }
                    // Example: input containing the element once sets the mask to 1; an empty
                    // structure leaves it 0.
                    seenElements = 1;
                }
            }
        }
        // Must close the structure opened above before the object is built, so the decoder is
        // positioned after it.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed as the first constructor argument with both value slots null.
        return new ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent(seenElements, null, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent value = (ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent) obj;
        // Both arguments are null-checked through getClass() before anything is written.
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The event writes its own fields between beginStructure and endStructure, using the
        // shared descriptor.
        ActualSecureTouchFeatureOutput$OnSecureTouchFeatureEvent.write$Self$lcr_data_models_release(value, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters of its own, so the library's default answer is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
