package com.squareup.tinysweeper

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.ItemList

/**
 * Runs each item's detection loop concurrently and suspends until all end; one failure cancels the
 * others.
 */
internal suspend fun runDetections(dispatcher: ItemList): Unit = coroutineScope {
  val jobs = dispatcher.items.map { detection ->
    async { runDetection(detection as Detector) }
  }

  jobs.awaitAll()
}
