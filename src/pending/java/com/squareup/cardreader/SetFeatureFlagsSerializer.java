/*
 * Serializes SystemFeatureMessage.SetFeatureFlags, a structure whose one element, featureFlags,
 * holds a Map, using kotlinx serialization's generated-serializer contract. The static descriptor
 * defines that element at index 0 and is shared by every method. childSerializers and deserialize
 * take the map's serializer from the model's lazy array. deserialize reads the map sequentially or
 * through an index loop and passes a seen flag to the model constructor. serialize leaves element
 * output to the model's write$Self method.
 */
package com.squareup.cardreader;

import java.util.Map;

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

import unnamed.ErrorReporter3;

public final class SetFeatureFlagsSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block after INSTANCE exists; featureFlags is element 0.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    public static final SetFeatureFlagsSerializer INSTANCE = new SetFeatureFlagsSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Forces the model's lazy map serializer; the array has one entry, matching the single
        // descriptor element.
        return new KSerializer[]{(KSerializer)SystemFeatureMessage.SetFeatureFlags.childSerializersLazy[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = SetFeatureFlagsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = SystemFeatureMessage.SetFeatureFlags.childSerializersLazy;
        Map map = null;
        // When the format decodes sequentially, the only element is read at once and the seen mask
        // is 1.
        if (input.decodeSequentially()) {
            map = (Map)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            input.endStructure(descriptor);
            return new SystemFeatureMessage.SetFeatureFlags(1, map, null);
        }
        boolean reading = true;
        // bit mask of the elements that were decoded
        int i = 0;
        while (reading) {
            // The loop runs until -1, the end-of-structure marker.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // An unexpected index is handed to ErrorReporter3.report, and decoding returns
                // null.
                ErrorReporter3.report(decodeElementIndex);
                return null;
            } else {
                // If featureFlags appears more than once, it is decoded with the earlier map as
                // its previous value; i records that it appeared.
                map = (Map)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), map);
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // If featureFlags never appeared, i is 0 and the map passed to the constructor is null.
        return new SystemFeatureMessage.SetFeatureFlags(i, map, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemFeatureMessage.SetFeatureFlags setFeatureFlags = (SystemFeatureMessage.SetFeatureFlags) obj;
        encoder.getClass();
        // Calling getClass on each argument throws NullPointerException for null input before
        // encoding begins.
        setFeatureFlags.getClass();
        PluginGeneratedSerialDescriptor descriptor = SetFeatureFlagsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The model writes its own elements; this call must sit between beginStructure and
        // endStructure.
        SystemFeatureMessage.SetFeatureFlags.write$Self$lcr_data_models_release(setFeatureFlags, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Constructed with INSTANCE, which is already set because the static field initialiser
        // above runs first; 1 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureMessage.SetFeatureFlags", INSTANCE, 1);
        // false marks featureFlags as not optional.
        pluginGeneratedSerialDescriptor.addElement("featureFlags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
