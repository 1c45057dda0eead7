/*
 * Hands out the kotlinx.serialization serializer for DecodedR4Packet by asking that class's
 * companion, so Java callers can reach it.
 */
package unnamed;

import com.squareup.cardreader.AudioBackendOutput;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DecodedR4PacketSerializers {
    @NotNull
    public final KSerializer<AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet> serializer() {
        return AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet.Companion.serializer();
    }
}
