package com.squareup.workflow1

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Worker2

/**
 * A [Worker2] that has explicit callbacks for when it is started by and stopped from its
 * [Flow][kotlinx.coroutines.flow.Flow].
 */
abstract class LifecycleWorker : Worker2<Nothing> {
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

  override fun doesSameWorkAs(otherWorker: Worker2<*>): Boolean {
    // Any two workers of the same class count as equivalent, whatever their state.
    return otherWorker::class == this::class
  }
}
