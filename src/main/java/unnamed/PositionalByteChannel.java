package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public interface PositionalByteChannel extends ByteChannel {
    /**
     * Read variant that also takes a position, j, alongside the buffer.
     */
    int read(ByteBuffer byteBuffer, long j) throws IOException;
}
