/*
 * Holds a Boolean state flow starting at false; both fields refer to the same MutableStateFlow
 * instance.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BooleanStateHolder {
    public final MutableStateFlow<Boolean> enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> enabled = enabledState;
}
