/*
 * Serializes TmnInteraction.CancelTmnRequest, a structure with one optional string element,
 * sourceId. The static descriptor names the structure and its element. deserialize reads the
 * element either in order or by index and records in a bit mask whether it was seen, then hands
 * mask and value to the class's constructor. serialize leaves field writing to the class's
 * write$Self method. INSTANCE is declared before the static block, so it already exists when the
 * descriptor is built with it.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;

public final class CancelTmnRequestSerializer implements GeneratedSerializer {
    public static final CancelTmnRequestSerializer INSTANCE = new CancelTmnRequestSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnInteraction.CancelTmnRequest",
                INSTANCE, 1);
        // true marks sourceId optional in the descriptor, so input without it is not rejected
        // here; the mask then tells the constructor it was absent.
        serialDescriptor.addElement("sourceId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CancelTmnRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decodeSequentially = input.decodeSequentially();
        // Sequential decoding reads every element, so the mask starts at 1 (bit 0 set); the
        // indexed branch resets it to 0 and sets it only when sourceId is met.
        int bitMask0 = 1;
        String local0;
        if (decodeSequentially) {
            local0 = input.decodeStringElement(descriptor, 0);
        } else {
            boolean reading = true;
            bitMask0 = 0;
            local0 = null;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        local0 = input.decodeStringElement(descriptor, 0);
                        bitMask0 = 1;
                        continue;
                    }
                    // Any index other than 0 is unknown to this descriptor and goes to
                    // ErrorReporter3.throwUnknownField; null is returned only if that call comes
                    // back.
                    ErrorReporter3.throwUnknownField(index);
                    return null;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // Example: input with no elements gives bitMask0 0 and local0 null, while input with
        // sourceId "a" gives 1 and "a".
        return new TmnInteraction.CancelTmnRequest(bitMask0, local0, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TmnInteraction.CancelTmnRequest request = (TmnInteraction.CancelTmnRequest) obj;
        PluginGeneratedSerialDescriptor descriptor = CancelTmnRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // write$Self owns how each field is written, including whether sourceId is emitted; this
        // method only opens and closes the structure around it.
        TmnInteraction.CancelTmnRequest.write$Self$lcr_data_models_release(request, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
