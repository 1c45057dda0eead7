package com.squareup.common.persistence

import unnamed.LogBuffer
import unnamed.LogEntry

private class DrainFirstLogEntry(
  private val deque: LogBuffer,
) : () -> LogEntry? {
  /**
   * Empty deque yields null; size drops only when an entry is actually removed.
   */
  override fun invoke(): LogEntry? {
    val entry = deque.items.pollFirst()
    if (entry != null) {
      deque.size.decrement()
    }
    return entry
  }
}
