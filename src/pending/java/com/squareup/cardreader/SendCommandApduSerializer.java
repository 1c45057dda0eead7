/*
 * Converts EcrFeatureOutput.SendCommandApdu to and from a structure with one byte array element,
 * apduData, handled by BytesSerializer.serializer. The static block creates the single instance,
 * then the descriptor that places apduData at index 0. Decoding tracks which elements arrived in a
 * bit mask and passes it with the array to the constructor. Encoding leaves field writing to
 * SendCommandApdu between beginStructure and endStructure.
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

public final class SendCommandApduSerializer implements GeneratedSerializer {
    public static final SendCommandApduSerializer serializer;
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder, before any structure is opened.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = SendCommandApduSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // bit mask of the elements that were read
        int index = 0;
        byte[] input = null;
        // Sequential mode reads apduData directly and sets the mask to 1.
        if (compositeDecoder.decodeSequentially()) {
            input = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, BytesSerializer.serializer, null);
            index = 1;
        } else {
            boolean loop = true;
            while (loop) {
                // Repeats until DECODE_DONE; the break there exits only the switch, so the loop
                // flag ends the while.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        loop = false;
                        break;
                    case 0: {
                        // The array read so far is passed in so a repeated apduData element is
                        // decoded with it available.
                        input = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, BytesSerializer.serializer, input);
                        index |= 1;
                        continue;
                    }
                    default:
                        // An index other than 0 goes to DecodingErrors.reportUnknownIndex.
                        DecodingErrors.reportUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Without apduData the mask is 0 and the array null; the trailing null fills the final
        // constructor parameter.
        return new EcrFeatureOutput.SendCommandApdu(index, input, null);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Must match the serializer used for index 0 in deserialize.
        return new KSerializer[] { BytesSerializer.serializer };
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        EcrFeatureOutput.SendCommandApdu apdu = (EcrFeatureOutput.SendCommandApdu) value;
        encoder.getClass();
        apdu.getClass();
        PluginGeneratedSerialDescriptor descriptor = SendCommandApduSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        EcrFeatureOutput.SendCommandApdu.write$Self$lcr_data_models_release(apdu, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    static {
        SendCommandApduSerializer instance = new SendCommandApduSerializer();
        serializer = instance;
        // The count 1 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EcrFeatureOutput.SendCommandApdu", (GeneratedSerializer) instance, 1);
        // false marks apduData as required; it is the only element, at index 0.
        serialDescriptor.addElement("apduData", false);
        descriptor = serialDescriptor;
    }
}
