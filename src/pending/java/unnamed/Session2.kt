package unnamed

/**
 * Being a data class, sessions with the same id are equal.
 */
public data class Session(
  public val id: String
)
