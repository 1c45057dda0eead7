/*
 * Holds one public raw List that callers read and assign directly.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public List items;
}
