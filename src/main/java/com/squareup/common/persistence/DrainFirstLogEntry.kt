package com.squareup.common.persistence

import unnamed.CountedDeque
import unnamed.LogEntry

private class DrainFirstLogEntry(
  private val deque: CountedDeque<LogEntry>,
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

/** Takes the buffered entries from the head, one at a time as the sequence is read. */
internal fun CountedDeque<LogEntry>.drainAsSequence(): Sequence<LogEntry> = generateSequence(DrainFirstLogEntry(this))
