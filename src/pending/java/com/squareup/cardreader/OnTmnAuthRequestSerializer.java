/*
 * Serializes OnTmnAuthRequest, a structure with a single byte-array field named tmnData that is
 * handled by tt0.c. The static block creates the single instance and a descriptor that names the
 * one required element. deserialize reads that element either sequentially or by index, then
 * passes a presence mask and the value to the model's constructor. serialize opens the structure,
 * leaves the field writing to the model's own write$Self method, and closes the structure again.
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

public final class OnTmnAuthRequestSerializer implements GeneratedSerializer {
    /**
     * Set in the static block together with descriptor, so both exist once the class is
     * initialised.
     */
    public static final OnTmnAuthRequestSerializer instance;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OnTmnAuthRequestSerializer onTmnAuthRequestSerializer = new OnTmnAuthRequestSerializer();
        instance = onTmnAuthRequestSerializer;
        // The final argument 1 is the element count; addElement with false then marks tmnData as a
        // required element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest", onTmnAuthRequestSerializer, 1);
        serialDescriptor.addElement("tmnData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 of this array must match element 0 of the descriptor, tmnData.
        return new KSerializer[]{tt0.c};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        byte[] tmnData;
        // Bit mask of the elements that were decoded.
        int mask;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format promises in-order, complete input, the single element is read directly
        // and bit 1 is set without calling decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) {
            tmnData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, tt0.c, null);
            mask = 1;
        } else {
            boolean decoding = true;
            tmnData = null;
            mask = 0;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed as previousValue; if the same index appears
                    // again, the same bit is simply set again.
                    tmnData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, tt0.c, tmnData);
                    mask |= 1;
                } else {
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor gets the mask along with the value; for input with no tmnData element
        // that is mask 0 and tmnData null.
        return new TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest(mask, tmnData, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest onTmnAuthRequest = (TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Field order and content come from the model's write$Self, so this method and deserialize
        // stay in step only through the shared descriptor.
        TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest.write$Self$lcr_data_models_release(onTmnAuthRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
