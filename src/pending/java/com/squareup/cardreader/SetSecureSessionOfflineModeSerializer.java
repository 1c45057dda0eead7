/*
 * Handles kotlinx serialization of
 * SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.
 * Its single element, mode, is a SecureSessionOfflineMode encoded by a serializer the model keeps
 * lazily in its childSerializers array. The descriptor from the static block fixes mode at index 0
 * and is used by each method. Decoding takes one of two paths, depending on whether the format
 * decodes sequentially. Both paths close the structure and build the model with a seen mask.
 * Encoding opens a structure and delegates to the model's write$Self method.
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

public final class SetSecureSessionOfflineModeSerializer implements GeneratedSerializer {
    /**
     * A single descriptor instance, assigned once in the static block and handed to every
     * beginStructure, decode and endStructure call.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Declared with an initialiser so it is set before the static block, which passes it into the
     * descriptor.
     */
    public static final SetSecureSessionOfflineModeSerializer INSTANCE = new SetSecureSessionOfflineModeSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of this array must line up with element 0, mode, in the descriptor.
        return new KSerializer[]{(KSerializer)SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = SetSecureSessionOfflineModeSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Both decoding paths read the mode serializer from this lazy array through getValue.
        Lazy[] lazySerializers = SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.childSerializers;
        SecureSessionOfflineMode secureSessionOfflineMode = null;
        // Sequential formats supply mode first, so it is read directly and the mask is the
        // constant 1.
        if (input.decodeSequentially()) {
            secureSessionOfflineMode = (SecureSessionOfflineMode)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            input.endStructure(descriptor);
            return new SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode(1, secureSessionOfflineMode, null);
        }
        boolean reading = true;
        // bit mask of the elements that were decoded
        int i = 0;
        while (reading) {
            // -1 means every element has been read.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Any other index is reported to ErrorReporter3.report, and null is returned
                // without calling endStructure.
                ErrorReporter3.report(decodeElementIndex);
                return null;
            } else {
                // The current mode is passed as the previous value for a repeated element; i
                // becomes 1 once mode is read.
                secureSessionOfflineMode = (SecureSessionOfflineMode)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), secureSessionOfflineMode);
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // When the input has no mode, i stays 0 and the constructor receives null for mode.
        return new SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode(i, secureSessionOfflineMode, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode setSecureSessionOfflineMode = (SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode) obj;
        encoder.getClass();
        // Both arguments are null-checked through getClass before any output starts.
        setSecureSessionOfflineMode.getClass();
        PluginGeneratedSerialDescriptor descriptor = SetSecureSessionOfflineModeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The model writes its field inside the open structure, and endStructure follows to close
        // it.
        SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode.write$Self$lcr_data_models_release(setSecureSessionOfflineMode, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The element count is 1, and the constructor receives the already-initialised INSTANCE.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode", INSTANCE, 1);
        // mode is added as not optional, and its place in the addElement order makes it index 0.
        pluginGeneratedSerialDescriptor.addElement("mode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
