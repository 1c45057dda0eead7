/*
 * Converts RecordInteraction.RequestMidResponse to and from a structure with one byte array
 * element named cak, encoded with BytesSerializer.serializer. The static block creates the single
 * instance and a descriptor that registers cak at index 0. Decoding reads cak either straight away
 * or through an index loop, tracks arrival in a bit mask, and passes both to the constructor.
 * Encoding wraps the class's own field writing in beginStructure and endStructure.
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

import unnamed.BytesSerializer;
import unnamed.DecodingErrors;

public final class RequestMidResponseSerializer implements GeneratedSerializer {
    public static final RequestMidResponseSerializer serializer;
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before beginStructure is called.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = RequestMidResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int index = 0;
        byte[] input = null;
        // When elements are guaranteed in declared order, cak is read at once and the mask becomes
        // 1.
        if (compositeDecoder.decodeSequentially()) {
            input = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, BytesSerializer.serializer, null);
            index = 1;
        } else {
            boolean loop = true;
            while (loop) {
                // The loop runs until the decoder reports DECODE_DONE; break only leaves the
                // switch, so the loop flag is what ends the while.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        loop = false;
                        break;
                    case 0: {
                        // The previously read array is passed so a repeated cak element is decoded
                        // with that value available.
                        input = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, BytesSerializer.serializer, input);
                        index |= 1;
                        continue;
                    }
                    default:
                        // Indexes other than 0 go to DecodingErrors.reportUnknownIndex.
                        DecodingErrors.reportUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // With cak absent, the mask is 0 and the array null; the last argument fills the
        // constructor's final parameter.
        return new RecordInteraction.RequestMidResponse(index, input, null);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Must match the serializer deserialize uses for cak, so both directions read and write
        // the same format.
        return new KSerializer[] { BytesSerializer.serializer };
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecordInteraction.RequestMidResponse response = (RecordInteraction.RequestMidResponse) value;
        encoder.getClass();
        response.getClass();
        PluginGeneratedSerialDescriptor descriptor = RequestMidResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        RecordInteraction.RequestMidResponse.write$Self$lcr_data_models_release(response, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
    
    static {
        RequestMidResponseSerializer instance = new RequestMidResponseSerializer();
        serializer = instance;
        // The count 1 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.RecordInteraction.RequestMidResponse", (GeneratedSerializer) instance, 1);
        // false marks cak as required; it is the only element, at index 0.
        serialDescriptor.addElement("cak", false);
        descriptor = serialDescriptor;
    }
}
