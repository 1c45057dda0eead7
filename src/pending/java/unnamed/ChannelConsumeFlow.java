/*
 * Flow over a Receiver channel that overrides collect, d, e, f, g and h of
 * kotlinx.coroutines.flow.internal.a. When consumeOnce is set, the atomic consumed flag allows a
 * single collection: collect and h both claim it, so whichever runs second throws. While b holds
 * -3, the value the short constructor passes, collect and h use the channel directly instead of
 * going through the base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelConsumeFlow extends kotlinx.coroutines.flow.internal.a {
    /**
     * The updater finds the volatile int field by name, so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater consumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ChannelConsumeFlow.class, "consumed$volatile");
    private volatile int consumed$volatile;
    public final Receiver channel;
    public final boolean consumeOnce;

    public ChannelConsumeFlow(Receiver receiver, boolean z, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.channel = receiver;
        this.consumeOnce = z;
    }

    public ChannelConsumeFlow(Receiver receiver, boolean z) {
        this(receiver, z, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override // kotlinx.coroutines.flow.internal.a, kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        if (this.b == -3) {
            boolean z = this.consumeOnce;
            // getAndSet returns the old value: the first collector sees 0 and proceeds, and any
            // later one sees 1 and fails. Without consumeOnce the flag is never touched.
            if (z && consumedUpdater.getAndSet(this, 1) == 1) {
                PreconditionHelpers.throwIllegalState("ReceiveChannel.consumeAsFlow can be collected just once");
                return null;
            }
            // A COROUTINE_SUSPENDED result is passed up unchanged; any other result completes with
            // Unit.
            Object e = kotlinx.coroutines.flow.g.e(flowCollector, this.channel, z, continuation);
            if (e == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return e;
            }
            return Unit.INSTANCE;
        }
        Object collect = super.collect(flowCollector, continuation);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public final String d() {
        return "channel=" + this.channel;
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public final Object e(ProducerScope producerScope, Continuation continuation) {
        // Same call as the direct path in collect, with the producer scope wrapped in
        // ProducerScopeCollector as the first argument.
        Object e = kotlinx.coroutines.flow.g.e(new ProducerScopeCollector(producerScope), this.channel, this.consumeOnce, continuation);
        if (e == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return e;
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public final kotlinx.coroutines.flow.internal.a f(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // The copy keeps the channel and consumeOnce, but its own consumed field starts at 0, so
        // its single collection is tracked separately.
        return new ChannelConsumeFlow(this.channel, this.consumeOnce, coroutineContext, i, bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public final Flow g() {
        return new ChannelConsumeFlow(this.channel, this.consumeOnce);
    }

    @Override // kotlinx.coroutines.flow.internal.a
    public final Receiver h(CoroutineScope coroutineScope) {
        // The once check runs before the b test, so it applies whether the channel is returned
        // directly or obtained through super.h.
        if (this.consumeOnce && consumedUpdater.getAndSet(this, 1) == 1) {
            PreconditionHelpers.throwIllegalState("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        }
        if (this.b == -3) {
            return this.channel;
        }
        return super.h(coroutineScope);
    }
}
