/*
 * Holds a pending count and three lists that start empty, one each for the sequence, completed
 * items and failed items. The constructor also walks the cached registry list, and calling
 * getClass on each item throws if any item is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CollectionHolder {
   public final ArrayList completed;
   public final ArrayList failed;
   public int pending;
   public final ArrayList sequence;

   public CollectionHolder(int pending, String label) {
      this.pending = pending;
      this.sequence = new ArrayList(0);
      this.completed = new ArrayList(0);
      this.failed = new ArrayList(0);
      Iterable registryItems = ListCache.getList();
      new ArrayList();
      Iterator itemIterator = registryItems.iterator();

      while(itemIterator.hasNext()) {
         ((RegistryItem)itemIterator.next()).getClass();
      }

   }
}
