/*
 * Pairs a buffered channel with a flow that reads from it, so producers send into the channel and
 * a collector receives.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowHolder {
    public final Channel channel;
    public final Flow sharedFlow;

    public ChannelFlowHolder() {
        // Holds up to 2048 elements; once it is full, further sends are dropped instead of
        // suspending.
        channel = ChannelKt.Channel(2048, BufferOverflow.DROP_LATEST, null);
        // consumeAsFlow lets the flow be collected only once.
        sharedFlow = FlowKt.consumeAsFlow(channel);
    }
}
