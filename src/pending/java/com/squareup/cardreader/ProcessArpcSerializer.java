/*
 * Encodes and decodes ProcessARPC as a structure holding one list element, arpcData. Decoding
 * follows either the sequential path or an index loop, tracks presence in a one-bit mask, and
 * passes the mask and list to the model's constructor. Encoding runs the model's
 * write$Self$lcr_data_models_release inside beginStructure and endStructure.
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

import unnamed.SerializationErrors;

public final class ProcessArpcSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, which passes INSTANCE into the descriptor.
     */
    public static final ProcessArpcSerializer INSTANCE = new ProcessArpcSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC",
                INSTANCE, 1);
        // arpcData is element 0, the only index the decode loop accepts.
        serialDescriptor.addElement("arpcData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken lazily from the model's childSerializers array at index 0,
        // the same entry deserialize uses.
        return new KSerializer[]{(KSerializer) PaymentFeatureMessage.ProcessARPC.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ProcessArpcSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = PaymentFeatureMessage.ProcessARPC.childSerializers;
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // Bit mask of the elements that were read
        int seenElements = 1;
        List list;
        if (decodeSequentially) {
            // The element serializer decodes the whole list with no previous value.
            list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(),
                    null);
        } else {
            boolean reading = true;
            seenElements = 0;
            list = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // arpcData element can update it instead of starting from null.
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0,
                                (DeserializationStrategy) childSerializers[0].getValue(), list);
                        seenElements = 1;
                        continue;
                    }
                    // Any index other than 0 is reported here, since -1 has already been handled
                    // as the end marker.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // If arpcData never appeared, mask 0 and a null list are what reach the constructor.
        return new PaymentFeatureMessage.ProcessARPC(seenElements, list, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PaymentFeatureMessage.ProcessARPC arpc = (PaymentFeatureMessage.ProcessARPC) o;
        PluginGeneratedSerialDescriptor descriptor = ProcessArpcSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PaymentFeatureMessage.ProcessARPC.write$Self$lcr_data_models_release(arpc, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
