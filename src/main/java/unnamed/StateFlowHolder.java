/*
 * Keeps a MutableStateFlow that starts at the string "NULL" together with a read-only StateFlow
 * view of that same flow, so readers of state see each value set through mutableState.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holder class to keep an instance of [MutableStateFlow].
 */
public final class StateFlowHolder {
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public StateFlowHolder() {
        final MutableStateFlow flow = StateFlowKt.MutableStateFlow("NULL");
        this.mutableState = flow;
        this.state = FlowKt.asStateFlow(flow);
    }
}
