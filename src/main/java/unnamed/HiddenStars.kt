package unnamed

/**
 * The PIN pad's stars when no digit count is shown (the retry and overlay states).
 */
object HiddenStars : DefaultFlags()
