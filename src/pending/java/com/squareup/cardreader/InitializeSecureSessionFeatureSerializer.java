/*
 * Serializes and deserializes SecureSessionFeatureMessage.InitializeSecureSessionFeature as a
 * one-field structure. Its only element, offlineMode at index 0, is a SecureSessionOfflineMode
 * handled by a child serializer taken from the message's lazyChildSerializers. A static block
 * builds the shared INSTANCE and the descriptor once. serialize opens the descriptor's structure,
 * lets the message write its own fields and closes it. deserialize reads element 0 either
 * sequentially or by index, then rebuilds the message with a bitmask of the fields it saw.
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

import org.jetbrains.annotations.NotNull;

import unnamed.DecodingErrors;

public final class InitializeSecureSessionFeatureSerializer implements GeneratedSerializer {
    @NotNull
    private static final PluginGeneratedSerialDescriptor descriptor;

    @NotNull
    public static final InitializeSecureSessionFeatureSerializer INSTANCE;

    static {
        final InitializeSecureSessionFeatureSerializer initializeSecureSessionFeatureSerializer;
        initializeSecureSessionFeatureSerializer = new InitializeSecureSessionFeatureSerializer();
        INSTANCE = initializeSecureSessionFeatureSerializer;
        final PluginGeneratedSerialDescriptor serialDesc;
        // The descriptor names INSTANCE as its serializer and is sized for one element; the
        // indexes used below follow the order of the addElement calls.
        serialDesc = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureMessage.InitializeSecureSessionFeature", initializeSecureSessionFeatureSerializer, 1);
        // The false flag marks offlineMode as a non-optional element, placed at index 0.
        serialDesc.addElement("offlineMode", false);
        descriptor = serialDesc;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the child serializer through the message's Lazy in slot 0 on every call, so
        // that slot must stay aligned with element 0 of the descriptor.
        return (KSerializer[]) new KSerializer[] { (KSerializer) ((Lazy) SecureSessionFeatureMessage.InitializeSecureSessionFeature.lazyChildSerializers[0]).getValue() };
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) InitializeSecureSessionFeatureSerializer.descriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(@NotNull final Encoder encoder, @NotNull final Object value) {
        // These getClass() calls throw NullPointerException on a null encoder or value before any
        // structure is opened.
        encoder.getClass();
        value.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) InitializeSecureSessionFeatureSerializer.descriptor;
        final CompositeEncoder beginCollection = encoder.beginStructure(serialDesc);
        // The message writes its own fields into the composite encoder; endStructure must follow
        // so the format can close the structure it opened.
        SecureSessionFeatureMessage.InitializeSecureSessionFeature.write$Self$lcr_data_models_release((SecureSessionFeatureMessage.InitializeSecureSessionFeature) value, beginCollection, serialDesc);
        beginCollection.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(@NotNull final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor serialDesc = (SerialDescriptor) InitializeSecureSessionFeatureSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        final Lazy[] lazy = SecureSessionFeatureMessage.InitializeSecureSessionFeature.lazyChildSerializers;
        // n is the presence bit for element 0, and n2 carries the mask that is passed to the
        // constructor.
        int n = 1;
        boolean b = true;
        SecureSessionOfflineMode secureSessionOfflineMode;
        int n2;
        int decodeElementIndex;
        // Sequential formats deliver every element in order, so element 0 is read once and its bit
        // is set without consulting decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            secureSessionOfflineMode = (SecureSessionOfflineMode) beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)lazy[0].getValue(), (Object)null);
            n2 = n;
        }
        else {
            secureSessionOfflineMode = null;
            n2 = 0;
            // Indexed formats report elements in any order and end with -1. For example, a stream
            // holding only the end marker leaves offlineMode null and n2 at 0, and that 0 is what
            // the constructor receives.
            while (b) {
                switch (decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)) {
                    default: {
                        // An index other than 0 or -1 is reported through
                        // DecodingErrors.unknownElementIndex, and null is returned if that call
                        // comes back.
                        DecodingErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                    }
                    case 0: {
                        // Passing the earlier value as previousValue means a repeated element 0 is
                        // decoded again against what was already read.
                        secureSessionOfflineMode = (SecureSessionOfflineMode) beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)lazy[0].getValue(), (Object)secureSessionOfflineMode);
                        n2 = n;
                        continue;
                    }
                    case -1: {
                        b = false;
                        continue;
                    }
                }
            }
        }
        // Runs on both paths before the message is built, pairing with the beginStructure call
        // above.
        beginStructure.endStructure(serialDesc);
        return new SecureSessionFeatureMessage.InitializeSecureSessionFeature(n2, secureSessionOfflineMode, null);
    }
}
