package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A store of keyed values kept in a {@link StateRegistry}; values can be read directly or
 * observed as {@link StateFlow}s.
 */
public final class SavedStateStore {

    /**
     * Per-key objects. set pushes each new value into any ObservableLiveData stored here.
     */
    public final LinkedHashMap mutables;

    public final StateRegistry registry;

    public SavedStateStore(Map initialState) {
        mutables = new LinkedHashMap<>();
        registry = new StateRegistry(initialState);
    }

    public SavedStateStore() {
        mutables = new LinkedHashMap<>();
        registry = new StateRegistry(MapsKt.emptyMap());
    }

    /**
     * Gets the value stored for the key, preferring the current value of its mutable flow.
     * Entries of an unexpected type are dropped and read as null.
     */
    public final Object get(String key) {
        StateRegistry registry = this.registry;
        Map values = registry.values;
        LinkedHashMap mutableFlows = registry.mutableFlows;
        try {
            // If the stored entry is not a MutableStateFlow, the cast throws. The catch below then
            // drops the key everywhere.
            MutableStateFlow flow = (MutableStateFlow) mutableFlows.get(key);
            if (flow != null) {
                Object value = flow.getValue();
                // A flow holding null does not hide a value in the plain map. The read falls
                // through to values.
                if (value != null) {
                    return value;
                }
            }
            return values.get(key);
        } catch (ClassCastException e) {
            // The key is removed from values, flows and mutableFlows, so the next read or
            // getStateFlow starts with nothing stored.
            values.remove(key);
            (registry.flows).remove(key);
            mutableFlows.remove(key);
            return null;
        }
    }

    /**
     * Gets a read-only {@link StateFlow} for the key, storing the initial value first if the key
     * has no value yet.
     */
    public final StateFlow getStateFlow(Object initValue, String key) {
        StateRegistry registry = this.registry;
        LinkedHashMap mutableFlows = registry.mutableFlows;
        // A key present in mutableFlows, even mapped to null, is always served from there. Other
        // keys use flows.
        boolean containsKey = mutableFlows.containsKey(key);
        Map values = registry.values;
        if (containsKey) {
            Object flow = mutableFlows.get(key);
            if (flow == null) {
                // containsKey rather than a null check: a stored null is kept, and initValue only
                // fills a key that was never set.
                if (!values.containsKey(key)) {
                    values.put(key, initValue);
                }
                flow = StateFlowKt.MutableStateFlow(values.get(key));
                mutableFlows.put(key, flow);
            }
            // asStateFlow gives a read-only view, so callers cannot change the value through the
            // returned flow.
            return FlowKt.asStateFlow((MutableStateFlow) flow);
        }
        LinkedHashMap flows = registry.flows;
        Object flow = flows.get(key);
        if (flow == null) {
            if (!values.containsKey(key)) {
                values.put(key, initValue);
            }
            flow = StateFlowKt.MutableStateFlow(values.get(key));
            flows.put(key, flow);
        }
        return FlowKt.asStateFlow((MutableStateFlow) flow);
    }

    /**
     * Sets the value for the key. Non-null values must be of a supported saved state type.
     */
    public final void set(String key, Object value) {
        // null skips the type check and is always accepted.
        if (value != null) {
            boolean supported = false;
            for (Object type : SavedStateTypes.supportedTypes) {
                if (((Class) type).isInstance(value)) {
                    supported = true;
                    break;
                }
            }
            // An unsupported type returns before either the live data or the registry is touched.
            if (!supported) {
                Exceptions.throwIllegalArgumentFormatted("Can't put value with type ", value.getClass(), " into saved state");
                return;
            }
        }
        // The live data is updated before the registry, with the same value.
        Object mutable = this.mutables.get(key);
        ObservableLiveData liveData = mutable instanceof ObservableLiveData ? (ObservableLiveData) mutable : null;
        if (liveData != null) {
            liveData.setValue(value);
        }
        registry.setStateOf(key, value);
    }
}
