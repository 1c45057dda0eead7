/*
 * Holds a byte array for encoding as a constructed, indefinite-length element. If children were
 * given, they are written in turn; otherwise the bytes are cut into primitive pieces of at most
 * chunkSize bytes. Two zero bytes close the element.
 */
package unnamed;

public final class ChunkedOctetString extends EncodableBytes {
  public final EncodableBytes[] children;
  public final short chunkSize;

  public ChunkedOctetString(byte[] bytes, EncodableBytes[] children) {
    super(bytes);
    this.children = children;
    this.chunkSize = (short) 1000;
  }

  /**
   * Joins byte arrays in order. Zero inputs give EMPTY, and one input gives that element's own
   * array without copying. Otherwise a first pass sums the lengths and a second pass copies each
   * array at a running offset, so arrays of 3 and 5 bytes fill an 8-byte result at offsets 0 and
   * 3.
   */
  public static byte[] concatContents(EncodableBytes[] encodables) {
    switch (encodables.length) {
      case 0:
        return EMPTY;
      case 1:
        return encodables[0].bytes;
      default:
    }
    int length = encodables.length;

    int totalLength = 0;
    for (int i = 0; i < encodables.length; i++) {
      EncodableBytes encoded = encodables[i];
      totalLength += encoded.bytes.length;
    }

    byte[] ret = new byte[totalLength];
    int offset = 0;
    for (int i = 0; i < length; i++) {
      EncodableBytes encodable = encodables[i];
      System.arraycopy(encodable.bytes, 0, ret, offset, encodable.bytes.length);
      offset += encodable.bytes.length;
    }
    return ret;
  }

  @Override public final boolean isConstructed() {
    return true;
  }

  @Override public final void encode(AppContextHolder encoder, boolean withTag) {
    encoder.writeTag(36, withTag);
    // Indefinite length marker.
    encoder.writeByte(0x80);
    if (children == null) {
      int bytesWritten = 0;
      // For 2500 bytes the loop writes pieces of 1000, 1000 and 500; an empty array writes no
      // piece at all.
      while (bytesWritten < bytes.length) {
        int numBytesToWrite = Math.min(bytes.length - bytesWritten, chunkSize);
        encoder.writeTag(4, true);
        encoder.writeLength(numBytesToWrite);
        encoder.writeBytes(bytes, bytesWritten, numBytesToWrite);
        bytesWritten += numBytesToWrite;
      }
    } else {
      encoder.writeEncodables(children);
    }
    // End-of-contents octets.
    encoder.writeByte(0);
    encoder.writeByte(0);
  }

  @Override public final int encodedLength(boolean withTag) {
    // Counts 3 fixed bytes without the tag and 4 with it; the indefinite marker and the two
    // end-of-contents bytes that encode writes are three single bytes.
    int encodedLength = withTag ? 4 : 3;
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        EncodableBytes encoded = children[i];
        encodedLength += encoded.encodedLength(true);
      }
    } else {
      int numLengthLengthBytes = AppContextHolder.lengthOf(chunkSize, true);
      // Integer division counts the full pieces: 2500 bytes give 2 pieces of 1000 and a leftover
      // of 500, which is handled below.
      int numChunks = bytes.length / chunkSize;
      encodedLength += numLengthLengthBytes * numChunks;
      int numLeftoverBytes = bytes.length - numChunks * chunkSize;
      if (numLeftoverBytes > 0) {
        encodedLength += AppContextHolder.lengthOf(numLeftoverBytes, true);
      }
    }
    return encodedLength;
  }
}
