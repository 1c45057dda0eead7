package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

public abstract class HexUtil {

  /**
   * One shared instance serves all methods here. encode reads its encodingTable directly.
   */
  public static final CompositeHandler encoder = new CompositeHandler((byte) 14);

  /**
   * Converts Hex-encoded ASCII data to bytes and streams the output.
   *
   * @param str the hex string
   * @throws DecoderException if the string is invalid hex data.
   */
  public static void decodeToStream(String str) {
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    try {
      encoder.decodeHexToStream(str, bOut);
    } catch (Exception e) {
      // Any failure, runtime exceptions included, is rethrown as DecoderException with the cause
      // kept.
      throw new DecoderException(ExceptionText.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), e);
    }
    bOut.toByteArray();
  }

  /**
   * Takes Hex-encoded ASCII data and converts it to bytes
   *
   * @throws DecoderException if the string is invalid hex data.
   */
  public static byte[] decode(String str) {
    try {
      // The whole string is decoded. A null str throws inside the try, so it also surfaces as
      // DecoderException.
      return encoder.decodeHex(0, str.length(), str);
    } catch (Exception e) {
      throw new DecoderException(ExceptionText.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), e);
    }
  }

  /**
   * Hex encodes the first <code>length</code> bytes of the input, writing two hex characters per
   * input byte in chunks of 36 input bytes.
   */
  public static byte[] encode(byte[] in, int length) {
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    try {
      // Zero or negative length yields an empty array with no error.
      if (length >= 0) {
        // 72 output bytes hold one chunk: 36 input bytes at two hex characters each.
        byte[] buffer = new byte[72];
        int inOff = 0;
        while (length > 0) {
          // length 80 runs as chunks of 36, 36 and 8, writing 160 bytes.
          int chunk = Math.min(36, length);
          int chunkEnd = inOff + chunk;
          int outOff = 0;
          for (; inOff < chunkEnd; inOff++) {
            // If in is shorter than length, the index error is caught and rethrown as
            // EncoderException, and the partial output is lost.
            byte b = in[inOff];
            byte[] table = (byte[]) encoder.encodingTable;
            // High nibble first: byte 0xAB writes table[10] and then table[11].
            buffer[outOff++] = table[(b & 0xff) >>> 4];
            buffer[outOff++] = table[b & 0xf];
          }
          bOut.write(buffer, 0, outOff);
          length -= chunk;
          inOff = chunkEnd;
        }
      }
    } catch (Exception e) {
      throw new EncoderException(ExceptionText.appendMessage(e, new StringBuilder("exception encoding Hex string: ")), e);
    }
    return bOut.toByteArray();
  }
}
