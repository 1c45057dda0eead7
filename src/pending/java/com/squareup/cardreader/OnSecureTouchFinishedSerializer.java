/*
 * Encodes and decodes OnSecureTouchFinished as a structure with one element, result, using a
 * single shared INSTANCE. Decoding takes either the sequential path or an index-driven loop, then
 * builds the model from a presence mask and the decoded result. Encoding hands the fields to the
 * model's write$Self$lcr_data_models_release between beginStructure and endStructure.
 */
package com.squareup.cardreader;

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

import unnamed.SerializationErrors;

public final class OnSecureTouchFinishedSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block so the descriptor receives a non-null INSTANCE.
     */
    public static final OnSecureTouchFinishedSerializer INSTANCE = new OnSecureTouchFinishedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureTouchFeatureOutput.OnSecureTouchFinished",
                INSTANCE, 1);
        // Only element index 0 exists, which is why the decode loop accepts 0 and rejects every
        // other index.
        serialDescriptor.addElement("result", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Uses the same lazily created serializer, index 0 of the model's childSerializers, that
        // deserialize uses to read result.
        return new KSerializer[]{(KSerializer) SecureTouchFeatureOutput.OnSecureTouchFinished.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = OnSecureTouchFinishedSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SecureTouchFeatureOutput.OnSecureTouchFinished.childSerializers;
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // Bit mask of the elements that were read
        int seenElements = 1;
        SecureTouchFeatureOutput.SecureTouchResult result;
        if (decodeSequentially) {
            result = (SecureTouchFeatureOutput.SecureTouchResult) compositeDecoder.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            boolean reading = true;
            seenElements = 0;
            result = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    // With a single field the mask is assigned 1 rather than OR-ed, and passing
                    // the prior result lets a repeated element update it.
                    if (elementIndex == 0) {
                        result = (SecureTouchFeatureOutput.SecureTouchResult) compositeDecoder.decodeSerializableElement(descriptor, 0,
                                (DeserializationStrategy) childSerializers[0].getValue(), result);
                        seenElements = 1;
                        continue;
                    }
                    // Any index besides 0 and the -1 end marker is handed to throwUnknownField.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
                reading = false;
            }
        }
        // Closes the structure only after all elements are consumed, matching the earlier
        // beginStructure call.
        compositeDecoder.endStructure(descriptor);
        return new SecureTouchFeatureOutput.OnSecureTouchFinished(seenElements, result, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SecureTouchFeatureOutput.OnSecureTouchFinished finished = (SecureTouchFeatureOutput.OnSecureTouchFinished) o;
        PluginGeneratedSerialDescriptor descriptor = OnSecureTouchFinishedSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        SecureTouchFeatureOutput.OnSecureTouchFinished.write$Self$lcr_data_models_release(finished, compositeEncoder,
                descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
