/*
 * Serializes and deserializes PowerFeatureMessage.SetFwupOffsetTime, a structure with one long
 * element, offsetSeconds, at index 0. A static block builds INSTANCE and the descriptor. serialize
 * wraps the message's write$Self call in beginStructure and endStructure. deserialize reads the
 * long sequentially or by index, then constructs the message from a presence mask and the value.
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

import org.jetbrains.annotations.NotNull;

import unnamed.DecodingErrors;
import unnamed.m67;

public final class SetFwupOffsetTimeSerializer implements GeneratedSerializer {
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;

    @NotNull
    public static final SetFwupOffsetTimeSerializer INSTANCE;

    static {
        final SetFwupOffsetTimeSerializer setFwupOffsetTimeSerializer;
        setFwupOffsetTimeSerializer = new SetFwupOffsetTimeSerializer();
        INSTANCE = setFwupOffsetTimeSerializer;
        final PluginGeneratedSerialDescriptor serialDesc;
        // One element is declared, and the addElement call below gives offsetSeconds index 0.
        serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PowerFeatureMessage.SetFwupOffsetTime", setFwupOffsetTimeSerializer, 1);
        serialDesc.addElement("offsetSeconds", false);
        descriptor = serialDesc;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // The only entry, m67.a, is listed as the child serializer for element 0.
        return (KSerializer[]) new KSerializer[] { (KSerializer)m67.a };
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) SetFwupOffsetTimeSerializer.descriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        // A null encoder or value throws NullPointerException here, before beginStructure.
        encoder.getClass();
        value.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) SetFwupOffsetTimeSerializer.descriptor;
        final CompositeEncoder beginCollection = encoder.beginStructure(serialDesc);
        PowerFeatureMessage.SetFwupOffsetTime.write$Self$lcr_data_models_release((PowerFeatureMessage.SetFwupOffsetTime)value, beginCollection, serialDesc);
        beginCollection.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(@NotNull final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) SetFwupOffsetTimeSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // s starts at 0 and n at 1; the indexed path clears n and restores it only when element 0
        // arrives.
        long s = 0L;
        boolean b = true;
        int n = 1;
        int decodeElementIndex;
        if (beginStructure.decodeSequentially()) {
            // Sequential decoding reads the long at index 0 directly, and n stays at 1.
            s = beginStructure.decodeLongElement(serialDesc, 0);
        }
        else {
            n = 0;
            while (b) {
                // Example: a stream [0 → 3600, -1] yields s = 3600 and n = 1, while [-1] alone
                // yields s = 0 and n = 0.
                switch (decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)) {
                    default: {
                        // Unknown indexes are reported through DecodingErrors.unknownElementIndex,
                        // after which null is returned.
                        DecodingErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                    }
                    case 0: {
                        // A repeated element 0 replaces s, so the last value read wins.
                        s = beginStructure.decodeLongElement(serialDesc, 0);
                        n = 1;
                        continue;
                    }
                    case -1: {
                        b = false;
                        continue;
                    }
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // The constructor receives n as the seen-fields mask along with the decoded seconds.
        return new PowerFeatureMessage.SetFwupOffsetTime(n, s, null);
    }
}
