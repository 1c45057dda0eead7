/*
 * Serializes SystemFeatureMessage.SendCachedFeatureFlagResponse, which has two required byte-array
 * elements, requestData at index 0 and responseData at index 1, both handled by tt0.c. The static
 * block creates the single instance and builds the descriptor with both element names. deserialize
 * fills a two-bit presence mask as it reads and passes it, with both arrays, to the model's
 * constructor. serialize leaves the writing of both fields to the model's write$Self.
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

public final class SendCachedFeatureFlagResponseSerializer implements GeneratedSerializer {
    public static final SendCachedFeatureFlagResponseSerializer instance;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SendCachedFeatureFlagResponseSerializer serializer = new SendCachedFeatureFlagResponseSerializer();
        instance = serializer;
        // The element count 2 must match the two addElement calls that follow; false marks each
        // element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureMessage.SendCachedFeatureFlagResponse", serializer, 2);
        serialDescriptor.addElement("requestData", false);
        serialDescriptor.addElement("responseData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The same tt0.c serializer fills both slots, in descriptor order: requestData, then
        // responseData.
        KSerializer[] serializers = new KSerializer[2];
        tt0 bytesSerializer = tt0.c;
        serializers[0] = bytesSerializer;
        serializers[1] = bytesSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Both start as null so that any element missing from indexed input reaches the
        // constructor as null.
        byte[] requestData = null;
        byte[] responseData = null;
        // Bit mask of the elements that were decoded.
        int mask;
        // In the sequential path both elements are read in order, so no index checks are needed.
        if (compositeDecoder.decodeSequentially()) {
            tt0 bytesSerializer = tt0.c;
            requestData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, bytesSerializer, null);
            responseData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, bytesSerializer, null);
            // 3 is bit 1 (requestData) plus bit 2 (responseData), meaning both are present.
            mask = 3;
        } else {
            mask = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    requestData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, tt0.c, requestData);
                    // Bit 1 stands for requestData.
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    responseData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, tt0.c, responseData);
                    // Bit 2 stands for responseData; for example, input carrying only responseData
                    // ends with mask 2 and requestData null.
                    mask |= 2;
                } else {
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order is mask, requestData, responseData, matching the descriptor's element
        // order.
        return new SystemFeatureMessage.SendCachedFeatureFlagResponse(mask, requestData, responseData, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SystemFeatureMessage.SendCachedFeatureFlagResponse sendCachedFeatureFlagResponse = (SystemFeatureMessage.SendCachedFeatureFlagResponse) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SystemFeatureMessage.SendCachedFeatureFlagResponse.write$Self$lcr_data_models_release(sendCachedFeatureFlagResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
