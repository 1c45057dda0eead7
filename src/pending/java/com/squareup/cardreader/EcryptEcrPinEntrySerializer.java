/*
 * Encodes and decodes EcrFeatureMessage.EcryptEcrPinEntry, a structure with one byte-array
 * element, through kotlinx serialization. The static block builds one descriptor, which
 * getDescriptor, deserialize and serialize all pass to the encoder or decoder. deserialize reads
 * the element either in one sequential pass or through an index loop. serialize hands the writing
 * of elements to the model's own write$Self method. Callers use the INSTANCE singleton.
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

import unnamed.ErrorReporter3;
import unnamed.tt0;

public final class EcryptEcrPinEntrySerializer implements GeneratedSerializer {
    /**
     * Built once in the static block; its only element, at index 0, is pseudoPanblock.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Must be set before the static block runs, because the descriptor is constructed with this
     * instance; Java runs static initialisers in source order.
     */
    public static final EcryptEcrPinEntrySerializer INSTANCE = new EcryptEcrPinEntrySerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order; index 0 uses tt0.c, the same one
        // deserialize passes for pseudoPanblock.
        return new KSerializer[]{tt0.c};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null, before any structure is opened.
        decoder.getClass();
        PluginGeneratedSerialDescriptor descriptor = EcryptEcrPinEntrySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        byte[] pseudoPanblock = null;
        // In sequential mode the format promises elements in order, so index 0 is read directly
        // and the seen mask is fixed at 1.
        if (input.decodeSequentially()) {
            pseudoPanblock = (byte[])input.decodeSerializableElement(descriptor, 0, tt0.c, null);
            input.endStructure(descriptor);
            return new EcrFeatureMessage.EcryptEcrPinEntry(1, pseudoPanblock, null);
        }
        boolean reading = true;
        // bit mask of the elements that were decoded
        int i = 0;
        while (reading) {
            // In kotlinx serialization, -1 marks the end of the structure.
            int decodeElementIndex = input.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 or -1 is reported, and the method returns null without
                // calling endStructure.
                ErrorReporter3.report(decodeElementIndex);
                return null;
            } else {
                // Passing the current value lets a repeated element be decoded with the earlier
                // array as its previous value; i becomes 1 once pseudoPanblock is seen.
                pseudoPanblock = (byte[])input.decodeSerializableElement(descriptor, 0, tt0.c, pseudoPanblock);
                i = 1;
            }
        }
        input.endStructure(descriptor);
        // i is 1 if pseudoPanblock appeared and 0 if the input ended first, in which case the
        // array passed to the constructor is null.
        return new EcrFeatureMessage.EcryptEcrPinEntry(i, pseudoPanblock, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EcrFeatureMessage.EcryptEcrPinEntry ecryptEcrPinEntry = (EcrFeatureMessage.EcryptEcrPinEntry) obj;
        // Both getClass calls fail fast with NullPointerException on a null encoder or value.
        encoder.getClass();
        ecryptEcrPinEntry.getClass();
        PluginGeneratedSerialDescriptor descriptor = EcryptEcrPinEntrySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // All element writes must fall between beginStructure and endStructure on the same
        // descriptor.
        EcrFeatureMessage.EcryptEcrPinEntry.write$Self$lcr_data_models_release(ecryptEcrPinEntry, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EcrFeatureMessage.EcryptEcrPinEntry", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("pseudoPanblock", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
