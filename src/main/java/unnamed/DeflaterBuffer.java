/*
 * Compresses data written to deflaterSink into an in-memory okio Buffer using a raw-deflate
 * Deflater. Closing the object closes the sink.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;

public final class DeflaterBuffer implements Closeable {
   public final Buffer buffer;
   public final Deflater deflater;
   public final DeflaterSink deflaterSink;
   public final boolean nowrap;

   public DeflaterBuffer(boolean nowrap) {
      this.nowrap = nowrap;
      this.buffer = new Buffer();
      // Level -1 is Deflater's default compression. The second argument true selects raw deflate
      // output with no zlib header or trailer checksum.
      this.deflater = new Deflater(-1, true);
      this.deflaterSink = new DeflaterSink(this.buffer, this.deflater);
   }

   public void close() throws java.io.IOException {
      // Closing an okio DeflaterSink finishes the stream, so the last compressed bytes land in
      // buffer. It also ends the Deflater, and the object cannot be written to afterwards.
      this.deflaterSink.close();
   }
}
