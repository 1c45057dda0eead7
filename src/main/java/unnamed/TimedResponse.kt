package unnamed

/**
 * The reader's pending firmware update window: the seconds until it starts and ends (the power
 * feature's reset schedule) and whether an update is pending (its fwup status). Written from its
 * callers (the pending fwup status request and the pending update workflow's response handler).
 */
data class TimedResponse(val startEpoch: Long, val endEpoch: Long, val valid: Boolean)
