/*
 * Serializes SimpleCardReadFeatureMessage.StartReadCard, a structure with two required elements.
 * cardType is an ScrCardType whose serializer comes from the class's lazy childSerializers array,
 * and cardPresenceTimeout is a long handled by LongSerializer. Decoding either reads both elements
 * in order or loops over indices from the decoder, building a two-bit presence mask that goes with
 * the values into the class's constructor. Encoding wraps the class's write$Self between
 * beginStructure and endStructure.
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

import unnamed.ErrorReporter3;
import unnamed.LongSerializer;

public final class StartReadCardSerializer implements GeneratedSerializer {
    public static final StartReadCardSerializer INSTANCE = new StartReadCardSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SimpleCardReadFeatureMessage.StartReadCard",
                INSTANCE, 2);
        serialDescriptor.addElement("cardType", false);
        // Index 1 of the descriptor, so its presence is mask bit 2, while cardType at index 0 is
        // bit 1.
        serialDescriptor.addElement("cardPresenceTimeout", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order follows element index; the cast is needed because the array holds raw Lazy
        // values.
        return new KSerializer[]{(KSerializer) SimpleCardReadFeatureMessage.StartReadCard.childSerializers[0].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = StartReadCardSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = SimpleCardReadFeatureMessage.StartReadCard.childSerializers;
        ScrCardType local0;
        long local1;
        int bitMask0;
        if (input.decodeSequentially()) {
            local0 = (ScrCardType) input.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
            // decodeLongElement yields a primitive and takes no previous value, unlike cardType.
            local1 = input.decodeLongElement(descriptor, 1);
            // Sequential mode reads both elements, so both bits (1 | 2) are set.
            bitMask0 = 3;
        } else {
            // 0L only fills the local if cardPresenceTimeout never arrives, and bit 2 then stays
            // clear to mark it missing.
            local1 = 0L;
            boolean reading = true;
            bitMask0 = 0;
            local0 = null;
            while (reading) {
                // The decoder returns element indices in its own order and -1 (DECODE_DONE) when
                // the structure ends.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            local1 = input.decodeLongElement(descriptor, 1);
                            bitMask0 |= 2;
                            continue;
                        }
                        // Indices other than 0 and 1 are not in the descriptor; they go to
                        // ErrorReporter3.throwUnknownField, and null is returned only if that call
                        // comes back.
                        ErrorReporter3.throwUnknownField(index);
                        return null;
                    }
                    local0 = (ScrCardType) input.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) serializers[0].getValue(), local0);
                    bitMask0 |= 1;
                    continue;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // Example: input with only cardType gives mask 1 and timeout 0L, while input with only a
        // timeout of 500 gives mask 2, cardType null and 500.
        return new SimpleCardReadFeatureMessage.StartReadCard(bitMask0, local0, local1, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SimpleCardReadFeatureMessage.StartReadCard card = (SimpleCardReadFeatureMessage.StartReadCard) obj;
        PluginGeneratedSerialDescriptor descriptor = StartReadCardSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // write$Self decides what each field emits; this method only frames the structure around
        // it.
        SimpleCardReadFeatureMessage.StartReadCard.write$Self$lcr_data_models_release(card, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
