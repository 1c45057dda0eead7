/*
 * Converts PaymentFeatureOutput.PaymentFeatureResult to and from a structure with two elements:
 * paymentResult, a PaymentFeatureOutput.PaymentResult at index 0, and message, a
 * PaymentFeatureMessage at index 1. Both element serializers come from the target class's
 * serializers array of Lazy values, which is indexed in the same order. The static block creates
 * the single instance and then the descriptor that fixes those indexes. Decoding fills the two
 * values and a bit mask, then passes them to the constructor; encoding lets PaymentFeatureResult
 * write its own fields between beginStructure and endStructure.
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

import unnamed.DecodingErrors;

public final class PaymentFeatureResultSerializer implements GeneratedSerializer {
    public static final PaymentFeatureResultSerializer serializer;
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before any decoding starts.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = PaymentFeatureResultSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // lazys[0] serves paymentResult and lazys[1] serves message; swapping them would decode
        // each element with the other's serializer.
        Lazy[] lazys = PaymentFeatureOutput.PaymentFeatureResult.serializers;
        PaymentFeatureOutput.PaymentResult input = null;
        PaymentFeatureMessage input2 = null;
        // bit mask of the elements that were read
        int index = 0;
        // In sequential mode both elements are read in order without index lookups, and mask 3
        // records that bits 0 and 1 are both set.
        if (compositeDecoder.decodeSequentially()) {
            input = (PaymentFeatureOutput.PaymentResult) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazys[0].getValue(), null);
            input2 = (PaymentFeatureMessage) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazys[1].getValue(), null);
            index = 3;
        } else {
            boolean loop = true;
            while (loop) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        loop = false;
                        break;
                    case 0: {
                        // The earlier value is passed in so a repeated paymentResult is decoded
                        // with what was already read.
                        input = (PaymentFeatureOutput.PaymentResult) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazys[0].getValue(), input);
                        index |= 1;
                        continue;
                    }
                    case 1: {
                        input2 = (PaymentFeatureMessage) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazys[1].getValue(), input2);
                        // Bit 1 records message; for example, paymentResult then message gives 1 |
                        // 2 = 3, and message alone gives 2.
                        index |= 2;
                        continue;
                    }
                    default:
                        // An index outside 0 and 1 is passed to DecodingErrors.reportUnknownIndex.
                        DecodingErrors.reportUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Elements that never arrived stay null and their mask bits stay clear; the trailing null
        // fills the constructor's last parameter.
        return new PaymentFeatureOutput.PaymentFeatureResult(index, input, input2, null);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazys = PaymentFeatureOutput.PaymentFeatureResult.serializers;
        // Must stay in descriptor order so position 0 describes paymentResult and position 1
        // describes message.
        return new KSerializer[] {
            (KSerializer) lazys[0].getValue(),
            (KSerializer) lazys[1].getValue() };
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentFeatureOutput.PaymentFeatureResult result = (PaymentFeatureOutput.PaymentFeatureResult) value;
        encoder.getClass();
        result.getClass();
        PluginGeneratedSerialDescriptor descriptor = PaymentFeatureResultSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PaymentFeatureOutput.PaymentFeatureResult.write$Self$lcr_data_models_release(result, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
    
    static {
        PaymentFeatureResultSerializer instance = new PaymentFeatureResultSerializer();
        serializer = instance;
        // The instance is built first because the descriptor takes it as its owner; the count 2
        // must equal the addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult", (GeneratedSerializer) instance, 2);
        // false marks each element as required; the call order sets paymentResult to 0 and message
        // to 1.
        serialDescriptor.addElement("paymentResult", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }
}
