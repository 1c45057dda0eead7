/*
 * Supplies a list of items for a boxed integer argument.
 */
package unnamed;

import java.util.List;

public interface IndexedListProvider {
    List getItems(Integer num);
}
