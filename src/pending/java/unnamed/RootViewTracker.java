/*
 * Holds a CopyOnWriteArrayList of views, whose iterators see a snapshot while it changes, plus a
 * delegating list built with this tracker.
 */
package unnamed;

import curtains.internal.RootViewsSpy$delegatingViewList$1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RootViewTracker {
    public final CopyOnWriteArrayList views = new CopyOnWriteArrayList();
    public final RootViewsSpy$delegatingViewList$1 viewListDelegate = new RootViewsSpy$delegatingViewList$1(this);
}
