/*
 * Encodes and decodes StartWriteNdef as two elements: an NdefCard read with NdefCardSerializer and
 * an overwrite flag. Decoding reads both in order or loops over element indices, collects a
 * two-bit presence mask, and then builds the model. Encoding delegates to the model's
 * write$Self$lcr_data_models_release between beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.NdefCardSerializer;
import unnamed.SerializationErrors;

public final class StartWriteNdefSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block so the descriptor is given a non-null INSTANCE.
     */
    public static final StartWriteNdefSerializer INSTANCE = new StartWriteNdefSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartWriteNdef",
                INSTANCE, 2);
        // Insertion order fixes ndefCard at index 0 and overwrite at index 1, the indices
        // deserialize checks and the values 1 and 2 in its mask.
        serialDescriptor.addElement("ndefCard", false);
        serialDescriptor.addElement("overwrite", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{NdefCardSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = StartWriteNdefSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        NdefCard card;
        boolean overwrite;
        // Bit mask of the elements that were read
        int seenElements;
        // In sequential mode both elements are read in declared order, so the mask is 3: bit 0 for
        // ndefCard plus bit 1 for overwrite.
        if (compositeDecoder.decodeSequentially()) {
            card = (NdefCard) compositeDecoder.decodeSerializableElement(descriptor, 0, NdefCardSerializer.INSTANCE, null);
            overwrite = compositeDecoder.decodeBooleanElement(descriptor, 1);
            seenElements = 3;
        } else {
            boolean reading = true;
            // overwrite defaults to false and card to null until their elements arrive, so input
            // with only overwrite gives mask 2 and a null card.
            overwrite = false;
            seenElements = 0;
            card = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        // Indices other than 0 and 1 fall through to throwUnknownField, while 0
                        // skips this branch and decodes the card below.
                        if (elementIndex == 1) {
                            overwrite = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            seenElements |= 2;
                            continue;
                        }
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    // The card decoded so far is passed as the previous value, so a repeated
                    // ndefCard element can update it.
                    card = (NdefCard) compositeDecoder.decodeSerializableElement(descriptor, 0, NdefCardSerializer.INSTANCE, card);
                    seenElements |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // Closes the structure once the loop sees -1 or the sequential reads finish.
        compositeDecoder.endStructure(descriptor);
        return new PaymentFeatureMessage.StartWriteNdef(seenElements, card, overwrite, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentFeatureMessage.StartWriteNdef ndef = (PaymentFeatureMessage.StartWriteNdef) o;
        PluginGeneratedSerialDescriptor descriptor = StartWriteNdefSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PaymentFeatureMessage.StartWriteNdef.write$Self$lcr_data_models_release(ndef, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
