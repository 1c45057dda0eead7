/*
 * Supplies item lists by delegating to an ItemSource; DEFAULT wraps a fresh ItemSource created
 * when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListProvider implements ItemListProvider {

    public static final ArrayListProvider DEFAULT = new ArrayListProvider(new ItemSource());
    public final ItemSource provider;

    public ArrayListProvider(ItemSource provider) {
        this.provider = provider;
    }

    @Override
    public final ArrayList getItems() {
        return this.provider.items();
    }
}
