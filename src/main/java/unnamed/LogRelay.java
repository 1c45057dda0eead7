package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Hands every relayed log (CdpLog, Es1Log, Es2Event) to the relayed log listeners on the relay's
 * own executor. The listener set is read from its provider on first use and kept (TaggedRunnable
 * kind 26 does that and the executor hop; kind 27 calls the listeners). Written from its callers
 * (the component's switching factory kind 6, the log observers, TaggedRunnable).
 */
public final class LogRelay {
    public final Provider listenersProvider;
    public final MainThreadExecutor mainThread;
    public final Executor executor;
    public Set listeners;

    public LogRelay(Provider listenersProvider, MainThreadExecutor mainThread, Executor executor) {
        this.listenersProvider = listenersProvider;
        this.mainThread = mainThread;
        this.executor = executor;
    }

    public final void accept(CdpLogger log) {
        this.mainThread.execute(new TaggedRunnable(this, log, (byte) 26));
    }
}
