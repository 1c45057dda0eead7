/*
 * Encodes and decodes SendResponseApdu, whose single element apduData is a byte array handled by
 * ByteArrayElementSerializer. Decoding reads it either sequentially or through an index loop,
 * records presence in a one-bit mask, and passes both to the model's constructor. Encoding
 * delegates to the model's write$Self$lcr_data_models_release between beginStructure and
 * endStructure.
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

import unnamed.ByteArrayElementSerializer;
import unnamed.SerializationErrors;

public final class SendResponseApduSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor is built with a non-null INSTANCE.
     */
    public static final SendResponseApduSerializer INSTANCE = new SendResponseApduSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EcrFeatureMessage.SendResponseApdu",
                INSTANCE, 1);
        serialDescriptor.addElement("apduData", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The byte array serializer is a fixed instance, not taken lazily from the model, and
        // deserialize reads apduData with the same instance.
        return new KSerializer[]{ByteArrayElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = SendResponseApduSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // Bit mask of the elements that were read
        int seenElements = 1;
        byte[] apduData;
        if (decodeSequentially) {
            apduData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, ByteArrayElementSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            seenElements = 0;
            apduData = null;
            while (reading) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // Passing the bytes read so far as the previous value lets a repeated
                        // apduData element update them.
                        apduData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, ByteArrayElementSerializer.INSTANCE, apduData);
                        seenElements = 1;
                        continue;
                    }
                    // Reached for any index except 0 and the -1 end marker.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
                reading = false;
            }
        }
        // Must come after all elements are read, to close the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor);
        // A missing apduData reaches the constructor as mask 0 with null bytes.
        return new EcrFeatureMessage.SendResponseApdu(seenElements, apduData, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        EcrFeatureMessage.SendResponseApdu apdu = (EcrFeatureMessage.SendResponseApdu) o;
        PluginGeneratedSerialDescriptor descriptor = SendResponseApduSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        EcrFeatureMessage.SendResponseApdu.write$Self$lcr_data_models_release(apdu, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
