/*
 * Groups the settings for a bounded buffer: its capacity, two callbacks and a mitigation mode.
 */
package unnamed

import com.datadog.android.core.configuration.BackPressureMitigation

internal data class BackPressureStrategy(
    val capacity: Int,
    val onThresholdReached: () -> Unit,
    val onItemDropped: (Any) -> Unit,
    val backpressureMitigation: BackPressureMitigation
)
