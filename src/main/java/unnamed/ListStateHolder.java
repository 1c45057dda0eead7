/*
 * Holds a list state flow that starts empty; mutableItems is the writable side and items a
 * read-only StateFlow over the same flow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ListStateHolder {
    public final MutableStateFlow mutableItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow items = FlowKt.asStateFlow(mutableItems);
}
