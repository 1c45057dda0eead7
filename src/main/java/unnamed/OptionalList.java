/*
 * Pairs a list with an absent flag. The no-argument constructor marks absence and stores a
 * one-element list holding null, not an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptionalList {

   public final List items;
   public final boolean isAbsent;


   public OptionalList(List items, boolean isAbsent) {
      this.items = items;
      this.isAbsent = isAbsent;
   }

   public OptionalList(ArrayList otherItems) {
      this.isAbsent = false;
      this.items = otherItems;
   }

   public OptionalList() {
      this.isAbsent = true;
      this.items = Collections.singletonList(null);
   }
}
