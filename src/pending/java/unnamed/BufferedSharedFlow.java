package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class BufferedSharedFlow implements SharedFlow, CancellableFlow, FusibleFlow {
    public final SharedFlow delegate;

    /**
     * The job argument is ignored. Only the shared flow is kept.
     */
    public BufferedSharedFlow(MutableSharedFlow mutableSharedFlow, FlowJob job) {
        this.delegate = mutableSharedFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Collection goes straight to the delegate.
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override // unnamed.FusibleFlow
    public final Flow buffer(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Buffering is fused through this wrapper rather than through the delegate, so the result
        // still wraps this flow.
        return SharedFlowKt.b(this, coroutineContext, i, bufferOverflow);
    }
}
