/*
 * A segment of channel slots backed by one atomic array holding two entries per slot: the element
 * at an even index and its state at the following odd index. State changes go through
 * compare-and-set, so concurrent updates to a slot are resolved without locks. processSegment
 * cleans up one slot by moving it to a final receive marker, clearing its element and reporting
 * back to the channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChannelSlotSegment extends SegmentBase {
    public final kotlinx.coroutines.channels.a channel;
    /**
     * Its length is twice the segment size: slot k keeps its element at 2k and its state at 2k +
     * 1.
     */
    public final AtomicReferenceArray states;

    public ChannelSlotSegment(long j, ChannelSlotSegment channelSegment, kotlinx.coroutines.channels.a channel, int i) {
        super(j, channelSegment, i);
        this.channel = channel;
        this.states = new AtomicReferenceArray(ChannelConfig.SEGMENT_SIZE * 2);
    }

    public final void onSlotCleaned(int i, boolean z) {
        if (z) {
            this.channel.getClass();
            // Turns the slot into a channel-wide index, segment id times segment size plus slot,
            // so with size N, slot 5 of segment 3 is 3N + 5.
            this.channel.Q((((long) ChannelConfig.SEGMENT_SIZE) * this.id) + ((long) i));
        }
        retireIfFull();
    }

    public final boolean compareAndSetState(int i, Object obj, Object obj2) {
        // Keeps retrying only while the state still equals the expected value. Once another thread
        // has replaced it, the method returns false so the caller can re-read.
        do {
            AtomicReferenceArray atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet((i * 2) + 1, obj, obj2)) {
                return true;
            }
        } while (this.states.get((i * 2) + 1) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void setState(int i, Object obj) {
        this.states.set((i * 2) + 1, obj);
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConfig.SEGMENT_SIZE;
    }

    @Override
    public final void processSegment(int i, CoroutineContext coroutineContext) {
        int i2 = ChannelConfig.SEGMENT_SIZE;
        // Indices past the segment size address the same slot, flagged by z.
        boolean z = i >= i2;
        if (z) {
            i -= i2;
        }
        int i3 = i;
        // The element is read once, before the loop, so the undelivered handler gets the value
        // held on entry even though the slot is cleared later.
        Object obj = this.states.get(i3 * 2);
        while (true) {
            Object state = getState(i3);
            if ((state instanceof ClosedState) || (state instanceof WaiterState)) {
                // The marker depends on z. After a lost race, the loop reads the new state and
                // decides again.
                if (!compareAndSetState(i3, state, z ? ChannelConfig.DONE_RCV : ChannelConfig.INTERRUPTED_RCV)) {
                    continue;
                } else {
                    setElement(i3, null);
                    // The channel is notified only when z is false. When z is true, the stored
                    // element goes to the undelivered handler instead, if the channel has one.
                    onSlotCleaned(i3, !z);
                    if (z) {
                        this.channel.getClass();
                        Function1 function1 = this.channel.b;
                        if (function1 != null) {
                            TypedValue2.callUndeliveredHandler(function1, obj, coroutineContext);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (state == ChannelConfig.DONE_RCV || state == ChannelConfig.INTERRUPTED_RCV) {
                // The slot is already finished, so only the element is cleared: no new state and
                // no channel notification.
                setElement(i3, null);
                if (z) {
                    this.channel.getClass();
                    Function1 function12 = this.channel.b;
                    if (function12 != null) {
                        TypedValue2.callUndeliveredHandler(function12, obj, coroutineContext);
                        return;
                    }
                }
                return;
            } else if (state == ChannelConfig.RESUMING_BY_EB || state == ChannelConfig.RESUMING_BY_RCV) {
                // Another thread is mid-resume, so this spins until the state settles.
                continue;
            } else if (state != ChannelConfig.INTERRUPTED_SND && state != ChannelConfig.BUFFERED && state != ChannelConfig.CHANNEL_CLOSED) {
                PreconditionHelpers.throwIllegalState("unexpected state: " + state);
                return;
            }
            return;
        }
    }
}
