package unnamed

/** The accessible PIN pad's accessibility mode was switched on or off (the PIN pad dialog switches its entry mode with it). */
data class AccessibilityModeChanged(val enabled: Boolean) : BaseKind()
