/*
 * Serializes CardReaderFeatureMessage.PrepareCardReaderFeature, a structure of two required
 * elements. prepareType takes its serializer from the class's lazy childSerializers array, and
 * lcrLogging is a boolean. deserialize fills both locals either in descriptor order or in whatever
 * order indices arrive, tracking which were seen in a two-bit mask passed to the class's
 * constructor. serialize opens the structure, lets write$Self emit the fields, and closes it.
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

import unnamed.ErrorReporter3;

public final class PrepareCardReaderFeatureSerializer implements GeneratedSerializer {
    public static final PrepareCardReaderFeatureSerializer INSTANCE = new PrepareCardReaderFeatureSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature",
                INSTANCE, 2);
        // Elements are numbered in the order added: prepareType is index 0 and mask bit 1,
        // lcrLogging is index 1 and mask bit 2.
        serialDescriptor.addElement("prepareType", false);
        serialDescriptor.addElement("lcrLogging", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow element indices: the lazily created PrepareType serializer for index 0,
        // BooleanSerializer for index 1.
        return new KSerializer[]{(KSerializer) CardReaderFeatureMessage.PrepareCardReaderFeature.childSerializers[0].getValue(),
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = PrepareCardReaderFeatureSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = CardReaderFeatureMessage.PrepareCardReaderFeature.childSerializers;
        CardReaderFeatureMessage.PrepareType local0;
        boolean local1;
        int bitMask0;
        if (input.decodeSequentially()) {
            local0 = (CardReaderFeatureMessage.PrepareType) input.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
            local1 = input.decodeBooleanElement(descriptor, 1);
            // 3 sets both bits, since sequential decoding reads every element.
            bitMask0 = 3;
        } else {
            boolean reading = true;
            // Placeholders for elements that may never arrive; the mask, not these values, records
            // what was read.
            local1 = false;
            bitMask0 = 0;
            local0 = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    // Either index may arrive first; each branch ORs in only its own bit, so bits
                    // set earlier are kept.
                    if (index != 0) {
                        if (index == 1) {
                            local1 = input.decodeBooleanElement(descriptor, 1);
                            bitMask0 |= 2;
                            continue;
                        }
                        // An index other than 0 or 1 goes to ErrorReporter3.throwUnknownField, and
                        // null is returned only if that call comes back.
                        ErrorReporter3.throwUnknownField(index);
                        return null;
                    }
                    // Passing local0 as the previous value lets a repeated prepareType be combined
                    // with or replace the earlier one.
                    local0 = (CardReaderFeatureMessage.PrepareType) input.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) serializers[0].getValue(), local0);
                    bitMask0 |= 1;
                    continue;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only lcrLogging true gives bitMask0 2, local0 null and local1
        // true; input with both elements gives 3.
        return new CardReaderFeatureMessage.PrepareCardReaderFeature(bitMask0, local0, local1, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CardReaderFeatureMessage.PrepareCardReaderFeature feature = (CardReaderFeatureMessage.PrepareCardReaderFeature) obj;
        PluginGeneratedSerialDescriptor descriptor = PrepareCardReaderFeatureSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CardReaderFeatureMessage.PrepareCardReaderFeature.write$Self$lcr_data_models_release(feature, output,
                descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
