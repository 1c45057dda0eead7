/*
 * Adapts a file's FileChannel to PositionalByteChannel, forwarding plain reads, positional reads
 * and writes straight to the channel. Closing goes to the input stream, while isOpen asks the
 * channel.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelWrapper implements PositionalByteChannel {
    public File file;
    public FileInputStream inputStream;
    public FileChannel channel;

    @Override
    public final void close() throws IOException {
        // Closes the input stream rather than calling close on the channel itself.
        this.inputStream.close();
    }

    @Override
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        return this.channel.read(byteBuffer);
    }

    @Override
    public final int read(ByteBuffer byteBuffer, long j) throws IOException {
        // Reads from absolute position j without moving the channel's current position, as
        // FileChannel.read(ByteBuffer, long) specifies.
        return this.channel.read(byteBuffer, j);
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return this.channel.write(byteBuffer);
    }
}
