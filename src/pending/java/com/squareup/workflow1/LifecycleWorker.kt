package com.squareup.workflow1

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A [Worker] that has explicit callbacks for when it is started by and stopped from its
 * [Flow][kotlinx.coroutines.flow.Flow].
 */
abstract class LifecycleWorker : Worker<Nothing> {
  abstract fun onStopped()

  open fun onStarted() {
  }

  final override fun run(): Flow<Nothing> =
    flow<Nothing> {
      onStarted()
      // Suspends until cancelled; finally guarantees onStopped runs once the flow stops, always
      // after onStarted.
      try {
        awaitCancellation()
      } finally {
        onStopped()
      }
    }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    // Any two workers of the same class count as equivalent, whatever their state.
    return otherWorker::class == this::class
  }
}
