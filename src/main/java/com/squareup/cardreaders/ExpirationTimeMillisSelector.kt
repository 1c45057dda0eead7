/*
 * Picks expirationTimeMillis from ExpirationDetails as a nullable comparison key for sorting.
 */
package com.squareup.cardreaders

private object ExpirationTimeMillisSelector : (ExpirationDetails) -> Comparable<*>? {
  override fun invoke(it: ExpirationDetails): Comparable<*>? = it.expirationTimeMillis
}
