/*
 * Keeps a NavBackStackEntry in a shared list while the observed lifecycle is started: added on
 * ON_START, removed on ON_STOP, and with registerOnCreate also added on any other event. The
 * contains checks keep the list from holding the entry twice.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class LifecycleObserverRegistrar implements androidx.lifecycle.LifecycleEventObserver {
    public final boolean registerOnCreate;
    public final List observers;
    public final androidx.navigation.NavBackStackEntry observer;

    public LifecycleObserverRegistrar(boolean registerOnCreate, List observers, androidx.navigation.NavBackStackEntry observer) {
        this.registerOnCreate = registerOnCreate;
        this.observers = observers;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        List list = this.observers;
        androidx.navigation.NavBackStackEntry composeScope = this.observer;
        // With registerOnCreate the entry is added on every event, not only ON_START.
        if (this.registerOnCreate && !list.contains(composeScope)) {
            list.add(composeScope);
        }
        List list2 = this.observers;
        androidx.navigation.NavBackStackEntry composeScope2 = this.observer;
        if (event == Lifecycle.Event.ON_START && !list2.contains(composeScope2)) {
            list2.add(composeScope2);
        }
        List list3 = this.observers;
        androidx.navigation.NavBackStackEntry composeScope3 = this.observer;
        // Removal runs last, so on ON_STOP the entry leaves the list even if the first branch has
        // just added it.
        if (event == Lifecycle.Event.ON_STOP) {
            list3.remove(composeScope3);
        }
    }
}
