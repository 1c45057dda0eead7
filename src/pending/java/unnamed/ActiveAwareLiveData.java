/*
 * Keeps a map of observed sources and, whenever the data becomes active or inactive, iterates the
 * map's entries and casts each value to ObservedSource.
 */
package unnamed;

import java.util.Map;

public abstract class ActiveAwareLiveData extends ObservableLiveData {
    /**
     * Read by both lifecycle callbacks; each value must be an ObservedSource, or the cast fails.
     */
    public final IterableLinkedMap observers = new IterableLinkedMap();

    @Override
    public void onActive() {
        EntryIterator iterator = (EntryIterator) this.observers.iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            ((ObservedSource) next.getValue()).getClass();
            throw null;
        }
    }

    @Override
    public void onInactive() {
        EntryIterator iterator = (EntryIterator) this.observers.iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            ((ObservedSource) next.getValue()).getClass();
            throw null;
        }
    }
}
