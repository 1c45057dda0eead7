/*
 * A chunk of bytes (8192 by default) linked into a circular doubly linked list through next and
 * prev, with readable bytes between pos and limit. push and clearPrev insert and unlink segments,
 * isRemoved hands out a non-owning view over the same array, and writeTo moves bytes into another
 * segment, compacting it when its tail lacks room.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class BufferSegment {
   public BufferSegment next;
   public BufferSegment prev;
   public final byte[] data;
   public int pos;
   public int limit;
   public boolean shared;
   public final boolean owner;

   public BufferSegment() {
      this.data = new byte[8192];
      this.owner = true;
   }

   public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.shared = shared;
      this.owner = owner;
   }

   // Unlinks this segment and returns its successor, or null if it was alone.
   public final BufferSegment clearPrev() {
      BufferSegment next = this.next;
      BufferSegment result = next != this ? next : null;
      BufferSegment prev = this.prev;
      prev.next = this.next;
      BufferSegment following = this.next;
      following.prev = this.prev;
      this.next = null;
      this.prev = null;
      return result;
   }

   /**
    * Inserts segment right after this one; this.next must already be set, as it is in a circular
    * list.
    */
   public final void push(BufferSegment segment) {
      segment.prev = this;
      segment.next = this.next;
      BufferSegment next = this.next;
      next.prev = segment;
      this.next = segment;
   }

   // Marks the data as shared and returns a non-owning view of it.
   public final BufferSegment isRemoved() {
      this.shared = true;
      return new BufferSegment(this.data, this.pos, this.limit, true, false);
   }

   public final void writeTo(BufferSegment sink, int byteCount) {
      if (!sink.owner) {
         PreconditionHelpers.throwIllegalState("only owner can write");
      } else {
         // Example: sink pos 3000, limit 8000 and byteCount 1000 give 9000 > 8192, and 9000 - 3000
         // = 6000 fits, so the 5000 unread bytes move to index 0 and the copy lands at 5000,
         // ending with limit 6000.
         int limit = sink.limit;
         int offsetLimit = limit + byteCount;
         if (offsetLimit > 8192) {
            // A shared sink is not compacted because other segments read the same array and would
            // see their bytes move.
            if (sink.shared) {
               throw new IllegalArgumentException();
            }

            int sinkPos = sink.pos;
            if (offsetLimit - sinkPos > 8192) {
               throw new IllegalArgumentException();
            }

            // move the unread bytes of the sink to its start
            ArraysKt.copyInto(sink.data, sink.data, 0, sinkPos, sink.limit);
            limit = sink.limit - sink.pos;
            sink.limit = limit;
            sink.pos = 0;
         }

         ArraysKt.copyInto(this.data, sink.data, limit, this.pos, this.pos + byteCount);
         sink.limit += byteCount;
         this.pos += byteCount;
      }
   }
}
