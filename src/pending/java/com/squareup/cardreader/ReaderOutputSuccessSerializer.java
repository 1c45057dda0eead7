/*
 * Reads and writes ReaderMessage.ReaderOutput.Success, a one-element structure whose message field
 * is a ReaderMessage.ReaderInput handled by a serializer the model stores lazily. The descriptor
 * built in the static block names that field and is reused by every method. deserialize either
 * reads the field directly in sequential mode or loops over element indices until the end marker,
 * tracking whether the field appeared. serialize opens a structure and lets the model's write$Self
 * method emit its field.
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

public final class ReaderOutputSuccessSerializer implements GeneratedSerializer {
    /**
     * Shared descriptor whose only element, at index 0, is message.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Initialised before the static block in source order, so the descriptor's constructor
     * receives this non-null instance.
     */
    public static final ReaderOutputSuccessSerializer INSTANCE = new ReaderOutputSuccessSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue forces the lazy serializer; its position, 0, is the index of message in the
        // descriptor.
        return new KSerializer[]{(KSerializer)ReaderMessage.ReaderOutput.Success.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = ReaderOutputSuccessSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The same lazy entry serves both decoding paths; getValue is called where it is used.
        Lazy[] lazySerializers = ReaderMessage.ReaderOutput.Success.childSerializers;
        ReaderMessage.ReaderInput readerInput = null;
        // Sequential decoding reads message immediately and fixes the mask at 1.
        if (input.decodeSequentially()) {
            readerInput = (ReaderMessage.ReaderInput)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
            input.endStructure(descriptor);
            return new ReaderMessage.ReaderOutput.Success(1, readerInput, null);
        }
        boolean reading = true;
        // bit mask of the elements that were decoded
        int i = 0;
        while (reading) {
            // decodeElementIndex returns -1 once no more elements remain, which ends the loop.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Unknown indices are reported, and null is returned without closing the
                // structure.
                ErrorReporter3.report(decodeElementIndex);
                return null;
            } else {
                // A repeated message is decoded with the earlier value as its previous value; i
                // becomes 1 after message is read.
                readerInput = (ReaderMessage.ReaderInput)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), readerInput);
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // An input without message reaches here with i at 0 and readerInput null.
        return new ReaderMessage.ReaderOutput.Success(i, readerInput, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReaderMessage.ReaderOutput.Success success = (ReaderMessage.ReaderOutput.Success) obj;
        encoder.getClass();
        // getClass throws on a null encoder or value, failing before beginStructure.
        success.getClass();
        PluginGeneratedSerialDescriptor descriptor = ReaderOutputSuccessSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The model writes its own field while the structure is open; endStructure must follow on
        // the same descriptor.
        ReaderMessage.ReaderOutput.Success.write$Self$lcr_data_models_release(success, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Declares an element count of 1 and adds message as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.ReaderMessage.ReaderOutput.Success", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
