/*
 * Reads and writes PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest, a
 * structure with one required byte-array element named swipeData, through kotlinx.serialization.
 * Both directions use the shared static descriptor, and decoding uses
 * ByteArraySerializerHolder.SERIALIZER. deserialize collects the element together with a bitmask
 * of the fields it saw. serialize hands the field writing to the data class's write$Self method
 * inside beginStructure and endStructure.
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

import unnamed.ByteArraySerializerHolder;
import unnamed.ErrorReporter3;

public final class OnSwipeTranslationRequestSerializer implements GeneratedSerializer {
    public static final OnSwipeTranslationRequestSerializer INSTANCE = new OnSwipeTranslationRequestSerializer();
    /**
     * Created once in the static block and exposed through getDescriptor; index 0 is swipeData.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("swipeData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // ByteArraySerializerHolder.SERIALIZER is the child serializer for index 0, the same one
        // deserialize uses for swipeData.
        return new KSerializer[]{ByteArraySerializerHolder.SERIALIZER};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        byte[] swipeData;
        int seenMask;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Formats that decode in order give element 0 directly, with no previous value, so
        // seenMask is set to 1 at once.
        if (beginStructure.decodeSequentially()) {
            swipeData = (byte[]) beginStructure.decodeSerializableElement(descriptor2, 0, ByteArraySerializerHolder.SERIALIZER, null);
            seenMask = 1;
        } else {
            swipeData = null;
            boolean reading = true;
            seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 means the decoder reached the end of the structure. For input holding
                // swipeData only, the loop reads index 0, sets seenMask to 1, then stops here.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The current swipeData is passed as the previous value. The first read
                    // therefore passes null, and if index 0 appears twice, the serializer is
                    // handed the first array while reading the second.
                    swipeData = (byte[]) beginStructure.decodeSerializableElement(descriptor2, 0, ByteArraySerializerHolder.SERIALIZER, swipeData);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 and -1 is passed to ErrorReporter3.unknownField, and
                    // the method then returns null without calling endStructure.
                    ErrorReporter3.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // If swipeData never appeared, seenMask is 0 and swipeData is still null when the
        // constructor receives them.
        return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest(seenMask, swipeData, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // The value must be an OnSwipeTranslationRequest; any other type fails this cast with
        // ClassCastException.
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest onSwipeTranslationRequest = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest) value;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest.write$Self$lcr_data_models_release(onSwipeTranslationRequest, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
