/*
 * Encodes and decodes EcrFeatureMessage.EcrExtractPan, a structure with one required element,
 * authorizationData, a byte array handled by tt0.instance. The static block builds one descriptor
 * that every call shares. deserialize reads the element either in a single pass or in an index
 * loop, then hands the value to the model's constructor along with a bitmask of the elements it
 * read. serialize leaves field writing to the model's write$Self method, called between
 * beginStructure and endStructure.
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

import unnamed.ErrorReporter3;
import unnamed.tt0;

public final class EcrExtractPanSerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already set when the descriptor is
     * built from it.
     */
    public static final EcrExtractPanSerializer instance = new EcrExtractPanSerializer();
    private static final PluginGeneratedSerialDescriptor $cachedDescriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The count 1 must equal the number of addElement calls below, and false marks the element
        // as not optional.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EcrFeatureMessage.EcrExtractPan", instance, 1);
        descriptor.addElement("authorizationData", false);
        $cachedDescriptor = descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return $cachedDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // There is one entry per descriptor element, in index order.
        return new KSerializer[]{tt0.instance};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        byte[] authorizationData;
        int seen;
        SerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeDecoder input = decoder.beginStructure($cachedDescriptor2);
        // When the decoder reads sequentially, every element arrives once in declaration order, so
        // the loop is skipped and all bits of seen are set.
        if (!input.decodeSequentially()) {
            byte[] authorizationData2 = null;
            // bit set of the elements read so far
            int seen2 = 0;
            while (true) {
                int index = input.decodeElementIndex($cachedDescriptor2);
                // -1 is the decoder's signal that the structure has ended.
                if (index == -1) {
                    seen = seen2;
                    authorizationData = authorizationData2;
                    break;
                } else if (index == 0) {
                    // Bit value 1 records authorizationData. A repeated key sets the same bit
                    // again and passes the earlier array in as the previous value.
                    seen2 |= 1;
                    authorizationData2 = input.decodeSerializableElement($cachedDescriptor2, 0, tt0.instance, authorizationData2);
                } else {
                    // Any index other than 0 goes to ErrorReporter3.unknownField, and deserialize
                    // returns null if that call returns.
                    ErrorReporter3.unknownField(index);
                    return null;
                }
            }
        } else {
            authorizationData = input.decodeSerializableElement($cachedDescriptor2, 0, tt0.instance, null);
            seen = 1;
        }
        // This must run only after every element has been read, so the decoder can close the
        // structure it opened.
        input.endStructure($cachedDescriptor2);
        // The seen mask goes to the constructor with the value. For example, input that ends
        // without authorizationData gives seen 0 and a null array.
        EcrFeatureMessage.EcrExtractPan ecrExtractPan = new EcrFeatureMessage.EcrExtractPan(seen, authorizationData, null);
        return ecrExtractPan;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        EcrFeatureMessage.EcrExtractPan ecrExtractPan = (EcrFeatureMessage.EcrExtractPan) value;
        PluginGeneratedSerialDescriptor $cachedDescriptor2 = $cachedDescriptor;
        CompositeEncoder output = encoder.beginStructure($cachedDescriptor2);
        // The model writes its own fields into output, and endStructure must follow so the encoder
        // closes the structure.
        EcrFeatureMessage.EcrExtractPan.write$Self$lcr_data_models_release(ecrExtractPan, output, $cachedDescriptor2);
        output.endStructure($cachedDescriptor2);
    }
}
