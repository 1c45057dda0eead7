/*
 * Wraps an iterator and passes each element through toKey. hasNext and remove go straight to the
 * wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapKeyIterator implements Iterator {
   public final Iterator delegate;

   public MapKeyIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final java.lang.Object next() {
      return this.toKey(this.delegate.next());
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }

   /**
    * By default each element is cast to Map.Entry, so non-entry elements fail unless a subclass
    * overrides this.
    */
   public Object toKey(Object entry) {
      return ((Map.Entry) entry).getKey();
   }
}
