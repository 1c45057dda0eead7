/*
 * Defers fetching a MetronLogger from the injected Provider until this function is invoked, on
 * every call.
 */
package com.squareup.common.persistence

import javax.inject.Provider
import unnamed.MetronLogger

private class MetronLoggerProvider(
  private val metronLoggerProvider: Provider<MetronLogger>,
) : () -> MetronLogger {
  override fun invoke(): MetronLogger {
    return metronLoggerProvider.get()
  }
}
