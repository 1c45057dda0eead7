/*
 * Picks remainingDurationSeconds from ExpirationDetails as a nullable comparison key for sorting.
 */
package com.squareup.cardreaders

private object RemainingDurationSecondsSelector : (ExpirationDetails) -> Comparable<*>? {
  override fun invoke(it: ExpirationDetails): Comparable<*>? = it.remainingDurationSeconds
}
