/*
 * Being abstract, it is used only through a subclass, which can override just the callbacks it
 * needs; the rest, and their StateEvent arguments, are ignored.
 */
package unnamed;

/**
 * A [StateListener] implementation that ignores every callback.
 */
public abstract class NoOpStateListener implements StateListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onFailed(StateEvent stateEvent) {
    }

    @Override
    public void onPaused(StateEvent stateEvent) {
    }

    @Override
    public void onResumed(StateEvent stateEvent) {
    }
}
