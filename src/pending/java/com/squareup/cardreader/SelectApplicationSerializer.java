/*
 * Converts PaymentFeatureMessage.SelectApplication to and from a structure with one element, an
 * EmvApplication named application, encoded by EmvApplicationSerializer.serializer. The static
 * block creates the single instance and then the descriptor that registers application at index 0.
 * Decoding yields the value and a bit mask of arrived elements, both passed to the constructor.
 * Encoding delegates field writing to SelectApplication itself between beginStructure and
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

import unnamed.DecodingErrors;
import unnamed.EmvApplicationSerializer;

public final class SelectApplicationSerializer implements GeneratedSerializer {
    public static final SelectApplicationSerializer serializer;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before beginStructure is reached.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = SelectApplicationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        EmvApplication input = null;
        
        // bit mask of the elements that were read
        int index = 0;
        // In sequential mode the single element is read directly and the mask is set to 1.
        if (compositeDecoder.decodeSequentially()) {
            input = (EmvApplication) compositeDecoder.decodeSerializableElement(descriptor, 0, EmvApplicationSerializer.serializer, null);
            index = 1;
        } else {
            boolean loop = true;
            while (loop) {
                // break in the DECODE_DONE case leaves only the switch; clearing loop is what
                // stops the while.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        loop = false;
                        break;
                    case 0: {
                        // Supplying the value read so far lets a repeated application element be
                        // decoded with it at hand.
                        input = (EmvApplication) compositeDecoder.decodeSerializableElement(descriptor, 0, EmvApplicationSerializer.serializer, input);
                        index |= 1;
                        continue;
                    }
                    default:
                        // Any index other than 0 is reported through
                        // DecodingErrors.reportUnknownIndex.
                        DecodingErrors.reportUnknownIndex(elementIndex);
                        return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // If application never arrived, the mask is 0 and the value null; the trailing null fills
        // the last constructor parameter.
        return new PaymentFeatureMessage.SelectApplication(index, input, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must stay the same serializer used for index 0 in deserialize, so encoding and decoding
        // agree.
        return new KSerializer[] { EmvApplicationSerializer.serializer };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentFeatureMessage.SelectApplication application = (PaymentFeatureMessage.SelectApplication) value;
        encoder.getClass();
        application.getClass();
        PluginGeneratedSerialDescriptor descriptor = SelectApplicationSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PaymentFeatureMessage.SelectApplication.write$Self$lcr_data_models_release(application, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SelectApplicationSerializer instance = new SelectApplicationSerializer();
        serializer = instance;
        // The instance is created first because the descriptor takes it as owner; the count 1 must
        // equal the addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.SelectApplication", (GeneratedSerializer) instance, 1);
        // false marks application as required.
        serialDescriptor.addElement("application", false);
        descriptor = serialDescriptor;
    }
}
