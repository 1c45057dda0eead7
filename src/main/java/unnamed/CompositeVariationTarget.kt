package unnamed

/** A logged-in composite token as a flag's variation target. Written from its callers. */
data class CompositeVariationTarget(val token: CompositeToken) : FlagVariationTarget {
  override fun encoded(): String = token.toTokenString()
}
