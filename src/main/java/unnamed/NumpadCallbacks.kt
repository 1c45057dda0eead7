package unnamed

/**
 * What the Market numpad reports, written from its caller (the manual card entry screen builds it
 * with its delete and digit handlers); the numpad's first commit names it `NumpadType`.
 */
data class NumpadCallbacks(val onDelete: () -> Unit, val onDigit: (Int) -> Unit)
