/*
 * Serializes and deserializes TransportSecurityResult, a structure with two required elements,
 * result and message. Both elements use serializers from the class's lazily initialized
 * childSerializers array, which deserialize() and childSerializers() read by index. Decoding
 * tracks which elements were read in a two-bit mask and passes it to the class's constructor.
 * Encoding hands the fields to the class's write$Self method between beginStructure and
 * endStructure.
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

public final class TransportSecurityResultSerializer implements GeneratedSerializer {
    public static final TransportSecurityResultSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TransportSecurityResultSerializer transportSecurityResultSerializer = new TransportSecurityResultSerializer();
        INSTANCE = transportSecurityResultSerializer;
        // Two elements whose indices follow addElement order, result at 0 and message at 1; false
        // marks each as required.
        PluginGeneratedSerialDescriptor transportResult = new PluginGeneratedSerialDescriptor(
                "com.squareup.cardreader.TransportSecurityFeatureOutput.TransportSecurityResult",
                transportSecurityResultSerializer, 2);
        transportResult.addElement("result", false);
        transportResult.addElement("message", false);
        descriptor = transportResult;
    }

    @Override
    public TransportSecurityFeatureOutput.TransportSecurityResult deserialize(Decoder decoder) {
        int i;
        StsFeatureResult stsFeatureResult;
        TransportSecurityFeatureMessage transportSecurityFeatureMessage;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Each Lazy resolves its serializer on first getValue(), so index 0 serves result and
        // index 1 serves message.
        Lazy[] serializers = TransportSecurityFeatureOutput.TransportSecurityResult.childSerializers;
        if (compositeDecoder.decodeSequentially()) {
            stsFeatureResult = (StsFeatureResult) compositeDecoder.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
            transportSecurityFeatureMessage = (TransportSecurityFeatureMessage) compositeDecoder
                    .decodeSerializableElement(descriptor, 1,
                            (DeserializationStrategy) serializers[1].getValue(), null);
            // Sequential mode reads both elements in order, so the mask is set to both bits, 1 | 2
            // = 3.
            i = 3;
        } else {
            boolean continueReading = true;
            i = 0;
            stsFeatureResult = null;
            transportSecurityFeatureMessage = null;
            while (continueReading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure, however many elements came before it.
                if (index == -1) {
                    continueReading = false;
                } else if (index == 0) {
                    stsFeatureResult = (StsFeatureResult) compositeDecoder.decodeSerializableElement(
                            descriptor, 0, (DeserializationStrategy) serializers[0].getValue(),
                            stsFeatureResult);
                    // Bit 1 records result; a repeated key re-decodes it with the earlier value as
                    // the previous value.
                    i |= 1;
                } else if (index == 1) {
                    transportSecurityFeatureMessage = (TransportSecurityFeatureMessage) compositeDecoder
                            .decodeSerializableElement(descriptor, 1,
                                    (DeserializationStrategy) serializers[1].getValue(),
                                    transportSecurityFeatureMessage);
                    // Bit 2 records message; for example, input holding only message leaves the
                    // mask at 2 and stsFeatureResult null.
                    i |= 2;
                } else {
                    // Any index beyond 1 is not in this descriptor and goes to the unknown-field
                    // error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask is passed first so the constructor can tell which of the two fields were
        // present.
        return new TransportSecurityFeatureOutput.TransportSecurityResult(i, stsFeatureResult,
                transportSecurityFeatureMessage, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TransportSecurityFeatureOutput.TransportSecurityResult transportSecurityResult = (TransportSecurityFeatureOutput.TransportSecurityResult) obj;
        // getClass() on both arguments throws NullPointerException for a null encoder or value.
        encoder.getClass();
        transportSecurityResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        TransportSecurityFeatureOutput.TransportSecurityResult.write$Self$lcr_data_models_release(
                transportSecurityResult, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = TransportSecurityFeatureOutput.TransportSecurityResult.childSerializers;
        // Listed in descriptor order, matching the indices deserialize() uses for result and
        // message.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(),
                (KSerializer) serializers[1].getValue()};
    }
}
