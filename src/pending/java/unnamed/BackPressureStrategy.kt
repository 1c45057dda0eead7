package unnamed

import com.datadog.android.core.configuration.BackPressureMitigation

internal data class BackPressureStrategy(
    val capacity: Int,
    val onThresholdReached: () -> Unit,
    val onItemDropped: (BackPressureItem) -> Unit,
    val backpressureMitigation: BackPressureMitigation
)
