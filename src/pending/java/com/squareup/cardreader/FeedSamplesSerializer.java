/*
 * Converts AudioBackendMessage.FeedSamples to and from a kotlinx.serialization structure with two
 * elements: a ByteBuffer named samples and an int named bytesRead. The static block creates the
 * single instance first and then the descriptor that names these elements. The descriptor's
 * element order, samples at 0 and bytesRead at 1, is what deserialize and childSerializers rely
 * on. Decoding collects the values and a bit mask of the elements that arrived, then passes all of
 * them to the FeedSamples constructor; encoding lets FeedSamples write its own fields.
 */
package com.squareup.cardreader;

import java.nio.ByteBuffer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ByteBufferSerializer;
import unnamed.DecodingErrors;

public final class FeedSamplesSerializer implements GeneratedSerializer {
    public static final FeedSamplesSerializer serializer;
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before any structure is opened.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = FeedSamplesSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int index = 0;
        ByteBuffer input = null;
        int input2 = 0;
        
        // When the format promises every element in declared order, both are read directly and the
        // mask is set to 3, bits 0 and 1 for both elements.
        if (compositeDecoder.decodeSequentially()) {
            input = (ByteBuffer) compositeDecoder.decodeSerializableElement(descriptor, 0, ByteBufferSerializer.INSTANCE, null);
            input2 = compositeDecoder.decodeIntElement(descriptor, 1);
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
                        // Passing the value read so far lets a repeated samples element be decoded
                        // with its earlier value at hand.
                        input = (ByteBuffer) compositeDecoder.decodeSerializableElement(descriptor, 0, ByteBufferSerializer.INSTANCE, input);
                        index |= 1;
                        continue;
                    }
                    case 1: {
                        input2 = compositeDecoder.decodeIntElement(descriptor, 1);
                        index |= 2;
                        continue;
                    }
                    default:
                        // An index the descriptor does not define goes to
                        // DecodingErrors.reportUnknownIndex.
                        DecodingErrors.reportUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input holding only bytesRead gives mask 2, samples null and bytesRead set; the
        // trailing null fills the constructor's last parameter.
        return new AudioBackendMessage.FeedSamples(index, input, input2, null);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the descriptor's indexes: ByteBufferSerializer for samples,
        // IntSerializer for bytesRead.
        return new KSerializer[] { ByteBufferSerializer.INSTANCE, IntSerializer.INSTANCE };
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AudioBackendMessage.FeedSamples samples = (AudioBackendMessage.FeedSamples) obj;
        encoder.getClass();
        samples.getClass();
        PluginGeneratedSerialDescriptor descriptor = FeedSamplesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        AudioBackendMessage.FeedSamples.write$Self$lcr_data_models_release(samples, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    static {
        FeedSamplesSerializer instance = new FeedSamplesSerializer();
        serializer = instance;
        // The instance must exist before the descriptor, which takes it as its owner; the count 2
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.AudioBackendMessage.FeedSamples", (GeneratedSerializer) instance, 2);
        // false marks the element as required, and the order of these calls fixes the indexes 0
        // and 1.
        serialDescriptor.addElement("samples", false);
        serialDescriptor.addElement("bytesRead", false);
        descriptor = serialDescriptor;
    }
}
