package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelBatcher {

    public final Function1 onBatch;
    public final kotlinx.coroutines.channels.a channel;
    public final Function1 batchConsumer;
    public final Function2 sendFunction;
    public final AtomicFlag flag;
    public final ArrayDeque buffer;

    public ChannelBatcher(Function1 onBatch, Function2 sendFunction) {
        LambdaDispatcher2 dispatcher = new LambdaDispatcher2((byte) 3);

        this.onBatch = onBatch;
        this.batchConsumer = dispatcher;
        this.sendFunction = sendFunction;
        this.flag = Atomics.flagOf(false);
        this.channel =
                ChannelFactory.create(
                        Integer.MAX_VALUE,
                        null,
                        new LambdaDispatcher3((byte) 14, this),
                        2);
        this.buffer = new ArrayDeque();
    }

    /**
     * Nothing is drained unless the close call returns true. After that, every element read is
     * buffered until a Failure result ends the loop.
     */
    public final void flushAndClose(Throwable cause) {
        kotlinx.coroutines.channels.a channel = this.channel;
        if (channel.e(false, cause)) {
            Object element = channel.j();
            while (true) {
                boolean failed = element instanceof Failure;
                ArrayDeque arrayDeque = buffer;
                if (!failed) {
                    ChannelResult.getOrThrow(element);
                    arrayDeque.add(element);
                    element = channel.j();
                } else {
                    // With an empty buffer, batchConsumer is never called.
                    if (!arrayDeque.isEmpty()) {
                        // The buffer is copied first so that clearing it afterwards does not empty
                        // the list handed to batchConsumer.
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
