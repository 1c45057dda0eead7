package unnamed;

import dagger.internal.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Hands each log event (ES1, ES2 and CDP events alike) to the listeners the SDK binds: the event
 * goes through the main thread, where the listener set is taken from its provider on first use,
 * then to the listeners on the relay's own executor (TaggedRunnable tags 26 and 27).
 */
public final class LogRelay {
    public final Provider listenersProvider;
    public final MainThreadExecutor mainThread;
    public final Executor executor;
    public Set<ChangeListener2> listeners;

    public LogRelay(Provider listenersProvider, MainThreadExecutor mainThread, Executor executor) {
        this.listenersProvider = listenersProvider;
        this.mainThread = mainThread;
        this.executor = executor;
    }

    public final void accept(CdpLogger event) {
        this.mainThread.execute(new TaggedRunnable(this, event, (byte) 26));
    }
}
