package unnamed

/** A loaded String flag value with its expiry. Written from its callers (the flags mappers and persistence). */
data class StringFlagValue(val flagValue: String, val valueExpiration: FlagExpiry) : ValueHolder4() {
  override fun getValue(): Any = flagValue
  override fun getSource(): FlagExpiry = valueExpiration
}
