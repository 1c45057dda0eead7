package unnamed

/**
 * The stale dip workflow's state (StaleDipWorkflow): whether a card sits in the reader, and whether
 * it is a stale dip (left in after its payment completed). Its rendering is the stale flag, which
 * the readiness workflow reads as its `staleDip`. Written from its callers.
 */
data class DipState(val cardPresent: Boolean, val stale: Boolean) {
  @JvmField val rendering: Boolean = stale
}
