/*
 * Encodes and decodes PaymentFeatureMessage.InitializePaymentFeature, a structure of two required
 * int elements: mcc at index 0 and currencyCode at index 1. A descriptor built once in the static
 * block fixes the element names and indexes that both directions rely on. deserialize gathers the
 * two ints and a bitmask of which were read, then calls the model's constructor. serialize hands
 * the fields to the model's write$Self method between beginStructure and endStructure.
 */
package com.squareup.cardreader;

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

public final class InitializePaymentFeatureSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block, so the descriptor built there already refers to this
     * instance.
     */
    public static final InitializePaymentFeatureSerializer instance = new InitializePaymentFeatureSerializer();
    private static final PluginGeneratedSerialDescriptor $cachedDescriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The element count 2 must match the two addElement calls, and the call order sets the
        // indexes that decodeIntElement uses below.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.InitializePaymentFeature", instance, 2);
        descriptor.addElement("mcc", false);
        descriptor.addElement("currencyCode", false);
        $cachedDescriptor = descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Both elements use the library's IntSerializer, listed in index order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int currencyCode;
        int seen;
        int mcc;
        SerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeDecoder input = decoder.beginStructure($cachedDescriptor2);
        if (!input.decodeSequentially()) {
            // An int that is never read stays 0, so only the seen mask, not the value, shows
            // whether the element was present.
            int mcc2 = 0;
            int currencyCode2 = 0;
            // bit set of the elements read so far
            int seen2 = 0;
            while (true) {
                int index = input.decodeElementIndex($cachedDescriptor2);
                if (index == -1) {
                    currencyCode = currencyCode2;
                    mcc = mcc2;
                    seen = seen2;
                    break;
                } else if (index == 0) {
                    // Bit value 1 marks mcc. If mcc repeats, the later value overwrites the
                    // earlier one.
                    seen2 |= 1;
                    mcc2 = input.decodeIntElement($cachedDescriptor2, 0);
                } else if (index == 1) {
                    // Bit value 2 marks currencyCode, so reading both elements gives seen 1 | 2 =
                    // 3, and reading only currencyCode gives 2.
                    seen2 |= 2;
                    currencyCode2 = input.decodeIntElement($cachedDescriptor2, 1);
                } else {
                    // Indexes other than 0 and 1 go to ErrorReporter3.unknownField, and
                    // deserialize returns null if that call returns.
                    ErrorReporter3.unknownField(index);
                    return null;
                }
            }
        } else {
            mcc = input.decodeIntElement($cachedDescriptor2, 0);
            currencyCode = input.decodeIntElement($cachedDescriptor2, 1);
            // Sequential decoding reads both ints in declaration order, so both bits are set and
            // seen is 3.
            seen = 3;
        }
        input.endStructure($cachedDescriptor2);
        // The constructor receives the mask first, then mcc and currencyCode in element order,
        // with null as the last argument.
        PaymentFeatureMessage.InitializePaymentFeature initializePaymentFeature = new PaymentFeatureMessage.InitializePaymentFeature(seen, mcc, currencyCode, null);
        return initializePaymentFeature;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        PaymentFeatureMessage.InitializePaymentFeature initializePaymentFeature = (PaymentFeatureMessage.InitializePaymentFeature) value;
        PluginGeneratedSerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeEncoder output = encoder.beginStructure($cachedDescriptor2);
        // The model writes mcc and currencyCode itself, and endStructure must follow so the
        // encoder closes the structure.
        PaymentFeatureMessage.InitializePaymentFeature.write$Self$lcr_data_models_release(initializePaymentFeature, output, $cachedDescriptor2);
        output.endStructure($cachedDescriptor2);
    }
}
