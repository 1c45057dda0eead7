package unnamed;

import com.squareup.cardreader.AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DecodedR4PacketSerializers {
    @NotNull
    public final KSerializer<AudioBackendOutput$DecodeR4PacketResponse$DecodedR4Packet> serializer() {
        // Always returns the same shared serializer instance.
        return DecodedR4PacketSerializer.INSTANCE;
    }
}
