/*
 * An iterator over a TrackedList that yields a single value, the list's elements field, and throws
 * ConcurrentModificationException if the list's modification count has changed since the iterator
 * was made. hasNext stays true until next is called once.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class SingleUseIterator implements Iterator {
   public final TrackedList list;
   public final int expectedModCount;
   public boolean consumed;

   public SingleUseIterator(TrackedList list) {
      this.list = list;
      // The baseline count is taken once here and never updated.
      this.expectedModCount = TrackedList.initialModCount(list);
   }

   public final void checkForComodification() {
      TrackedList list = this.list;
      int current = TrackedList.currentModCount(list);
      int expected = this.expectedModCount;
      if (current != expected) {
         StringBuilder message = new StringBuilder();
         message.append("ModCount: ");
         message.append(TrackedList.modCountOf(list));
         message.append("; expected: ");
         message.append(expected);
         throw new ConcurrentModificationException(message.toString());
      }
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      // consumed is set before the check, so a failed check still uses up the iterator.
      if (!this.consumed) {
         this.consumed = true;
         this.checkForComodification();
         return this.list.elements;
      } else {
         PreconditionHelpers.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      // remove does not need a prior next, and it clears the whole list rather than one element.
      this.checkForComodification();
      this.list.clear();
   }
}
