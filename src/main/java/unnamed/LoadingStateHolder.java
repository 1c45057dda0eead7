/*
 * Holds one boolean state flow that starts at false and returns that same instance from
 * getStateFlow, so every caller reads and writes one shared value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoadingStateHolder implements LoginStatusSource, StatusSink {
    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public MutableStateFlow<Boolean> getStateFlow() {
        return stateFlow;
    }
}
