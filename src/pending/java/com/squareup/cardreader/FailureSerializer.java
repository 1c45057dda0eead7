/*
 * Encodes and decodes ReaderMessage.ReaderOutput.Failure, whose single required element, message,
 * holds a ReaderMessage.ReaderInput. The serializer for that element is not fixed here: it comes
 * from the model's childSerializers array of Lazy values and is resolved on the first getValue
 * call. deserialize collects the element and a bitmask of read elements and passes both to the
 * model's constructor. serialize delegates the fields to the model's write$Self method inside one
 * structure.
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

import unnamed.ErrorReporter3;

public final class FailureSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor receives this instance and not null.
     */
    public static final FailureSerializer instance = new FailureSerializer();
    private static final PluginGeneratedSerialDescriptor $cachedDescriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The element count 1 matches the single addElement call below. The name is the serial
        // name recorded in the descriptor.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.ReaderMessage.ReaderOutput.Failure", instance, 1);
        descriptor.addElement("message", false);
        $cachedDescriptor = descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index 0 of the Lazy array is the serializer for message. getValue creates it the first
        // time and returns the same object afterwards.
        Lazy[] serializers = ReaderMessage.ReaderOutput.Failure.childSerializers;
        return new KSerializer[]{((KSerializer) serializers[0].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ReaderMessage.ReaderInput message;
        int seen;
        SerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeDecoder input = decoder.beginStructure($cachedDescriptor2);
        // The array is fetched once before decoding, so the sequential path and the loop both use
        // the same element serializer.
        Lazy[] serializers = ReaderMessage.ReaderOutput.Failure.childSerializers;
        if (!input.decodeSequentially()) {
            ReaderMessage.ReaderInput message2 = null;
            // bit set of the elements read so far
            int seen2 = 0;
            // The loop takes keys in whatever order the input gives and stops only at -1 or at an
            // unknown index.
            while (true) {
                int index = input.decodeElementIndex($cachedDescriptor2);
                if (index == -1) {
                    message = message2;
                    seen = seen2;
                    break;
                } else if (index == 0) {
                    // Bit value 1 marks message as read. If message appears twice, the bit stays
                    // set and the first value is passed as the previous one.
                    seen2 |= 1;
                    message2 = input.decodeSerializableElement($cachedDescriptor2, 0, (DeserializationStrategy<ReaderMessage.ReaderInput>) serializers[0].getValue(), message2);
                } else {
                    // Only index 0 is valid. Anything else goes to ErrorReporter3.unknownField,
                    // and deserialize returns null if that call returns.
                    ErrorReporter3.unknownField(index);
                    return null;
                }
            }
        } else {
            // Sequential decoding supplies the only element directly, so seen is set to 1 without
            // a loop.
            message = input.decodeSerializableElement($cachedDescriptor2, 0, (DeserializationStrategy<ReaderMessage.ReaderInput>) serializers[0].getValue(), null);
            seen = 1;
        }
        input.endStructure($cachedDescriptor2);
        // For example, input that ends before message gives seen 0 and a null message here.
        ReaderMessage.ReaderOutput.Failure failure = new ReaderMessage.ReaderOutput.Failure(seen, message, null);
        return failure;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ReaderMessage.ReaderOutput.Failure failure = (ReaderMessage.ReaderOutput.Failure) value;
        PluginGeneratedSerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeEncoder output = encoder.beginStructure($cachedDescriptor2);
        // Field writing belongs to the model. This method only opens and closes the structure
        // around it.
        ReaderMessage.ReaderOutput.Failure.write$Self$lcr_data_models_release(failure, output, $cachedDescriptor2);
        output.endStructure($cachedDescriptor2);
    }
}
