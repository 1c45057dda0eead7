/*
 * XORs each byte from the cursor's current segment to the buffer's end with a repeating key. It
 * moves on segment by segment with seek until seek returns -1, and the key position carries over
 * between segments.
 */
package unnamed;

import okio.Buffer;

public abstract class BufferXorUtil {

   public static void xorInPlace(Buffer.UnsafeCursor cursor, byte[] key) {
      int keyLen = key.length;
      int offset = 0;
      long position;

      do {
         byte[] some = cursor.data;
         int loop = cursor.start;
         int end = cursor.end;
         if(some != null) {
            while(loop < end) {
               // With a key of length 3 and segments of 5 and 2 bytes, the key indexes are
               // 0,1,2,0,1 and then 2,0. An empty key makes this modulo throw ArithmeticException.
               int keyIndex = offset % keyLen;
               some[loop] ^= key[keyIndex];
               ++loop;
               offset = keyIndex + 1;
            }
         }

         long current = cursor.offset;
         Buffer buffer = cursor.buffer;
         if(current == buffer.size()) {
            PreconditionHelpers.throwIllegalState("no more bytes");
            return;
         }

         position = cursor.offset;
      } while(cursor.seek(position == -1L ? 0L : position + (long)(cursor.end - cursor.start)) != -1);

   }
}
