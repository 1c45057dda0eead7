package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * FlowCollector that copies each emitted value into an ObservableValue.
 */
public final class StateValueCollector implements FlowCollector {

    public final byte kind;
    public final ObservableValue state;

    public StateValueCollector(ObservableValue state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        ObservableValue state = this.state;
        // Both kinds store the value and return Unit at once, so emission never suspends.
        switch (kind) {
            case 0: {
                state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
