package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowHolder {
    public final kotlinx.coroutines.channels.a channel;
    public final ChannelConsumeFlow sharedFlow;

    public ChannelFlowHolder() {
        // DROP_LATEST means a send into a full buffer discards the new element instead of
        // suspending the sender.
        channel = ChannelFactory.create(2048, BufferOverflow.DROP_LATEST, null, 4);
        sharedFlow = kotlinx.coroutines.flow.g.g(channel);
    }
}
