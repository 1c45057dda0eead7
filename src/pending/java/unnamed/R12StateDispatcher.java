package unnamed;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.cardreader.ble.R12State;

import logcat.LogPriority;
import logcat.LogcatLogger;

/**
 * Keeps the latest R12State and hands delivery of each state to the main thread.
 */
public final class R12StateDispatcher implements ReaderStateListener {
    public final MainThreadExecutor executor;
    public final BehaviorRelay firstChannel = BehaviorRelay.create();
    public final BehaviorRelay secondChannel = BehaviorRelay.create();
    public final BehaviorRelay thirdChannel = BehaviorRelay.create();
    public final BehaviorRelay fourthChannel = BehaviorRelay.create();
    public final BehaviorRelay fifthChannel = BehaviorRelay.create();
    public final BehaviorRelay sixthChannel = BehaviorRelay.create();
    public final BehaviorRelay seventhChannel = BehaviorRelay.create();
    /**
     * The lettered fields are aliases. Each one refers to the same relay as the
     * matching numbered field.
     */
    public final BehaviorRelay channelA = this.firstChannel;
    public final BehaviorRelay channelB = this.secondChannel;
    public final BehaviorRelay channelC = this.thirdChannel;
    public final BehaviorRelay channelD = this.fourthChannel;
    public final BehaviorRelay channelE = this.fifthChannel;
    public final BehaviorRelay channelF = this.sixthChannel;
    public final BehaviorRelay channelG = this.seventhChannel;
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
