/*
 * Defers fetching an EventSink2 from the injected Provider until this function is invoked.
 */
package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.EventSink2

private class EventSinkProvider(
  private val loggerProvider: Provider<EventSink2>,
) : () -> EventSink2 {
  override fun invoke(): EventSink2 {
    return loggerProvider.get()
  }
}
