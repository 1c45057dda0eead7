/*
 * An Iterable that also hands out a Comparator through comparator().
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
