/*
 * Converts PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough to and from kotlinx
 * serialization formats as a two-element structure. Index 0 is swipeData, a List decoded with a
 * serializer that the model keeps lazily. Index 1 is cardDescription, handled by
 * CardDescriptionSerializer. A static descriptor fixes those indices and is shared by every
 * method. deserialize records which elements arrived in a bit mask handed to the model
 * constructor, and serialize delegates element output to the model's write$Self method.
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

import unnamed.CardDescriptionSerializer;
import unnamed.ErrorReporter3;

public final class OnSwipePassthroughSerializer implements GeneratedSerializer {
    /**
     * Assigned once in the static block and passed to every beginStructure, decode and
     * endStructure call.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    public static final OnSwipePassthroughSerializer INSTANCE = new OnSwipePassthroughSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue forces the model's lazy list serializer; the two entries must stay in the order
        // of descriptor indices 0 and 1.
        return new KSerializer[]{(KSerializer)PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.childSerializersLazy[0].getValue(), CardDescriptionSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = OnSwipePassthroughSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Both decoding paths read the swipeData serializer from this lazy array, calling getValue
        // at each use.
        Lazy[] lazySerializers = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.childSerializersLazy;
        List list = null;
        // bit mask of the elements that were decoded
        int i = 0;
        CardDescription cardDescription = null;
        // In sequential mode both elements are read in index order and the mask is 3, with bits 0
        // and 1 set.
        if (input.decodeSequentially()) {
            list = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            cardDescription = (CardDescription)input.decodeSerializableElement(descriptor, 1, CardDescriptionSerializer.INSTANCE, null);
            i = 3;
            input.endStructure(descriptor);
            return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough(i, list, cardDescription, null);
        }
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Index 1 sets bit 1 (value 2) and index 0 sets bit 0 (value 1), so the mask
                // records exactly which fields were read. For example, an input carrying only
                // cardDescription yields 2 and a null list.
                if (decodeElementIndex == 1) {
                    cardDescription = (CardDescription)input.decodeSerializableElement(descriptor, 1, CardDescriptionSerializer.INSTANCE, cardDescription);
                    i |= 2;
                } else {
                    // Indices other than 0, 1 or -1 go to ErrorReporter3.report, and null is
                    // returned.
                    ErrorReporter3.report(decodeElementIndex);
                    return null;
                }
            } else {
                // The list decoded so far, if any, is given as the previous value when swipeData
                // repeats.
                list = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), list);
                i |= 1;
            }
        }
        input.endStructure(descriptor);
        // The mask ranges from 0 to 3; an element that never arrived is still null when it reaches
        // the constructor.
        return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough(i, list, cardDescription, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough onSwipePassthrough = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough) obj;
        encoder.getClass();
        onSwipePassthrough.getClass();
        PluginGeneratedSerialDescriptor descriptor = OnSwipePassthroughSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Called between beginStructure and endStructure so that every element write belongs to
        // this structure.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough.write$Self$lcr_data_models_release(onSwipePassthrough, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Runs after INSTANCE is assigned, because static initialisers run in source order, so the
        // descriptor receives a non-null serializer. Both elements are added as not optional, and
        // the order of the addElement calls defines indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("swipeData", false);
        pluginGeneratedSerialDescriptor.addElement("cardDescription", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
