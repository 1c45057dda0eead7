package unnamed

/** A loaded Int flag value with its expiry. Written from its callers (the flags mappers and persistence). */
data class IntFlagValue(val flagValue: Int, val valueExpiration: FlagExpiry) : ValueHolder4() {
  override fun getValue(): Any = flagValue
  override fun getSource(): FlagExpiry = valueExpiration
}
