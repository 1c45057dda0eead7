/*
 * Entry-set view over a NavigableMap whose mode is set by flag: 0 treats the map as a
 * NavigableTreeMap and iterates its entries list, any other value treats it as an
 * AbstractNavigableMap and iterates in descending order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

public final class NavigableMapView extends AbstractEntrySetView {
    public final byte flag;
    public final NavigableMap map;

    public NavigableMapView(NavigableMap navigableMap, byte b) {
        this.flag = b;
        this.map = navigableMap;
    }

    @Override
    public final Map backingMap() {
        byte b = this.flag;
        NavigableMap navigableMap = this.map;
        switch (b) {
            case 0:
                // The casts throw ClassCastException if the map passed in is not the type the flag
                // expects.
                return (NavigableTreeMap) navigableMap;
            default:
                return (AbstractNavigableMap) navigableMap;
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.flag;
        NavigableMap navigableMap = this.map;
        switch (b) {
            case 0:
                // Iteration follows the order of the map's entries collection.
                return ((NavigableTreeMap) navigableMap).entries.iterator();
            default:
                // Non-zero flags give a descending iterator, so entries come in reverse key order.
                return ((AbstractNavigableMap) navigableMap).descendingIterator();
        }
    }
}
