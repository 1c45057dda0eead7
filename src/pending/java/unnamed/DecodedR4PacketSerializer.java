/*
 * kotlinx.serialization serializer for a decoded R4 packet that has one required element,
 * "packet". The descriptor built when the class loads names the type and that element. Decoding
 * reads the element with the packet class's own lazily created child serializer and records in a
 * bit mask that it was seen, then passes the mask to the packet constructor. Encoding hands
 * element writing to the packet class's write$Self method.
 */
package unnamed;

import com.squareup.cardreader.AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet;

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

public final class DecodedR4PacketSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which the descriptor points back to.
     */
    public static final DecodedR4PacketSerializer INSTANCE = new DecodedR4PacketSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set first because its field comes before this block, so the descriptor gets
        // a non-null serializer; 1 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor(
                    "com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet", INSTANCE, 1);
        // false marks the element as required, not optional.
        pluginGeneratedSerialDescriptor.addElement("packet", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // kotlinx.serialization.internal.GeneratedSerializer
    @Override public KSerializer[] childSerializers() {
        // Uses the same lazily created packet serializer that deserialize uses.
        return new KSerializer[] { (KSerializer)AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet.childSerializers[0].getValue() };
    }

    // kotlinx.serialization.DeserializationStrategy
    @Override public Object deserialize(final Decoder decoder) {
        // Mask of elements read; bit 0 stands for packet.
        int i = 0;
        PluginGeneratedSerialDescriptor descriptor = DecodedR4PacketSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet.childSerializers;
        Object packet;
        // Formats that do not read in order are handled by index in a loop; sequential ones read
        // element 0 directly.
        if(!beginStructure.decodeSequentially()) {
            boolean z = true;
            packet = null;
            while (z) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (decodeElementIndex != -1) {
                    final int packetIndex = 0;
                    if (decodeElementIndex == 0) {
                        // The value read so far is passed in, so a repeated element can build on
                        // it.
                        packet = beginStructure.decodeSerializableElement(
                                descriptor, packetIndex, (DeserializationStrategy)childSerializers[packetIndex].getValue(), packet);
                        i |= 1;
                        continue;
                    }

                    // Any index other than 0 goes to unknownField, and the method returns null
                    // right after.
                    SerializationFailures.unknownField(decodeElementIndex);
                    return null;
                }

                z = false;
            }
        }
        else {
            packet = beginStructure.decodeSerializableElement(
                    descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
            i |= 1;
        }

        // The structure is closed before the result is built, so the decoder finishes the
        // composite first.
        beginStructure.endStructure(descriptor);
        // The mask tells the constructor whether packet was read, e.g. 1 when it was and 0 when it
        // was not; the third argument is null.
        return new AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet(i, packet, null);
    }

    // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    @Override public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

    // kotlinx.serialization.SerializationStrategy
    @Override public void serialize(final Encoder encoder, final Object value) {
        AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet share;
        PluginGeneratedSerialDescriptor descriptor;
        CompositeEncoder beginStructure;

        share = (AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet)value;
        descriptor = DecodedR4PacketSerializer.descriptor;
        beginStructure = encoder.beginStructure(descriptor);
        // The packet class writes its own elements between the begin and end of the structure.
        AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet.write$Self$lcr_data_models_release(share, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    // kotlinx.serialization.internal.GeneratedSerializer
    @Override public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so the default implementation is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
