/*
 * Pairs an audio ByteBuffer with a source id, flags and the capture timestamp from its PacketInfo,
 * refusing any buffer whose readable size differs from the packet's declared size.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.camera.video.internal.audio.AudioStream.PacketInfo;

public final class PacketBuffer {
    public final int sourceId;
    public final int flags;
    public final ByteBuffer buffer;
    public long timestamp;

    public PacketBuffer(ByteBuffer byteBuffer, PacketInfo packetInfo, int sourceId, int flags) {
        ((Buffer) byteBuffer).rewind();
        // After the rewind the position is 0, so this is the whole limit; a buffer with limit 1024
        // against a packet size of 1000 throws IllegalStateException.
        int remaining = byteBuffer.limit() - byteBuffer.position();
        int expectedSize = packetInfo.getSizeInBytes();
        if (remaining != expectedSize) {
            throw new IllegalStateException(Preconditions4.buildMessage(remaining, "Byte buffer size is not match with packet info: ", " != ").append(expectedSize).toString());
        }
        this.sourceId = sourceId;
        this.flags = flags;
        this.buffer = byteBuffer;
        // timestamp is the only mutable field and starts as the packet info's nanosecond
        // timestamp.
        this.timestamp = packetInfo.getTimestampNs();
    }
}
