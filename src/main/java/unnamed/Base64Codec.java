/*
 * Decodes base64 text into a ByteArrayOutputStream, using a 64-entry encode table and a 128-entry
 * reverse table built from it. decode trims trailing whitespace and finds where the last four
 * significant characters begin. It decodes every group of four before that point in a loop, then
 * handles the final group on its own so that one or two padding characters yield two or one bytes
 * instead of three. Whitespace between any characters is passed over by skipWhitespace.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Codec {
   public final byte[] encodeTable;
   /**
    * Indexed by character code, this gives that character's 6-bit value, or -1 for a character
    * outside the alphabet; decodeChar uses its length to bound lookups.
    */
   public final byte[] decodeTable;

   /**
    * Both arrays are stored as passed, and decode reads only decodeTable.
    */
   public Base64Codec(byte[] encodeTable, byte[] decodeTable) {
      this.encodeTable = encodeTable;
      this.decodeTable = decodeTable;
   }

   public Base64Codec() {
      byte[] usedMap = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
      this.encodeTable = usedMap;
      // Any code that the second loop does not fill in stays -1, which decode treats as invalid;
      // the character at position i of the encode table decodes to i.
      byte[] decodeTable = new byte[128];

      int i;
      for(i = 0; i < 128; ++i) {
         decodeTable[i] = -1;
      }

      for(i = 0; i < usedMap.length; ++i) {
         decodeTable[usedMap[i]] = (byte)i;
      }

      this.decodeTable = decodeTable;
   }

   public int decode(String str, ByteArrayOutputStream buffer) throws IOException {
      int outLength = 0;
      // 54 bytes hold the output of 18 full groups, so the stream is written in batches rather
      // than one byte at a time.
      byte[] outBuf = new byte[54];

      int length;
      for(length = str.length(); length > 0 && isWhitespace(str.charAt(length - 1)); --length) {
      }

      if (length == 0) {
         return 0;
      } else {
         // The last four significant characters form the final quantum, which may carry padding.
         int tailIndex = length;
         int tailCount = 0;

         int decodedCount = 0;
         // Walks back to the fourth non-whitespace character, and tailIndex ends on its index; for
         // four characters with no whitespace it ends at 0 and the main loop does nothing.
         for(; tailIndex > 0 && tailCount != 4; --tailIndex) {
            if (!isWhitespace(str.charAt(tailIndex - 1))) {
               ++tailCount;
            }
         }

         int b64;
         int b1;
         int b2;
         int b3;
         int index = skipWhitespace(0, tailIndex, str);
         while(index < tailIndex) {
            b64 = this.decodeChar(str.charAt(index));
            index = skipWhitespace(index + 1, tailIndex, str);
            b1 = this.decodeChar(str.charAt(index));
            index = skipWhitespace(index + 1, tailIndex, str);
            b2 = this.decodeChar(str.charAt(index));
            index = skipWhitespace(index + 1, tailIndex, str);
            b3 = this.decodeChar(str.charAt(index));
            // decodeChar yields 0 to 63 or -1, so the OR is negative exactly when any of the four
            // is -1.
            if ((b64 | b1 | b2 | b3) < 0) {
               throw new IOException("invalid characters encountered in base64 data");
            }

            // Four 6-bit values make 24 bits split into three bytes; the values 1, 2, 3, 4 give 4,
            // 32 and 196, which is stored as -60.
            outBuf[outLength++] = (byte)(b64 << 2 | b1 >> 4);
            outBuf[outLength++] = (byte)(b1 << 4 | b2 >> 2);
            outBuf[outLength++] = (byte)(b2 << 6 | b3);
            decodedCount += 3;
            if (outLength == 54) {
               buffer.write(outBuf);
               outLength = 0;
            }

            index = skipWhitespace(index + 1, tailIndex, str);
         }

         // Flushing the partial batch here keeps the main-loop bytes ahead of the final group's
         // bytes in the stream.
         if (outLength > 0) {
            buffer.write(outBuf, 0, outLength);
         }

         int pos1 = skipWhitespace(index, length, str);
         int pos2 = skipWhitespace(pos1 + 1, length, str);
         int pos3 = skipWhitespace(pos2 + 1, length, str);
         int pos4 = skipWhitespace(pos3 + 1, length, str);
         char c1 = str.charAt(pos1);
         char c2 = str.charAt(pos2);
         char c3 = str.charAt(pos3);
         char c4 = str.charAt(pos4);
         // A third '=' requires a fourth; the two remaining values hold 12 bits, of which the top
         // 8 form one byte.
         if (c3 == '=') {
            if (c4 != '=') {
               throw new IOException("invalid characters encountered at end of base64 data");
            }

            b64 = this.decodeChar(c1);
            b1 = this.decodeChar(c2);
            if ((b64 | b1) < 0) {
               throw new IOException("invalid characters encountered at end of base64 data");
            }

            // write(int) keeps only the low 8 bits, so bits left over from the shift are dropped.
            buffer.write(b64 << 2 | b1 >> 4);
            ++decodedCount;
         } else if (c4 == '=') {
            b64 = this.decodeChar(c1);
            b1 = this.decodeChar(c2);
            b2 = this.decodeChar(c3);
            if ((b64 | b1 | b2) < 0) {
               throw new IOException("invalid characters encountered at end of base64 data");
            }

            buffer.write(b64 << 2 | b1 >> 4);
            buffer.write(b1 << 4 | b2 >> 2);
            decodedCount += 2;
         } else {
            b64 = this.decodeChar(c1);
            b1 = this.decodeChar(c2);
            b2 = this.decodeChar(c3);
            b3 = this.decodeChar(c4);
            if ((b64 | b1 | b2 | b3) < 0) {
               throw new IOException("invalid characters encountered at end of base64 data");
            }

            buffer.write(b64 << 2 | b1 >> 4);
            buffer.write(b1 << 4 | b2 >> 2);
            buffer.write(b2 << 6 | b3);
            decodedCount += 3;
         }

         // Counts the bytes written by this call, not the stream's total size.
         return decodedCount;
      }
   }

   private int decodeChar(char c) {
      // Characters with code 128 or above fall outside the table and count as invalid.
      return c < this.decodeTable.length ? this.decodeTable[c] : -1;
   }

   /**
    * Only newline, carriage return, tab and space count; other Unicode whitespace does not.
    */
   public static boolean isWhitespace(char c) {
      boolean whitespace;
      if (c != '\n' && c != '\r' && c != '\t' && c != ' ') {
         whitespace = false;
      } else {
         whitespace = true;
      }

      return whitespace;
   }

   /**
    * Returns the first non-whitespace index at or after index, or length if there is none before
    * it.
    */
   public static int skipWhitespace(int index, int length, String str) {
      int position = index;

      while(position < length) {
         if (!isWhitespace(str.charAt(position))) {
            break;
         }

         position = position + 1;
      }

      return position;
   }
}
