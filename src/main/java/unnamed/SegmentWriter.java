package unnamed;

import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/** Writes compact-serialization segments: each one base64url, without padding or line breaks. */
public final class SegmentWriter implements Closeable {
   private final OutputStream output;

   public SegmentWriter(OutputStream output) {
      this.output = output;
   }

   public void writeSegment(byte[] bytes) throws IOException {
      output.write(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
   }

   /** The caller owns the stream and closes it. */
   @Override
   public void close() throws IOException {
      output.flush();
   }
}
