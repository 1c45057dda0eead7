/*
 * Holds one raw LinkedHashMap, created empty at construction, which keeps entries in insertion
 * order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {

   public final LinkedHashMap map;

   public LinkedMapHolder() {
      this.map = new LinkedHashMap();
   }
}
