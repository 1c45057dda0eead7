/*
 * Callback told which elements were added and which were removed, with each batch passed as a Set.
 */
package unnamed;

import java.util.Set;

public interface SetObserver {
    void notifyAdded(Set elements);

    void notifyRemoved(Set elements);
}
