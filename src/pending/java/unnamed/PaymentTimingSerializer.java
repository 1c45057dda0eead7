/*
 * kotlinx serializer for PaymentTiming with two required elements: "label" at index 0 as a String
 * and "deltaMS" at index 1 as an Int. deserialize reads them either in fixed order or by index,
 * records which ones it saw in a bit mask, and passes that mask to the PaymentTiming constructor.
 * serialize hands the writing to PaymentTiming.write$Self$lcr_data_models_release inside one
 * structure.
 */
package unnamed;

import com.squareup.cardreader.PaymentTiming;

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

public final class PaymentTimingSerializer implements GeneratedSerializer {
    public static final PaymentTimingSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PaymentTimingSerializer paymentTimingSerializer = new PaymentTimingSerializer();
        INSTANCE = paymentTimingSerializer;
        // The element count 2 and the order of the addElement calls fix the indices that
        // deserialize and childSerializers rely on; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentTiming", paymentTimingSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("deltaMS", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the element indices: String for 0, Int for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder;
        int deltaMs;
        String label;
        int seenMask;
        PluginGeneratedSerialDescriptor threeTen_dateFormat = descriptor;
        CompositeDecoder decoderInput = decoder.beginStructure(threeTen_dateFormat);
        // Sequential decoding, when the format offers it, reads both elements in index order and
        // sets the mask to 3, marking both present.
        if (decoderInput.decodeSequentially()) {
            label = decoderInput.decodeStringElement(threeTen_dateFormat, 0);
            deltaMs = decoderInput.decodeIntElement(threeTen_dateFormat, 1);
            compositeDecoder = decoderInput;
            seenMask = 3;
        } else {
            boolean reading = true;
            deltaMs = 0;
            String decodedLabel = null;
            int decodedMask = 0;
            while (reading) {
                // Elements may arrive in any order, and -1 ends the structure. Bit 1 marks label
                // and bit 2 marks deltaMS. Example: input with only deltaMS gives mask 2 and a
                // null label.
                int elementIndex = decoderInput.decodeElementIndex(threeTen_dateFormat);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    decodedLabel = decoderInput.decodeStringElement(threeTen_dateFormat, 0);
                    decodedMask |= 1;
                } else if (elementIndex != 1) {
                    SerializationErrors.throwUnknownIndex(elementIndex);
                    return null;
                } else {
                    deltaMs = decoderInput.decodeIntElement(threeTen_dateFormat, 1);
                    decodedMask |= 2;
                }
            }
            String decoded = decodedLabel;
            compositeDecoder = decoderInput;
            label = decoded;
            seenMask = decodedMask;
        }
        // The structure is closed only after every element has been read, on both paths.
        compositeDecoder.endStructure(threeTen_dateFormat);
        return new PaymentTiming(seenMask, label, deltaMs, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PaymentTiming paymentTiming = (PaymentTiming) value;
        PluginGeneratedSerialDescriptor threeTen_dateFormat = descriptor;
        CompositeEncoder output = encoder.beginStructure(threeTen_dateFormat);
        PaymentTiming.write$Self$lcr_data_models_release(paymentTiming, output, threeTen_dateFormat);
        output.endStructure(threeTen_dateFormat);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
