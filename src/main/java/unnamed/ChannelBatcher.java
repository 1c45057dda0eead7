/*
 * Gathers the elements of an unbounded coroutine channel into a deque and hands them on as one
 * list when the channel closes. A capacity of Integer.MAX_VALUE is what kotlinx.coroutines treats
 * as unlimited. The third Channel argument is a callback bound to this batcher for undelivered
 * elements. flushAndClose closes the channel, drains what remains and gives batchConsumer a copy.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.atomicfu.AtomicBoolean;
import kotlinx.atomicfu.AtomicFU;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelBatcher {

    public final Function1 onBatch;
    public final Channel channel;
    public final Function1 batchConsumer;
    public final Function2 sendFunction;
    public final AtomicBoolean flag;
    public final ArrayDeque buffer;

    public ChannelBatcher(Function1 onBatch, Function2 sendFunction) {
        LambdaDispatcher2 dispatcher = new LambdaDispatcher2((byte) 3);

        this.onBatch = onBatch;
        this.batchConsumer = dispatcher;
        this.sendFunction = sendFunction;
        this.flag = AtomicFU.atomic(false);
        this.channel =
                ChannelKt.Channel(
                        Integer.MAX_VALUE,
                        BufferOverflow.SUSPEND,
                        (Function1) new LambdaDispatcher3((byte) 14, this));
        this.buffer = new ArrayDeque();
    }

    /**
     * Only the call whose close succeeds drains; later calls see close return false and do
     * nothing.
     */
    public final void flushAndClose(Throwable cause) {
        Channel channel = this.channel;
        if (channel.close(cause)) {
            Object element = ChannelReceives.tryReceive(channel);
            while (true) {
                // The loop ends at the first NONE result from tryReceive.
                boolean failed = element == ChannelReceives.NONE;
                ArrayDeque arrayDeque = buffer;
                if (!failed) {
                    arrayDeque.add(element);
                    element = ChannelReceives.tryReceive(channel);
                } else {
                    if (!arrayDeque.isEmpty()) {
                        // The copy keeps the consumer's list intact after the deque is cleared; an
                        // empty drain calls no consumer.
                        ArrayList arrayList = new ArrayList(arrayDeque);
                        batchConsumer.invoke(arrayList);
                        arrayDeque.clear();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
