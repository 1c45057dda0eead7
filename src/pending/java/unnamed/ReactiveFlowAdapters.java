/*
 * Keeps a static array of ReactiveFlowAdapter services and turns a BaseFlow into a reactive
 * publisher.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ReactiveFlowAdapters {
    public static final ReactiveFlowAdapter[] services;

    static {
        Iterator iterator;
        try {
            // Any Throwable raised while getting the service iterator is rethrown as
            // ServiceConfigurationError with the same message and cause.
            iterator = Arrays.asList(new ReactiveFlowAdapter[0]).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = (ReactiveFlowAdapter[]) SequencesKt.r(SequencesKt.asSequence(iterator)).toArray(new ReactiveFlowAdapter[0]);
    }

    public static final kotlinx.coroutines.reactive.a toPublisher(BaseFlow flow) {
        // Passes an empty coroutine context, capacity -2 (the value of Channel.BUFFERED) and
        // suspension on buffer overflow.
        return new kotlinx.coroutines.reactive.a(flow, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
