/*
 * Serializes PaymentFeatureMessage.StartReadNdef, which has two required elements. Element 0 is
 * ndefApplicationType, whose serializer comes from the model's lazySerializers array at index 0.
 * Element 1 is merchantId, a byte array handled by tt0.c. deserialize either reads both elements
 * in order or loops over the indices the format reports, setting one mask bit per element, and
 * then builds the model from the mask and both values. serialize opens the structure, leaves the
 * field writing to the model's write$Self, and closes the structure.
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
import unnamed.tt0;

public final class StartReadNdefSerializer implements GeneratedSerializer {
    public static final StartReadNdefSerializer instance;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StartReadNdefSerializer startReadNdefSerializer = new StartReadNdefSerializer();
        instance = startReadNdefSerializer;
        // The element count 2 covers the two addElement calls below, in this order; false marks
        // each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartReadNdef", startReadNdefSerializer, 2);
        serialDescriptor.addElement("ndefApplicationType", false);
        serialDescriptor.addElement("merchantId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot order must follow the descriptor: the lazily held NdefApplicationType serializer
        // first, then tt0.c for merchantId.
        return new KSerializer[]{(KSerializer) PaymentFeatureMessage.StartReadNdef.lazySerializers[0].getValue(), tt0.c};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        byte[] merchantId;
        NdefApplicationType ndefApplicationType;
        // Bit mask of the elements that were decoded.
        int mask;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once so both decoding paths read the NdefApplicationType serializer from the
        // same array.
        Lazy[] lazySerializers = PaymentFeatureMessage.StartReadNdef.lazySerializers;
        if (compositeDecoder.decodeSequentially()) {
            ndefApplicationType = (NdefApplicationType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            merchantId = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, tt0.c, null);
            // 3 means both bits are set, since the sequential path always reads both elements.
            mask = 3;
        } else {
            mask = 0;
            boolean decoding = true;
            // The loop decodes into its own locals, which are copied into the result variables
            // only after DECODE_DONE.
            byte[] decodedMerchantId = null;
            NdefApplicationType decodedType = null;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Bit 1 marks ndefApplicationType; the value read so far is passed as
                    // previousValue.
                    decodedType = (NdefApplicationType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedType);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedMerchantId = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, tt0.c, decodedMerchantId);
                    // Bit 2 marks merchantId; for example, input that has only merchantId ends
                    // with mask 2 and a null type.
                    mask |= 2;
                } else {
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
            }
            merchantId = decodedMerchantId;
            ndefApplicationType = decodedType;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the mask along with both values, either of which may be null
        // when the mask lacks its bit.
        return new PaymentFeatureMessage.StartReadNdef(mask, ndefApplicationType, merchantId, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PaymentFeatureMessage.StartReadNdef startReadNdef = (PaymentFeatureMessage.StartReadNdef) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both fields are written by the model's own write$Self, inside the structure opened just
        // above.
        PaymentFeatureMessage.StartReadNdef.write$Self$lcr_data_models_release(startReadNdef, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
