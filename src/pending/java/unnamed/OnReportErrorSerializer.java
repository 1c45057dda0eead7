/*
 * Converts card reader error reports, made of an integer endPoint and a string message, to and
 * from kotlinx.serialization formats. A single static instance owns a descriptor that lists the
 * two elements in order. deserialize reads the fields either in sequence or by element index and
 * records which fields arrived in a bit mask, which it passes to the model's constructor.
 * serialize hands the field writing to the model's generated write$Self method.
 */
package unnamed;

import com.squareup.cardreader.CardReaderFeatureOutput$OnReportError;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OnReportErrorSerializer implements GeneratedSerializer<CardReaderFeatureOutput$OnReportError> {
    public static final OnReportErrorSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices: 0 is the int endPoint and 1 is the string
        // message.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public CardReaderFeatureOutput$OnReportError deserialize(Decoder decoder) {
        int endPoint;
        int seenMask;
        String message;
        decoder.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // When the decoder promises elements in descriptor order, both fields are read directly
        // and the mask is 3, meaning both bits are set.
        if (beginStructure.decodeSequentially()) {
            endPoint = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
            String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            seenMask = 3;
            message = decodeStringElement;
        } else {
            // Otherwise fields may arrive in any order or be absent, so the values stay 0 and null
            // until they are read.
            endPoint = 0;
            seenMask = 0;
            String decodedMessage = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 is the decoder's done signal and ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        endPoint = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                        // Bit 1 marks endPoint and bit 2 marks message; for input that holds only
                        // message, the mask ends at 2 and endPoint stays 0.
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedMessage = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        mb6.b(decodeElementIndex);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            message = decodedMessage;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask comes first, followed by the two values, with null as the last argument.
        return new CardReaderFeatureOutput$OnReportError(seenMask, endPoint, message, null);
    }

    public void serialize(Encoder encoder, CardReaderFeatureOutput$OnReportError value) {
        encoder.getClass();
        value.getClass();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CardReaderFeatureOutput$OnReportError.write$Self$lcr_data_models_release(value, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Uses the library default, since this type takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        OnReportErrorSerializer onReportErrorSerializer = new OnReportErrorSerializer();
        INSTANCE = onReportErrorSerializer;
        // The descriptor is named after the model's qualified name and sized for two elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.CardReaderFeatureOutput.OnReportError", onReportErrorSerializer, 2);
        // The false argument marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("endPoint", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
