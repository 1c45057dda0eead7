/*
 * Encodes bytes as base64 text with a caller-supplied 64-character alphabet and '=' padding.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder2 extends AlphabetEncoding {

  public Base64Encoder2(String name, String alphabetChars){
    super(new EncodingAlphabet(name, alphabetChars.toCharArray()), '=');
    androidx.core.util.Preconditions.checkArgument(this.alphabet.chars.length == 64);
  }

  @Override
  public final void encodeBlock(StringBuilder target, byte[] bytes, int len) throws IOException {
    EncodingAlphabet alphabet = this.alphabet;
    int off = 0;
    Checks.checkPositionIndexes(off, off + len, bytes.length);
    // Each full 3-byte group becomes four characters by slicing its 24 bits into four 6-bit
    // indices: bytes 0x4D 0x61 0x6E give 0x4D616E and indices 19, 22, 5 and 46. Reading always
    // starts at offset 0, and any one or two leftover bytes go to encodeChunkTo.
    for (int i = len; i >= 3; i -= 3) {
      // & ensures the positive interpretation of a byte
      int bits = ((bytes[off++] & 0xFF) << 16)
              | ((bytes[off++] & 0xFF) << 8)
              | (bytes[off++] & 0xFF);
      char[] chars = alphabet.chars;

      target.append(chars[bits >>> 18]);
      target.append(chars[(bits >>> 12) & 0x3F]);
      target.append(chars[(bits >>> 6) & 0x3F]);
      target.append(chars[bits & 0x3F]);
    }
    if (off < len) {
      encodeChunkTo(target, bytes, off, len - off);
    }
  }

}
