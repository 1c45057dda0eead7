/*
 * Walks the entries of a QueueFile from the head and returns each entry's data as a new byte
 * array. The iterator snapshots the queue's modCount. hasNext, next and remove compare against it
 * and go to a concurrent-modification error on any mismatch. hasNext and next also reject a closed
 * queue. elementIndex counts the entries returned so far. nextPosition is the file offset of the
 * next entry's header, wrapped because the file is used as a ring. remove may delete only the
 * single entry just returned from the head, and it resyncs the snapshot afterwards.
 */
package unnamed;

import java.util.Iterator;

public final class QueueFileIterator implements Iterator {
   public final QueueFile queueFile;
   public int elementIndex;
   public long nextPosition;
   public int expectedModCount;

   public QueueFileIterator(QueueFile queue) {
      this.queueFile = queue;
      this.elementIndex = 0;
      this.nextPosition = queue.head.position;
      this.expectedModCount = queue.modCount;
   }

   @Override
   public final boolean hasNext() {
      QueueFile queue = this.queueFile;
      if (!queue.closed) {
         if (queue.modCount == this.expectedModCount) {
            // The walk ends when the number of entries returned equals the queue's element count.
            return this.elementIndex != queue.elementCount;
         }
         IteratorErrors.throwConcurrentModification();
         return false;
      }
      ErrorThrower.fail("closed");
      return false;
   }

   @Override
   public final Object next() {
      QueueFile queue = this.queueFile;
      if (!queue.closed) {
         if (queue.modCount == this.expectedModCount) {
            int elementCount = queue.elementCount;
            if (elementCount != 0) {
               if (this.elementIndex < elementCount) {
                  QueueEntry entry = queue.entryAt(this.nextPosition);
                  int entryLength = entry.length;
                  long pos = entry.position;
                  byte[] data = new byte[entryLength];
                  // Entry data follows a 4-byte length header
                  long entryDataStart = pos + 4L;
                  // Offsets wrap around the end of the ring. For example, an entry at 100 with
                  // length 20 is read from wrap(104), and the next header is at wrap(124).
                  this.nextPosition = queue.wrapPosition(entryDataStart);
                  // The read starts at the wrapped data offset and may itself span the wrap point.
                  queue.read(this.nextPosition, entryLength, data);
                  this.nextPosition = queue.wrapPosition(entryDataStart + (long) entryLength);
                  ++this.elementIndex;
                  return data;
               }
               ErrorThrower.failEmpty();
               return null;
            }
            ErrorThrower.failEmpty();
            return null;
         }
         IteratorErrors.throwConcurrentModification();
         return null;
      }
      ErrorThrower.fail("closed");
      return null;
   }

   @Override
   public final void remove() {
      QueueFile queue = this.queueFile;
      if (queue.modCount == this.expectedModCount) {
         if (queue.elementCount != 0) {
            // elementIndex equal to 1 means exactly the head entry has been returned, so removing
            // one entry from the head deletes that entry.
            if (this.elementIndex == 1) {
               queue.remove(1);
               // The removal bumps modCount, so the snapshot is refreshed to keep this iterator
               // usable. Decrementing the index keeps it counting from the new head.
               this.expectedModCount = queue.modCount;
               --this.elementIndex;
               return;
            }
            IteratorErrors.throwIllegalState("Removal is only permitted from the head.");
            return;
         }
         ErrorThrower.failEmpty();
         return;
      }
      IteratorErrors.throwConcurrentModification();
   }
}
