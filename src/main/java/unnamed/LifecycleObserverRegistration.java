/*
 * Registers the observer on the lifecycle as soon as it is constructed and keeps both references.
 * Nothing in this class removes the observer again.
 */
package unnamed;


import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRegistration {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public LifecycleObserverRegistration(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
