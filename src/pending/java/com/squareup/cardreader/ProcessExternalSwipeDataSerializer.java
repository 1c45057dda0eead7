/*
 * Serializes and deserializes ProcessExternalSwipeData, a structure with one required element,
 * swipeData, read as a byte array through the child serializer tt0.c. Decoding builds a mask of
 * the elements it read and passes it with the value to the class's constructor. Encoding hands the
 * fields to the class's own write$Self method between beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializationErrors;
import unnamed.tt0;

public final class ProcessExternalSwipeDataSerializer implements GeneratedSerializer {
    public static final ProcessExternalSwipeDataSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ProcessExternalSwipeDataSerializer processExternalSwipeDataSerializer = new ProcessExternalSwipeDataSerializer();
        INSTANCE = processExternalSwipeDataSerializer;
        // Declares one element; the false flag marks swipeData as not optional.
        PluginGeneratedSerialDescriptor processExternalSwipeData = new PluginGeneratedSerialDescriptor(
                "com.squareup.cardreader.PaymentFeatureMessage.ProcessExternalSwipeData",
                processExternalSwipeDataSerializer, 1);
        processExternalSwipeData.addElement("swipeData", false);
        descriptor = processExternalSwipeData;
    }

    @Override
    public PaymentFeatureMessage.ProcessExternalSwipeData deserialize(Decoder decoder) {
        byte[] swipeData;
        int i;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Bit 0 of this mask records that swipeData was read.
        int seen = 1;
        // In sequential mode the decoder promises every element in order, so the single element is
        // read directly and the mask is set to 1 without checking.
        if (compositeDecoder.decodeSequentially()) {
            swipeData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0,
                    tt0.c, null);
            i = 1;
        } else {
            boolean continueReading = true;
            seen = 0;
            swipeData = null;
            while (continueReading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker; an input with no elements leaves
                // the mask at 0 and swipeData null.
                if (index == -1) {
                    continueReading = false;
                } else if (index == 0) {
                    // A repeated key is decoded again, with the earlier value passed as the
                    // previous value.
                    swipeData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0,
                            tt0.c, swipeData);
                    seen |= 1;
                } else {
                    // Any index other than 0 lies outside this one-element descriptor and goes to
                    // the unknown-field error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            i = seen;
        }
        // endStructure follows all reads so the decoder can finish the structure.
        compositeDecoder.endStructure(descriptor);
        // The mask goes first so the constructor knows which fields were supplied: 1 when
        // swipeData was read, 0 when it was absent.
        return new PaymentFeatureMessage.ProcessExternalSwipeData(i, swipeData, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PaymentFeatureMessage.ProcessExternalSwipeData processExternalSwipeData = (PaymentFeatureMessage.ProcessExternalSwipeData) obj;
        // getClass() throws NullPointerException on a null encoder or value before anything is
        // written.
        encoder.getClass();
        processExternalSwipeData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        PaymentFeatureMessage.ProcessExternalSwipeData.write$Self$lcr_data_models_release(
                processExternalSwipeData, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Child serializers in descriptor order; index 0 is swipeData.
        return new KSerializer[]{tt0.c};
    }
}
