/*
 * Passes downstream only strings equal to the speak worker's uniqueId and drops emissions that
 * carry any other id.
 */
package com.squareup.texttospeech

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SpeakWorker

class WorkerFilterCollector(
  private val downstream: FlowCollector<String>,
  private val worker: SpeakWorker
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    if (value == worker.uniqueId) {
      downstream.emit(value)
    }
  }
}
