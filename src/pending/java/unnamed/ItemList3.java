/*
 * Iterable JsonSerializable list whose equality and hash come only from the items ArrayList, so
 * two instances with the same elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList3 extends JsonSerializable implements Iterable {
    public final ArrayList items = new ArrayList<>();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ItemList3) {
            return ((ItemList3) obj).items.equals(this.items);
        }
        return false;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Returns the list's own iterator, so calling remove on it changes items.
        return this.items.iterator();
    }
}
