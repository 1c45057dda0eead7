/*
 * Converts PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired to and from
 * a structure with one element, the list applications. The list's serializer is not held here. It
 * is read from the target class's serializers array of Lazy values, so it is resolved on first
 * access and shared by deserialize and childSerializers. The static block creates the single
 * instance before the descriptor that registers the element at index 0. Decoding records which
 * elements arrived in a bit mask that goes, with the list, to the constructor; encoding leaves
 * field writing to the target class.
 */
package com.squareup.cardreader;

import java.util.List;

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

public final class OnApplicationSelectionRequiredSerializer implements GeneratedSerializer {
    public static final OnApplicationSelectionRequiredSerializer serializer;
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder, before beginStructure runs.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = OnApplicationSelectionRequiredSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Only entry 0 of this array is read, matching the one element the descriptor declares.
        Lazy[] lazys = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.serializers;
        // bit mask of the elements that were read
        int index = 0;
        List input = null;
        // Sequential mode reads the single element straight away and sets mask bit 0, giving 1.
        if (compositeDecoder.decodeSequentially()) {
            input = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazys[0].getValue(), null);
            index = 1;
        } else {
            boolean loop = true;
            while (loop) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        loop = false;
                        break;
                    case 0: {
                        // Hands the decoder the list read so far, so a repeated applications
                        // element is decoded with that value available.
                        input = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazys[0].getValue(), input);
                        index |= 1;
                        continue;
                    }
                    default:
                        // Any index other than 0 is passed to DecodingErrors.reportUnknownIndex.
                        DecodingErrors.reportUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // If no element arrived, the mask is 0 and the list null; the trailing null fills the
        // constructor's last parameter.
        return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired(index, input, null);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Must give the same serializer deserialize uses for index 0, so both directions agree on
        // the list's format.
        return new KSerializer[] { (KSerializer) PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.serializers[0].getValue() };
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired required = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired) value;
        encoder.getClass();
        required.getClass();
        PluginGeneratedSerialDescriptor descriptor = OnApplicationSelectionRequiredSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired.write$Self$lcr_data_models_release(required, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    static {
        OnApplicationSelectionRequiredSerializer instance = new OnApplicationSelectionRequiredSerializer();
        serializer = instance;
        // The count 1 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired", (GeneratedSerializer) instance, 1);
        // false marks applications as required; being first, it takes index 0.
        serialDescriptor.addElement("applications", false);
        descriptor = serialDescriptor;
    }
}
