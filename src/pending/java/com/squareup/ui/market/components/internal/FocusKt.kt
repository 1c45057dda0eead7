package com.squareup.ui.market.components.internal

import unnamed.FocusInteractionSource
import unnamed.HasBeenFocusedCollector
import unnamed.MutableStateHolder

/*
 * Collects the requests of [queue] and requests focus for each of them. Never returns.
 */
internal suspend fun runFocusRequestQueue(queue: FocusRequestQueueImpl) = queue.collectAndRequest()

/*
 * Collects the interactions of this source and passes them on to [hasBeenFocused].
 */
internal suspend fun FocusInteractionSource.collectHasBeenFocused(
  hasBeenFocused: MutableStateHolder
) {
  // Every call gives the collector its own fresh, empty list.
  val list = mutableListOf<Any>()
  // Suspends for as long as the interactions flow keeps delivering.
  interactions.collect(HasBeenFocusedCollector(list, hasBeenFocused, 2))
}
