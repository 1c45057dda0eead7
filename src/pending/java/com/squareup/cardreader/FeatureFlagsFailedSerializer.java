/*
 * Serializes SystemFeatureOutput.FeatureFlagsFailed, a structure with one required element, error,
 * holding a SystemFeatureOutput.SystemResult. The element's serializer comes from the class's
 * childSerializers array of Lazy values, used both to report child serializers and to decode.
 * deserialize reads the element sequentially or by index and passes a presence bit mask with the
 * value to the class's constructor. serialize defers field writing to the class's write$Self
 * method.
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

import unnamed.ErrorReporter3;

public final class FeatureFlagsFailedSerializer implements GeneratedSerializer {
    public static final FeatureFlagsFailedSerializer INSTANCE = new FeatureFlagsFailedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.FeatureFlagsFailed",
                INSTANCE, 1);
        // false records in the descriptor that error has no default value.
        serialDescriptor.addElement("error", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue forces the Lazy on first use, and later calls get the same serializer object.
        return new KSerializer[]{(KSerializer) SystemFeatureOutput.FeatureFlagsFailed.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = FeatureFlagsFailedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Read once so both decoding branches use the same array of lazy child serializers.
        Lazy[] serializers = SystemFeatureOutput.FeatureFlagsFailed.childSerializers;
        boolean decodeSequentially = input.decodeSequentially();
        int bitMask0 = 1;
        SystemFeatureOutput.SystemResult local0;
        if (decodeSequentially) {
            // No previous value is passed, since in sequential mode the element is read exactly
            // once.
            local0 = (SystemFeatureOutput.SystemResult) input.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            bitMask0 = 0;
            local0 = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // local0 is passed as the previous value, so a repeated index 0 lets the
                        // element serializer merge into or replace what was read before.
                        local0 = (SystemFeatureOutput.SystemResult) input.decodeSerializableElement(descriptor, 0,
                                (DeserializationStrategy) serializers[0].getValue(), local0);
                        bitMask0 = 1;
                        continue;
                    }
                    // Any index but 0 is unknown to this one-element descriptor and goes to
                    // ErrorReporter3.throwUnknownField; null is returned only if that call comes
                    // back.
                    ErrorReporter3.throwUnknownField(index);
                    return null;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // bitMask0 is 1 when error was read and 0 otherwise; for example, input with no elements
        // gives a mask of 0 and a null value.
        return new SystemFeatureOutput.FeatureFlagsFailed(bitMask0, local0, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemFeatureOutput.FeatureFlagsFailed failed = (SystemFeatureOutput.FeatureFlagsFailed) obj;
        PluginGeneratedSerialDescriptor descriptor = FeatureFlagsFailedSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SystemFeatureOutput.FeatureFlagsFailed.write$Self$lcr_data_models_release(failed, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
