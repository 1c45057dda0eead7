/*
 * Picks initialGrantTimeMillis from ExpirationDetails as a nullable comparison key for sorting.
 */
package com.squareup.cardreaders

private object InitialGrantTimeMillisSelector : (ExpirationDetails) -> Comparable<*>? {
  override fun invoke(it: ExpirationDetails): Comparable<*>? = it.initialGrantTimeMillis
}
