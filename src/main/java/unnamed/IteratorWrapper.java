/*
 * Adds nothing to BaseIterator; the given iterator goes straight to its constructor.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends BaseIterator {
   public IteratorWrapper(Iterator iterator) {
      super(iterator);
   }
}
