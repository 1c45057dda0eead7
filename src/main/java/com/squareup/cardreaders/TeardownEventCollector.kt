package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope

/**
 * Each event goes to an IsoDepTeardownCollector using the given coroutineScope.
 */
internal class TeardownEventCollector(
  private val runner: TagCommunicationTeardownRunner,
  private val coroutineScope: CoroutineScope
) {
  // A SharedFlow never completes, so this only ends by cancellation.
  suspend fun run(): Nothing =
    runner.events.collect(
      IsoDepTeardownCollector(coroutineScope, runner)
    )
}
