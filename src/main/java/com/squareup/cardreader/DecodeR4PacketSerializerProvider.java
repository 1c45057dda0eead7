package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the serializer for {@link AudioBackendMessage.DecodeR4Packet}.
 */
public final class DecodeR4PacketSerializerProvider {
    /**
     * Returns the plugin's shared serializer. No new serializer is made per call.
     */
    @NotNull
    public final KSerializer<AudioBackendMessage.DecodeR4Packet> serializer() {
        return AudioBackendMessage.DecodeR4Packet.Companion.serializer();
    }
}
