/*
 * Wraps a MutableSharedFlow so callers reach it only through the read-only SharedFlow interface.
 * Collecting and the replay cache are forwarded to the wrapped flow. Fusing with a new context,
 * capacity or overflow policy goes to kotlinx.coroutines' shared-flow fusion, with this wrapper as
 * the source.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class BufferedSharedFlow implements SharedFlow, CancellableFlow, FusibleFlow {
    public final SharedFlow delegate;

    /**
     * Only the flow is stored; the Job argument is not kept by this object.
     */
    public BufferedSharedFlow(MutableSharedFlow mutableSharedFlow, Job job) {
        this.delegate = mutableSharedFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The continuation passes straight through, so the suspend result is whatever the
        // delegate's collect returns.
        return this.delegate.collect(flowCollector, continuation);
    }

    // SharedFlow asks for it, which the copy lacks: the delegate's replay cache, as kotlinx.coroutines' read-only flow gives.
    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // This wrapper is passed as the source rather than the delegate, so any flow built by
        // fusion still sees only the read-only view.
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, i, bufferOverflow);
    }
}
