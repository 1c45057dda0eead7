/*
 * Uses the rank itself as its sort key, so ranks sort numerically.
 */
package com.squareup.btscan

private object SortKeyIdentity : (Int) -> Comparable<*> {
  override operator fun invoke(rank: Int) = rank
}
