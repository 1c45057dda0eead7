/*
 * Feeds flow emissions into Compose state, so readers of the state see the most recent value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * FlowCollector that copies each emitted value into an MutableState.
 */
public final class StateValueCollector implements FlowCollector {

    public final byte kind;
    public final MutableState state;

    public StateValueCollector(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte kind = this.kind;
        MutableState state = this.state;
        // Both kinds store the value the same way. Returning Unit instead of a suspension marker
        // means collection never suspends here, and each new value replaces the previous one.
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
