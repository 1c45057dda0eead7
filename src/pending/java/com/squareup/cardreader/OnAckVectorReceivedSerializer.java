/*
 * Serializes and deserializes BleBackendMessage.OnAckVectorReceived, a structure whose single
 * element, ackVector at index 0, is a plain int. The static block creates INSTANCE and the
 * one-element descriptor. serialize wraps the message's own write$Self call in beginStructure and
 * endStructure. deserialize reads the int either sequentially or by index, then builds the message
 * from a presence mask and the value.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import unnamed.DecodingErrors;

public final class OnAckVectorReceivedSerializer implements GeneratedSerializer {
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;

    @NotNull
    public static final OnAckVectorReceivedSerializer INSTANCE;

    static {
        final OnAckVectorReceivedSerializer onAckVectorReceivedSerializer;
        onAckVectorReceivedSerializer = new OnAckVectorReceivedSerializer();
        INSTANCE = onAckVectorReceivedSerializer;
        final PluginGeneratedSerialDescriptor serialDesc;
        // Declared with one element, matching the single addElement call below and the one-entry
        // childSerializers array.
        serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.BleBackendMessage.OnAckVectorReceived", onAckVectorReceivedSerializer, 1);
        serialDesc.addElement("ackVector", false);
        descriptor = serialDesc;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // IntSerializer describes element 0, in step with the decodeIntElement calls in
        // deserialize.
        return (KSerializer[]) new KSerializer[] { (KSerializer)IntSerializer.INSTANCE };
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) OnAckVectorReceivedSerializer.descriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        // A null encoder or value fails here with NullPointerException before anything is written.
        encoder.getClass();
        value.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) OnAckVectorReceivedSerializer.descriptor;
        final CompositeEncoder beginCollection = encoder.beginStructure(serialDesc);
        BleBackendMessage.OnAckVectorReceived.write$Self$lcr_data_models_release((BleBackendMessage.OnAckVectorReceived) value, beginCollection, serialDesc);
        beginCollection.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(@NotNull final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) OnAckVectorReceivedSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // int1 defaults to 0 and n to 1; the indexed path resets n to 0 and sets it back to 1 only
        // when element 0 is decoded.
        int int1 = 0;
        boolean b = true;
        int n = 1;
        int decodeElementIndex;
        if (beginStructure.decodeSequentially()) {
            // Sequential decoding reads the single int directly, and n stays at 1.
            int1 = beginStructure.decodeIntElement(serialDesc, 0);
        }
        else {
            n = 0;
            while (b) {
                // Example: a stream holding ackVector 7 followed by the end marker -1 gives int1 =
                // 7 and n = 1, while a stream holding only -1 gives int1 = 0 and n = 0.
                switch (decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)) {
                    default: {
                        // Any other index is reported through DecodingErrors.unknownElementIndex,
                        // and the method then returns null.
                        DecodingErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                    }
                    case 0: {
                        // A repeated element 0 overwrites int1, so the last value read wins.
                        int1 = beginStructure.decodeIntElement(serialDesc, 0);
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
        // n goes to the constructor as the mask of fields seen, alongside the decoded int.
        return new BleBackendMessage.OnAckVectorReceived(n, int1, null);
    }
}
