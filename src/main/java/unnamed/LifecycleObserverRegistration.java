package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverRegistration {
    public final Lifecycle lifecycle;
    public androidx.lifecycle.q observer;

    /**
     * The constructor passes observer to lifecycle.a immediately. Later reassigning the observer
     * field does not change what was passed.
     */
    public LifecycleObserverRegistration(Lifecycle lifecycle, androidx.lifecycle.q observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.a(observer);
    }
}
