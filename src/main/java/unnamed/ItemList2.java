/*
 * Marker interface that adds no members to the raw java.util.List type.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
}
