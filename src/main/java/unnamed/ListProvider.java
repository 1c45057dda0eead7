/*
 * Abstract source exposing two lists, items and alternates, for subclasses to supply.
 */
package unnamed;

import java.util.List;

public abstract class ListProvider {
    public abstract List getAlternates();

    public abstract List getItems();
}
