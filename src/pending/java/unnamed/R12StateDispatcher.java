package unnamed;

import com.squareup.cardreader.ble.R12State;

import logcat.LogPriority;

/**
 * Keeps the latest R12State and hands delivery of each state to the main thread.
 */
public final class R12StateDispatcher implements ReaderStateListener {
    public final MainThread executor;
    public final StateChannel firstChannel = new StateChannel();
    public final StateChannel secondChannel = new StateChannel();
    public final StateChannel thirdChannel = new StateChannel();
    public final StateChannel fourthChannel = new StateChannel();
    public final StateChannel fifthChannel = new StateChannel();
    public final StateChannel sixthChannel = new StateChannel();
    public final StateChannel seventhChannel = new StateChannel();
    /**
     * The lettered fields are aliases. Each one refers to the same StateChannel instance as the
     * matching numbered field.
     */
    public final StateChannel channelA = this.firstChannel;
    public final StateChannel channelB = this.secondChannel;
    public final StateChannel channelC = this.thirdChannel;
    public final StateChannel channelD = this.fourthChannel;
    public final StateChannel channelE = this.fifthChannel;
    public final StateChannel channelF = this.sixthChannel;
    public final StateChannel channelG = this.seventhChannel;
    public R12State state;

    public R12StateDispatcher(MainThread mainThread) {
        this.executor = mainThread;
    }

    public final void dispatchState(R12State state) {
        LogPriority logPriority = LogPriority.VERBOSE;
        Logger7.INSTANCE.getClass();
        // Written on the calling thread before posting, so this field already holds the newest
        // state while earlier posts are still queued.
        this.state = state;
        // The state is captured in the runnable, so each post delivers the value it was created
        // with, not whatever the field holds later.
        this.executor.execute(new HostRunnable(this, state, (byte) 20));
    }
}
