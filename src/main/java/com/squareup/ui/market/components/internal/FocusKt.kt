@file:JvmName("FocusSuspendKt")

package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.HasBeenFocusedCollector

/*
 * Collects the requests of [queue] and requests focus for each of them. Never returns.
 */
internal suspend fun runFocusRequestQueue(queue: FocusRequestQueueImpl): Nothing = queue.collectAndRequest()

/*
 * Collects the interactions of this source and passes them on to [hasBeenFocused].
 */
internal suspend fun InteractionSource.collectHasBeenFocused(
  hasBeenFocused: MutableState<Boolean>
) {
  // Every call gives the collector its own fresh, empty list.
  val list = mutableListOf<Any>()
  // Suspends for as long as the interactions flow keeps delivering.
  interactions.collect(HasBeenFocusedCollector(list, hasBeenFocused))
}

/** The effect `collectHasBeenFocusedAsState` launches. */
internal class HasBeenFocusedEffect(
  private val source: InteractionSource,
  private val hasBeenFocused: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = source.collectHasBeenFocused(hasBeenFocused)
}

/** The effect `rememberFocusRequestQueue` launches. */
internal class FocusRequestQueueEffect(private val queue: FocusRequestQueueImpl) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    runFocusRequestQueue(queue)
  }
}
