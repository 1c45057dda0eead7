package com.squareup.secure.realtime.rules

// Re-enters the collector's emit when its suspension resumes
internal class MapEmitContinuation(
  private val param: MultiWindowModeCollector
) {
  /**
   * Forwards a null value to the collector's emit.
   */
  suspend fun emitNull() {
    param.emit(null)
  }
}
