/*
 * Flow collector that ignores every emitted value and returns Unit.INSTANCE at once; NO_OP is one
 * shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpFlowCollector
implements FlowCollector {
    public static final NoOpFlowCollector NO_OP = new NoOpFlowCollector();

    @Override
    public final Object emit(Object object2, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
