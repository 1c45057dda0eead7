package com.squareup.btscan

/**
 * Other ranks all map to true, so a stable sort keeps their order.
 */
private object SortKeyNotSentinel : (Int) -> Comparable<*> {
  // Key 2795 maps to false and so sorts before all other keys.
  override operator fun invoke(rank: Int) = rank != 2795
}
