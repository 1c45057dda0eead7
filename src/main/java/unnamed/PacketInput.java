package unnamed;

import androidx.camera.core.processing.Packet;

/** A captured image's packet and the JPEG quality to encode it with (the input of the JPEG encoding step). */
public final class PacketInput {
    public final Packet packet;
    public final int jpegQuality;

    public PacketInput(Packet packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
