package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface AppEngineStateProvider {
    StateFlow getAppEngineState();
}
