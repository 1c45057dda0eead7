/*
 * Presents a FileOutputStream as a WritableByteChannel. Writes, positioning and isOpen go through
 * the stream's FileChannel, while close closes the stream itself. position sets where the next
 * write lands in the file.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class FileWritableChannel implements WritableByteChannel {

    public final FileOutputStream stream;

    public final FileChannel channel;

    public FileWritableChannel(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
        // getChannel ties the channel to the stream, so closing the stream also closes the
        // channel, and isOpen then returns false.
        this.channel = fileOutputStream.getChannel();
    }

    public final void position(long j) throws IOException {
        this.channel.position(j);
    }

    @Override // java.nio.channels.Channel
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable th) {
            // close declares no IOException, so sneakyThrow rethrows any failure unchecked; it
            // never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    @Override // java.nio.channels.Channel
    public final boolean isOpen() {
        return this.channel.isOpen();
    }

    @Override // java.nio.channels.WritableByteChannel
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return this.channel.write(byteBuffer);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
