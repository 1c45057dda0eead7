/*
 * Encodes and decodes HceCardReaderFeatureInput.StartHce, a structure of three required elements:
 * hceCardType, cardData and hceTimeout, at indexes 0, 1 and 2. hceCardType's serializer comes
 * lazily from the model's childSerializers array, cardData uses tt0.instance, and hceTimeout uses
 * IntSerializer. deserialize fills the three values and a bitmask with one bit per element, then
 * calls the model's constructor. serialize delegates field writing to the model's write$Self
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter3;
import unnamed.tt0;

public final class StartHceSerializer implements GeneratedSerializer {
    /**
     * This is assigned before the static block runs, so the descriptor is built with this instance
     * already in place.
     */
    public static final StartHceSerializer instance = new StartHceSerializer();
    private static final PluginGeneratedSerialDescriptor $cachedDescriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The count 3 must match the three addElement calls, and their order fixes indexes 0, 1
        // and 2 as used in deserialize.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.HceCardReaderFeatureInput.StartHce", instance, 3);
        descriptor.addElement("hceCardType", false);
        descriptor.addElement("cardData", false);
        descriptor.addElement("hceTimeout", false);
        $cachedDescriptor = descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = HceCardReaderFeatureInput.StartHce.childSerializers;
        // The order matches the descriptor: the Lazy entry 0 for hceCardType, tt0.instance for
        // cardData, and IntSerializer for hceTimeout.
        return new KSerializer[]{((KSerializer) serializers[0].getValue()), tt0.instance, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        HceCardType hceCardType;
        byte[] cardData;
        int hceTimeout;
        int seen;
        SerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeDecoder input = decoder.beginStructure($cachedDescriptor2);
        // Fetched once so that both decoding paths share the same hceCardType serializer.
        Lazy[] serializers = HceCardReaderFeatureInput.StartHce.childSerializers;
        if (!input.decodeSequentially()) {
            HceCardType hceCardType2 = null;
            byte[] cardData2 = null;
            // bit set of the elements read so far
            int seen2 = 0;
            // hceTimeout stays 0 until it is read, so only bit value 4 in seen shows whether it
            // was present.
            int hceTimeout2 = 0;
            while (true) {
                int index = input.decodeElementIndex($cachedDescriptor2);
                if (index == -1) {
                    hceCardType = hceCardType2;
                    cardData = cardData2;
                    hceTimeout = hceTimeout2;
                    seen = seen2;
                    break;
                } else if (index == 0) {
                    // Bit value 1 marks hceCardType, and the previous value is passed in when the
                    // key repeats.
                    seen2 |= 1;
                    hceCardType2 = input.decodeSerializableElement($cachedDescriptor2, 0, (DeserializationStrategy<HceCardType>) serializers[0].getValue(), hceCardType2);
                } else if (index == 1) {
                    // Bit value 2 marks cardData.
                    seen2 |= 2;
                    cardData2 = input.decodeSerializableElement($cachedDescriptor2, 1, tt0.instance, cardData2);
                } else if (index == 2) {
                    // Bit value 4 marks hceTimeout. For example, input with only cardData and
                    // hceTimeout gives seen 2 | 4 = 6 and leaves hceCardType null.
                    seen2 |= 4;
                    hceTimeout2 = input.decodeIntElement($cachedDescriptor2, 2);
                } else {
                    // Indexes above 2 go to ErrorReporter3.unknownField, and deserialize returns
                    // null if that call returns.
                    ErrorReporter3.unknownField(index);
                    return null;
                }
            }
        } else {
            hceCardType = input.decodeSerializableElement($cachedDescriptor2, 0, (DeserializationStrategy<HceCardType>) serializers[0].getValue(), null);
            cardData = input.decodeSerializableElement($cachedDescriptor2, 1, tt0.instance, null);
            hceTimeout = input.decodeIntElement($cachedDescriptor2, 2);
            // Sequential decoding reads all three elements in order, so seen is 1 | 2 | 4 = 7.
            seen = 7;
        }
        input.endStructure($cachedDescriptor2);
        // The constructor receives the mask, then the three values in element order, with null as
        // the last argument.
        HceCardReaderFeatureInput.StartHce startHce = new HceCardReaderFeatureInput.StartHce(seen, hceCardType, cardData, hceTimeout, null);
        return startHce;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        HceCardReaderFeatureInput.StartHce startHce = (HceCardReaderFeatureInput.StartHce) value;
        PluginGeneratedSerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeEncoder output = encoder.beginStructure($cachedDescriptor2);
        // The model writes all three fields, and endStructure must follow so the encoder closes
        // the structure.
        HceCardReaderFeatureInput.StartHce.write$Self$lcr_data_models_release(startHce, output, $cachedDescriptor2);
        output.endStructure($cachedDescriptor2);
    }
}
