/*
 * Singleton with one shared MutableStateFlow that starts holding an empty map; every user of
 * mapFlow reads and writes the same flow.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EmptyMapState {
    public static final EmptyMapState INSTANCE = new EmptyMapState();
    public static final MutableStateFlow mapFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
