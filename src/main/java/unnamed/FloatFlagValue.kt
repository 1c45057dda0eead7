package unnamed

/** A loaded Float flag value with its expiry. Written from its callers (the flags mappers and persistence). */
data class FloatFlagValue(val flagValue: Float, val valueExpiration: FlagExpiry) : ValueHolder4() {
  override fun getValue(): Any = flagValue
  override fun getSource(): FlagExpiry = valueExpiration
}
