/*
 * Encodes and decodes InitializeCardReaderFeature as a two-field structure, initializeType and
 * lcrLogging, through one shared INSTANCE. Decoding reads the fields either in fixed order or by
 * index, records which fields arrived in a bit mask, and passes that mask with the values to the
 * model's constructor. Encoding is delegated to the model's write$Self$lcr_data_models_release
 * method between beginStructure and endStructure.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializationErrors;

public final class InitializeCardReaderFeatureSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; swapping the two would hand the descriptor null.
     */
    public static final InitializeCardReaderFeatureSerializer INSTANCE = new InitializeCardReaderFeatureSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureMessage.InitializeCardReaderFeature",
                INSTANCE, 2);
        // Element indices follow insertion order, so initializeType is 0 and lcrLogging is 1, the
        // same indices the decode loop switches on; false marks neither element as optional.
        serialDescriptor.addElement("initializeType", false);
        serialDescriptor.addElement("lcrLogging", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer for initializeType comes lazily from the model's childSerializers array,
        // which deserialize also reads at index 0.
        return new KSerializer[]{(KSerializer) CardReaderFeatureMessage.InitializeCardReaderFeature.childSerializers[0].getValue(),
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = InitializeCardReaderFeatureSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = CardReaderFeatureMessage.InitializeCardReaderFeature.childSerializers;
        CardReaderFeatureMessage.InitializeType type;
        boolean lcrLogging;
        // Bit mask of the elements that were read
        int seenElements;
        // In sequential mode the format supplies elements in declared order without index lookups,
        // so both are read directly and the mask is 3, with bits 0 and 1 both set.
        if (compositeDecoder.decodeSequentially()) {
            type = (CardReaderFeatureMessage.InitializeType) compositeDecoder.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) childSerializers[0].getValue(), null);
            lcrLogging = compositeDecoder.decodeBooleanElement(descriptor, 1);
            seenElements = 3;
        } else {
            boolean reading = true;
            lcrLogging = false;
            seenElements = 0;
            type = null;
            while (reading) {
                // An index of -1 means no more elements, and any index other than 0 or 1 is
                // reported through throwUnknownField.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex == 1) {
                            lcrLogging = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            seenElements |= 2;
                            continue;
                        }
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    // The previously decoded value is passed along so a repeated initializeType
                    // element can update it; bit 0 then marks it present, so input with only this
                    // field gives mask 1.
                    type = (CardReaderFeatureMessage.InitializeType) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) childSerializers[0].getValue(), type);
                    seenElements |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // endStructure must follow the last element so the decoder can close the structure that
        // beginStructure opened.
        compositeDecoder.endStructure(descriptor);
        return new CardReaderFeatureMessage.InitializeCardReaderFeature(seenElements, type, lcrLogging, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CardReaderFeatureMessage.InitializeCardReaderFeature feature = (CardReaderFeatureMessage.InitializeCardReaderFeature) o;
        PluginGeneratedSerialDescriptor descriptor = InitializeCardReaderFeatureSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CardReaderFeatureMessage.InitializeCardReaderFeature.write$Self$lcr_data_models_release(feature, compositeEncoder,
                descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
