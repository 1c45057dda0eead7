package unnamed

data class BooleanValue internal constructor(
  val flagValue: Boolean,
  val valueExpiration: FlagExpiry
) : ValueHolder4() {
  /**
   * Exposes flagValue and valueExpiration through the ValueHolder4 contract without copying them.
   */
  override fun getValue(): Any = flagValue
  override fun getSource(): FlagExpiry = valueExpiration
}
