package unnamed

data class BooleanValue internal constructor(
  val flagValue: Boolean,
  val valueExpiration: FlagExpiry
) : ValueHolder() {
  /**
   * Exposes flagValue and valueExpiration through the ValueHolder contract without copying them.
   */
  override val value: Any
    get() = flagValue
  override val source: FlagExpiry
    get() = valueExpiration
}
