package unnamed;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.cardreader.ble.R12State;

import io.reactivex.Observable;

import java.util.List;

import logcat.LogPriority;
import logcat.LogcatLogger;

/**
 * Keeps the latest R12State and hands delivery of each state to the main thread.
 */
public final class R12StateDispatcher implements ReaderStateListener {
    public final MainThreadExecutor executor;
    // The relays its dispatches fill (HostRunnable's cases 20-22) and the BLE connector reads: the R12
    // states, the connection's states, the reader's data (serial number, hardware revision), and the
    // state machine's logs, commands, outputs and effects.
    public final BehaviorRelay<R12State> r12StateRelay = BehaviorRelay.create();
    public final BehaviorRelay<ConnectionState> connectionStateRelay = BehaviorRelay.create();
    public final BehaviorRelay<Object> dataChannel = BehaviorRelay.create();
    // The connection's log: each change of the R12 state as its [before, after] pair, from the states
    // dispatchState hands to r12StateRelay (the BLE connector logs them as state changes).
    public final Observable<List<R12State>> logs = r12StateRelay.buffer(2, 1);
    public final BehaviorRelay<Object> commands = BehaviorRelay.create();
    public final BehaviorRelay<Object> outputs = BehaviorRelay.create();
    public final BehaviorRelay<Object> effects = BehaviorRelay.create();
    public R12State state;

    // The main-thread executor its caller (the BLE connector's connect step) passes, main's
    // MainThreadExecutor from CardReaderComponents.
    public R12StateDispatcher(MainThreadExecutor mainThread) {
        this.executor = mainThread;
    }

    public final void dispatchState(R12State state) {
        LogPriority logPriority = LogPriority.VERBOSE;
        LogcatLogger.Companion.getClass();
        // Written on the calling thread before posting, so this field already holds the newest
        // state while earlier posts are still queued.
        this.state = state;
        // The state is captured in the runnable, so each post delivers the value it was created
        // with, not whatever the field holds later.
        this.executor.execute(new HostRunnable(this, state, (byte) 20));
    }
}
