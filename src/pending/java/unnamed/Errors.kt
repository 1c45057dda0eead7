package unnamed

/**
 * The throw helpers the tree's code calls where R8 outlined a throw: each one throws, with the
 * message given. Written from its callers (a failed argument check, a state check, an exhausted
 * iteration, a `when` with no matching branch).
 */
object Errors {
  @JvmStatic
  fun fail(message: String): Nothing = throw IllegalArgumentException(message)

  @JvmStatic
  fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

  @JvmStatic
  fun illegalState(message: String): Nothing = throw IllegalStateException(message)

  @JvmStatic
  fun noSuchElement(): Nothing = throw NoSuchElementException()

  @JvmStatic
  fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

  @JvmStatic
  fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
