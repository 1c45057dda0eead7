/*
 * Encodes and decodes EncryptedEcrPanEntry as a six-element structure of five byte arrays plus a
 * long nonce at index 4. The static descriptor fixes the element names and order, and
 * childSerializers gives one serializer per index. deserialize reads elements either in fixed
 * order or by index as the decoder reports them, while serialize hands the writing to the entry
 * class itself. Every method relies on the same index layout, so the descriptor, childSerializers
 * and both decode paths must change together.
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

import com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPanEntry;

import unnamed.ByteArrayValueSerializer;
import unnamed.ErrorReporter3;
import unnamed.LongValueSerializer;

public final class EncryptedEcrPanEntrySerializer2 implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * passes it to the descriptor.
     */
    public static final EncryptedEcrPanEntrySerializer2 instance = new EncryptedEcrPanEntrySerializer2();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // There is one slot per descriptor element, and only index 4 uses a long serializer,
        // matching the nonce.
        KSerializer[] serializerArray = new KSerializer[6];
        ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.instance;
        serializerArray[0] = byteArraySerializer;
        serializerArray[1] = byteArraySerializer;
        serializerArray[2] = byteArraySerializer;
        serializerArray[3] = byteArraySerializer;
        serializerArray[4] = LongValueSerializer.instance;
        serializerArray[5] = byteArraySerializer;
        return serializerArray;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        byte[] encryptedPanblock = null;
        byte[] encryptionIv = null;
        byte[] hmacPan = null;
        byte[] sealedTicket = null;
        byte[] pseudoPanblock = null;

        // Decoding is bracketed by beginStructure and endStructure on this same descriptor.
        PluginGeneratedSerialDescriptor descriptor = EncryptedEcrPanEntrySerializer2.descriptor;
        CompositeDecoder deserializer = decoder.beginStructure(descriptor);
        // In sequential mode the format supplies every element in descriptor order, so each index
        // is read once without asking the decoder which comes next.
        if (deserializer.decodeSequentially()) {
            ByteArrayValueSerializer byteArraySerializer = ByteArrayValueSerializer.instance;
            encryptedPanblock = (byte[]) deserializer.decodeSerializableElement(descriptor, 0, byteArraySerializer, null);
            encryptionIv = (byte[]) deserializer.decodeSerializableElement(descriptor, 1, byteArraySerializer, null);
            hmacPan = (byte[]) deserializer.decodeSerializableElement(descriptor, 2, byteArraySerializer, null);
            sealedTicket = (byte[]) deserializer.decodeSerializableElement(descriptor, 3, byteArraySerializer, null);
            long nonce = deserializer.decodeLongElement(descriptor, 4);
            pseudoPanblock = (byte[]) deserializer.decodeSerializableElement(descriptor, 5, byteArraySerializer, null);
            deserializer.endStructure(descriptor);
            // 63 is 1+2+4+8+16+32, the mask with all six element bits set, because this path has
            // read every field.
            return new EncryptedEcrPanEntry(63, encryptedPanblock, encryptionIv, hmacPan, sealedTicket, nonce, pseudoPanblock, null);
        } else {
            // nonce stays 0 if index 4 never arrives; the mask then lacks bit 16, which records
            // that it was not read.
            long nonce = 0;
            boolean flag = true;
            // One bit per decoded element, in element order
            int bitMask = 0;
            while (flag) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0 to 5 follow the element
                // order set in the static block.
                int index = deserializer.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        flag = false;
                        break;
                    case 0:
                        // The current value goes in as previousValue, and a repeated index
                        // replaces the variable with the newly decoded array.
                        encryptedPanblock = (byte[]) deserializer.decodeSerializableElement(descriptor, 0, ByteArrayValueSerializer.instance, encryptedPanblock);
                        bitMask |= 1;
                        break;
                    case 1:
                        encryptionIv = (byte[]) deserializer.decodeSerializableElement(descriptor, 1, ByteArrayValueSerializer.instance, encryptionIv);
                        bitMask |= 2;
                        break;
                    case 2:
                        hmacPan = (byte[]) deserializer.decodeSerializableElement(descriptor, 2, ByteArrayValueSerializer.instance, hmacPan);
                        bitMask |= 4;
                        break;
                    case 3:
                        sealedTicket = (byte[]) deserializer.decodeSerializableElement(descriptor, 3, ByteArrayValueSerializer.instance, sealedTicket);
                        bitMask |= 8;
                        break;
                    case 4:
                        nonce = deserializer.decodeLongElement(descriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        pseudoPanblock = (byte[]) deserializer.decodeSerializableElement(descriptor, 5, ByteArrayValueSerializer.instance, pseudoPanblock);
                        bitMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to the error reporter, and no entry is
                        // built.
                        ErrorReporter3.throwUnknownIndex(index);
                        return null;
                }
            }

            deserializer.endStructure(descriptor);
            // Example: if only indices 0, 1 and 4 were read, the mask is 1+2+16 = 19 and the other
            // three arrays stay null.
            return new EncryptedEcrPanEntry(bitMask, encryptedPanblock, encryptionIv, hmacPan, sealedTicket, nonce, pseudoPanblock, null);
        }
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object obj) {
        // Passing anything other than an EncryptedEcrPanEntry makes this cast throw
        // ClassCastException.
        EncryptedEcrPanEntry entry = (EncryptedEcrPanEntry) obj;

        PluginGeneratedSerialDescriptor descriptor = EncryptedEcrPanEntrySerializer2.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The entry's own write$Self$lcr_data_models_release writes its fields into output against
        // this descriptor.
        EncryptedEcrPanEntry.write$Self$lcr_data_models_release(entry, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // The arguments are the serial name, the owning serializer and a count of 6 elements; each
        // addElement call takes the next index, and false marks it as not optional.
        PluginGeneratedSerialDescriptor instance = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPanEntry", EncryptedEcrPanEntrySerializer2.instance, 6);
        instance.addElement("encryptedPanblock", false);
        instance.addElement("encryptionIv", false);
        instance.addElement("hmacPan", false);
        instance.addElement("sealedTicket", false);
        instance.addElement("nonce", false);
        instance.addElement("pseudoPanblock", false);
        descriptor = instance;
    }
}
