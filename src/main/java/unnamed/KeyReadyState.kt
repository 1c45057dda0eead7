package unnamed

/** The keys are in; they are fetched again after [timeToLiveMs]. Written from its callers. */
data class KeyReadyState(val timeToLiveMs: Long) : KeyRenderState()
