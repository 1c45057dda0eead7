package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The network request events' flow (the server call reporter emits each ServerCallEvent into it):
 * no replay and one buffered event, the oldest dropped, like the tree's other event streams.
 * Written from its callers.
 */
public final class EventFlowHolder {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
