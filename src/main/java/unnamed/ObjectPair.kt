package unnamed

interface ObjectPair {
  /**
   * matchesPair is true when lhs equals the left value and rhs the right one, in that order.
   */
  fun getLeft(): Any?
  fun getRight(): Any?
  fun matchesPair(
    lhs: Any?,
    rhs: Any?,
  ): Boolean = lhs == getLeft() && rhs == getRight()
}
