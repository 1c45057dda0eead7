/*
 * Presents the Segment objects read from an Asn1Source as one continuous InputStream, reading each
 * segment's stream to its end before fetching the next. nextSegment reads a tag byte, then the
 * object for it. End of input yields null, and an object that is not a Segment raises an
 * IOException. canAdvance lets the first segment be fetched only once. After the last segment runs
 * out, current is null and canAdvance is false, so every later read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SegmentInputStream extends InputStream {
   public final Asn1Source source;
   public InputStream current;
   public boolean canAdvance;

   public SegmentInputStream(Asn1Source source) {
      this.source = source;
      this.canAdvance = true;
   }

   public final Segment nextSegment() throws IOException {
      Asn1Source src = this.source;
      // A negative tag means the source input has ended, so no object is read.
      int tag = ((SourceStream)src.input).read();
      RawInput object;
      if (tag < 0) {
         object = null;
      } else {
         object = src.readObject(tag);
      }

      if (object == null) {
         return null;
      }

      if (object instanceof Segment) {
         return (Segment)object;
      }

      Exceptions.throwIOException(object.getClass(), "unknown object encountered: ");
      return null;
   }

   public int read() throws IOException {
      if (this.current == null) {
         if (!this.canAdvance) {
            return -1;
         }

         Segment first = this.nextSegment();
         if (first == null) {
            return -1;
         }

         this.canAdvance = false;
         this.current = first.getStream();
      }

      while (true) {
         int value = this.current.read();
         if (value >= 0) {
            return value;
         }

         // The current segment is exhausted; move to the next, so one read call may cross several
         // segment boundaries.
         Segment next = this.nextSegment();
         if (next == null) {
            this.current = null;
            return -1;
         }

         this.current = next.getStream();
      }
   }

   public int read(byte[] buf, int off, int len) throws IOException {
      InputStream stream = this.current;
      int total = 0;
      if (stream == null) {
         if (!this.canAdvance) {
            return -1;
         }

         Segment first = this.nextSegment();
         if (first == null) {
            return -1;
         }

         this.canAdvance = false;
         this.current = first.getStream();
      }

      while (true) {
         // Asks each segment only for the bytes still missing. For example, with len 10 and 4
         // bytes from one segment, the next segment is asked for 6 at off + 4.
         int count = this.current.read(buf, off + total, len - total);
         if (count >= 0) {
            total += count;
            // With len 0 this returns 0 at once, without touching later segments.
            if (total == len) {
               return total;
            }
            continue;
         }

         Segment next = this.nextSegment();
         if (next == null) {
            this.current = null;
            // Returns -1 only if this call read nothing; a partial read at the end returns its
            // count.
            if (total < 1) {
               break;
            }

            return total;
         }

         this.current = next.getStream();
      }

      return -1;
   }
}
