package unnamed

/**
 * The trace ids a connected reader last reported (CardReaderFeatureOutput.OnTraceIdChanged), one per
 * TraceIdType; null until the reader reports it. Written from its callers.
 */
data class CardreaderTraceIdInfo(
  val connectionCounter: String? = null,
  val connectionSession: String? = null,
  val checkout: String? = null
)
