package unnamed

interface ObjectPair {
  /**
   * matchesPair compares crosswise, so it is true for the reversed pair (right, left).
   */
  fun getLeft(): Any?
  fun getRight(): Any?
  fun matchesPair(
    lhs: Any?,
    rhs: Any?,
  ): Boolean = lhs == getRight() && rhs == getLeft()
}
