package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The saved state store's values by key, with the flows handed out for them: {@code flows} for
 * read-only observers, {@code mutableFlows} for mutable ones. Written from its caller,
 * SavedStateStore.
 */
public final class StateRegistry {
    public final Map values;
    public final LinkedHashMap flows = new LinkedHashMap();
    public final LinkedHashMap mutableFlows = new LinkedHashMap();

    public StateRegistry(Map initialState) {
        // A copy, so later changes to the caller's map are not seen here.
        this.values = new LinkedHashMap(initialState);
    }

    /**
     * Stores the value and pushes it into any flow already handed out for the key.
     */
    public final void setStateOf(String key, Object value) {
        values.put(key, value);
        MutableStateFlow mutableFlow = (MutableStateFlow) mutableFlows.get(key);
        if (mutableFlow != null) {
            mutableFlow.setValue(value);
        }
        MutableStateFlow flow = (MutableStateFlow) flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
    }
}
