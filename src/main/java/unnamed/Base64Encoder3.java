package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A Base64 Encoder that can encode bytes of data from
 * an InputStream and outputs them to a String.
 */
public final class Base64Encoder3 {

  public static String encodeToBase64(InputStream inputStream) throws IOException {
    final java.io.ByteArrayOutputStream outputCollector = new java.io.ByteArrayOutputStream();
    // NO_WRAP keeps the output on one line with no line breaks.
    final Base64OutputStream base64OutputStream = new Base64OutputStream(outputCollector, android.util.Base64.NO_WRAP);

    byte[] bytes = new byte[8192];
    int bytesRead;

    try {
      // read returns -1 only at end of stream. This method never closes the input stream.
      while ((bytesRead = inputStream.read(bytes)) > -1) {
        base64OutputStream.write(bytes, 0, bytesRead);
      }
    } finally {
      try {
        // Closing flushes the final partial group and its padding, so it must happen before
        // toString. Close errors are ignored.
        base64OutputStream.close();
      } catch (IOException ignored) {}
    }

    return outputCollector.toString();
  }

}
