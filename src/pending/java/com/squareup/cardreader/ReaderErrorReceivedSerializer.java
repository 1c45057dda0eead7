/*
 * Serializes SystemFeatureOutput.ReaderErrorReceived, a structure with one required element,
 * error, of type ReaderError. The serializer for that element is not a fixed object: it is fetched
 * from the model's lazySerializers array at index 0 wherever it is needed, both in
 * childSerializers and in deserialize. Decoding tracks which elements arrived in a bit mask and
 * passes that mask and the decoded value to the model's constructor. Encoding leaves the field
 * writing to the model's write$Self, called between beginStructure and endStructure.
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

import unnamed.SerializationErrors;

public final class ReaderErrorReceivedSerializer implements GeneratedSerializer {
    public static final ReaderErrorReceivedSerializer instance;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReaderErrorReceivedSerializer readerErrorReceivedSerializer = new ReaderErrorReceivedSerializer();
        instance = readerErrorReceivedSerializer;
        // One element, declared required by the false flag on addElement.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived", readerErrorReceivedSerializer, 1);
        serialDescriptor.addElement("error", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // getValue() on the Lazy yields the ReaderError serializer, so this array always reflects
        // what the model class holds at index 0.
        return new KSerializer[]{(KSerializer) SystemFeatureOutput.ReaderErrorReceived.lazySerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ReaderError readerError;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Read once so both decoding paths use the same Lazy array entry.
        Lazy[] lazySerializers = SystemFeatureOutput.ReaderErrorReceived.lazySerializers;
        // Bit mask of the elements that were decoded.
        int mask = 1;
        if (compositeDecoder.decodeSequentially()) {
            readerError = (ReaderError) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
        } else {
            // Collects bits only for elements that really appear in the input.
            int decodedMask = 0;
            boolean decoding = true;
            readerError = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // readerError is passed back as previousValue, and bit 1 records that error
                    // arrived.
                    readerError = (ReaderError) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), readerError);
                    decodedMask |= 1;
                } else {
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
            // For example, input that lacks an error key leaves mask 0 and readerError null here.
            mask = decodedMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask together with the possibly null error value.
        return new SystemFeatureOutput.ReaderErrorReceived(mask, readerError, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SystemFeatureOutput.ReaderErrorReceived readerErrorReceived = (SystemFeatureOutput.ReaderErrorReceived) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SystemFeatureOutput.ReaderErrorReceived.write$Self$lcr_data_models_release(readerErrorReceived, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
